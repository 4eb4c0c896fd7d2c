/*
 * Drives the listening quiz: each test opens ListenActivity, finds the right option by the current
 * question's subtitle, clicks it and Next, then moves the clock a second so the next question
 * loads. The tests cover playing the question sound and the language of the options on easy and
 * hard. They also cover round scoring and its result dialog, the disabled Next during the delay,
 * closing the screen during that delay, and the topic menu's full cycle before any phrase repeats.
 */
package com.ixvibex.learnpolishfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;

import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ListenActivityTest extends AppTest {

    ListenActivity listen;

    @Before
    public void openListen() {
        listen = start(ListenActivity.class, new Intent());
    }

    /**
     * Reads the four options in button order, so an index here matches the same index in the
     * buttons array of answer().
     */
    private List<String> options() {
        List<String> texts = new ArrayList<>();
        for (RadioButton option : new RadioButton[]{listen.optionButton0, listen.optionButton1, listen.optionButton2, listen.optionButton3}) {
            texts.add(option.getText().toString());
        }
        return texts;
    }

    /**
     * Picks the option whose text is the subtitle; a wrong answer takes the next button round,
     * e.g. index 3 gives (3 + 1) % 4 = 0, a different button. The one-second idle lets the delayed
     * next question appear before the next call reads it.
     */
    private void answer(boolean right) {
        int index = options().indexOf(listen.currentQuestion.getSubtitle());
        RadioButton[] buttons = {listen.optionButton0, listen.optionButton1, listen.optionButton2, listen.optionButton3};
        buttons[right ? index : (index + 1) % 4].performClick();
        listen.nextButton.performClick();
        idle(1000);
    }

    /**
     * Answers a whole round of 20 questions the same way, reads the result dialog's message,
     * dismisses it with the positive button, and appends the feedback player's sound resource id
     * so one string checks both text and sound.
     */
    private String roundMessage(boolean right) {
        for (int i = 0; i < 20; i++) {
            answer(right);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), android.R.id.message);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        return message + " " + shadowOf(listen.feedbackPlayer).getSourceResId();
    }

    @Test
    public void playsTheQuestionAndOffersPolishOnEasyAndEnglishOnHard() {
        assertEquals("Listen Polish Test", listen.getSupportActionBar().getTitle());
        assertEquals(listen.currentQuestion.getSoundRes(), shadowOf(listen.questionPlayer).getSourceResId());
        assertTrue(listen.questionPlayer.isPlaying());
        assertTrue(options().contains(listen.currentQuestion.getSubtitle()));

        // Stopping first proves that the sound button starts playback again, rather than the first
        // play still running.
        listen.questionPlayer.stop();
        listen.soundButton.performClick();
        assertTrue(listen.questionPlayer.isPlaying());
        assertEquals(listen.currentQuestion.getSoundRes(), shadowOf(listen.questionPlayer).getSourceResId());

        listen.hardButton.performClick();
        assertTrue(options().contains(listen.currentQuestion.getTitle()));
    }

    @Test
    public void resultDialogScoresTheRoundInPolish() {
        assertEquals("Oh My God! Your Polish is very Good! Amazing, Well done! " + R.raw.games_victory, roundMessage(true));
        assertEquals("Sorry! Your Polish is not Good! You must try more and more! " + R.raw.games_fail, roundMessage(false));
    }

    @Test
    public void eachQuestionScoresOnceAndATopicSwitchStartsTheScoreAgain() {
        listen.nextButton.performClick();
        assertFalse(listen.nextButton.isEnabled());
        idle(1000);
        assertTrue(listen.nextButton.isEnabled());
        for (int i = 0; i < 5; i++) {
            answer(true);
        }
        // Five right answers come before the switch; an all-wrong round afterwards still scores as
        // poor, so the switch must have cleared them.
        shadowOf(listen).clickMenuItem(R.id.menu_Colours);
        assertTrue(roundMessage(false).startsWith("Sorry! Your Polish is not Good!"));
    }

    @Test
    public void leavingDuringTheDelayPlaysNoFurtherQuestion() {
        ActivityController<ListenActivity> controller = Robolectric.buildActivity(ListenActivity.class).setup();
        listen = controller.get();
        listen.nextButton.performClick();
        controller.pause().stop().destroy();
        idle(1000);
        assertNull(listen.questionPlayer);
    }

    @Test
    public void topicMenuSwitchesTheTopicAndAsksEachPhraseOnceBeforeRepeating() {
        shadowOf(listen).clickMenuItem(R.id.menu_Colours);
        assertEquals(18, listen.questions.size());
        Set<Integer> asked = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            asked.add(listen.currentQuestion.getId());
            answer(true);
        }
        assertEquals(18, asked.size());
        assertTrue(asked.contains(listen.currentQuestion.getId()));
    }
}
