/*
 * Exercises QuizActivity, which shows an English phrase with four Polish options. The helpers look
 * up the shown title in the activity's phrases to tell the right option from a wrong one, click it
 * and Next, and move the clock a second for the next question. The tests check the colouring and
 * sound of an answer, the score bands and buttons of the result dialog, the lock that scores each
 * question once, and that a topic is asked in full before repeating.
 */
package com.ixvibex.learnpolishfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;

import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FavoriteItem;

public class QuizActivityTest extends AppTest {

    QuizActivity quiz;

    @Before
    public void openQuiz() {
        quiz = start(QuizActivity.class, new Intent());
    }

    private RadioButton[] options() {
        return new RadioButton[]{quiz.option0, quiz.option1, quiz.option2, quiz.option3};
    }

    /**
     * Finds the Polish text of the phrase whose English title is on screen, then returns the first
     * option that matches it when right is true, or the first that differs when false; if no
     * option qualifies, the test fails.
     */
    private RadioButton option(boolean right) {
        String polish = null;
        for (FavoriteItem phrase : quiz.phrases) {
            if (phrase.getTitle().equals(quiz.questionText.getText().toString())) {
                polish = phrase.getSubtitle();
            }
        }
        for (RadioButton option : options()) {
            if (option.getText().toString().equals(polish) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    private void answer(boolean right) {
        option(right).performClick();
        quiz.nextButton.performClick();
    }

    /**
     * Answers the first rightAnswers of 20 questions correctly, e.g. round(14, ...) gives 14 right
     * then 6 wrong. It then reads the dialog's title and message and closes it with the given
     * button; the returned string ends with the result sound's resource id.
     */
    private String round(int rightAnswers, int button) {
        for (int i = 0; i < 20; i++) {
            answer(i < rightAnswers);
            idle(1000);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = text(dialog.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle);
        String message = text(dialog.getWindow().getDecorView(), android.R.id.message);
        dialog.getButton(button).performClick();
        idle(100);
        return title + " " + message + " " + shadowOf(quiz.mediaPlayer).getSourceResId();
    }

    @Test
    public void questionOffersFourPolishOptionsAndColoursAndSoundsTheAnswer() {
        assertEquals("Quiz Test Polish", quiz.getSupportActionBar().getTitle());
        assertEquals("Question 1", quiz.numberOfQuestionsText.getText().toString());
        RadioButton right = option(true);
        answer(true);
        assertEquals(Color.GREEN, right.getCurrentTextColor());
        assertEquals(R.raw.question_right, shadowOf(quiz.mediaPlayer).getSourceResId());

        idle(1000);
        assertEquals("Question 2", quiz.numberOfQuestionsText.getText().toString());
        right = option(true);
        RadioButton wrong = option(false);
        answer(false);
        assertEquals(Color.GREEN, right.getCurrentTextColor());
        assertEquals(Color.RED, wrong.getCurrentTextColor());
        assertEquals(R.raw.question_wrong, shadowOf(quiz.mediaPlayer).getSourceResId());
    }

    @Test
    public void resultDialogScoresTheRoundAndPicksItsBand() {
        assertEquals("Your Score: 20 /20 Oh My God! Your Polish is very Good! Amazing, Well done! " + R.raw.games_victory,
                round(20, DialogInterface.BUTTON_POSITIVE));
        // The positive button starts a new round at question 1.
        assertEquals("Question 1", quiz.numberOfQuestionsText.getText().toString());
        assertTrue(round(14, DialogInterface.BUTTON_POSITIVE).endsWith("Good Job! " + R.raw.games_winer));
        assertTrue(round(9, DialogInterface.BUTTON_POSITIVE).endsWith("Keep learning! " + R.raw.games_medium));
        assertTrue(round(4, DialogInterface.BUTTON_NEGATIVE).startsWith("Your Score: 4 /20 Sorry! Your Polish is not Good!"));
        // The negative button leaves for the home screen.
        assertEquals(MainActivity.class.getName(), next(quiz).getComponent().getClassName());
    }

    @Test
    public void eachQuestionScoresOnceAndATopicSwitchStartsTheScoreAgain() {
        answer(true);
        // Next stays disabled during the one-second delay, so a second click cannot score the same
        // question twice.
        assertFalse(quiz.nextButton.isEnabled());
        idle(1000);
        assertTrue(quiz.nextButton.isEnabled());
        shadowOf(quiz).clickMenuItem(R.id.menu_Colours);
        // Exactly 20/20 after the switch shows that the answer given before it was not counted
        // into the new round.
        assertTrue(round(20, DialogInterface.BUTTON_NEGATIVE).startsWith("Your Score: 20 /20 "));
    }

    @Test
    public void topicMenuSwitchesTheTopicAndAsksEachPhraseOnceBeforeRepeating() {
        shadowOf(quiz).clickMenuItem(R.id.menu_Colours);
        assertEquals(18, quiz.phrases.size());
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            asked.add(quiz.questionText.getText().toString());
            answer(true);
            idle(1000);
        }
        assertEquals(18, asked.size());
        assertTrue(asked.contains(quiz.questionText.getText().toString()));
    }
}
