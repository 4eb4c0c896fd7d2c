/*
 * Tests the recording screen, reached as a user would: open the Greetings list, click the first
 * row and its recorder icon, then start the activity the list asked for. The recorder field is
 * private, so its shadow is reached by reflection. The tests follow recording into a fixed file
 * and playing it back, finishing the recording when the screen is destroyed, a play attempt before
 * any recording, and the dialog shown after the audio permission is refused.
 */
package com.ixvibex.learnpolishfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.FavoriteItem;

public class RecoderActivityTest extends AppTest {

    /**
     * The row is clicked before its recorder icon, as a user opens it first; the returned intent
     * is the one the list started.
     */
    private Intent fromList() {
        ViActivity vi = start(ViActivity.class, new Intent(app, ViActivity.class).putExtra("NAME_ITEM", "Greetings"));
        View row = vi.WordList.getChildAt(0);
        vi.WordList.performItemClick(row, 0, 0);
        row.findViewById(R.id.imgRecoder).performClick();
        return next(vi);
    }

    private RecoderActivity openFromList() {
        return start(RecoderActivity.class, fromList());
    }

    /**
     * Used after the record button has been clicked, when the field holds the recorder under test.
     */
    private static ShadowMediaRecorder recorderOf(RecoderActivity recoder) throws Exception {
        Field field = RecoderActivity.class.getDeclaredField("recorder");
        field.setAccessible(true);
        return shadowOf((MediaRecorder) field.get(recoder));
    }

    @Test
    public void showsThePhrasePlaysItsSoundRecordsAndPlaysTheRecordingBack() throws Exception {
        RecoderActivity recoder = openFromList();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(recoder).getLastRequestedPermission().requestedPermissions[0]);
        FavoriteItem hello = recoder.wordItem;
        assertEquals("Hello", recoder.englishText.getText().toString());
        assertEquals("Cześć", recoder.polishText.getText().toString());

        recoder.volumeImage.performClick();
        assertEquals(hello.getSoundRes(), shadowOf(recoder.player).getSourceResId());

        recoder.recordButton.performClick();
        ShadowMediaRecorder recorder = recorderOf(recoder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(recorder.getOutputPath().endsWith("/polishrecording.3gp"));
        // A second click stops recording, releases the recorder and plays back the file just
        // written.
        recoder.recordButton.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(DataSource.toDataSource(recorder.getOutputPath()), shadowOf(recoder.player).getDataSource());
        assertTrue(recoder.player.isPlaying());
    }

    @Test
    public void closingWhileRecordingFinishesTheRecording() throws Exception {
        ActivityController<RecoderActivity> controller = Robolectric.buildActivity(RecoderActivity.class, fromList()).setup();
        controller.get().recordButton.performClick();
        ShadowMediaRecorder recorder = recorderOf(controller.get());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    @Test
    public void playingBeforeAnyRecordingKeepsNoBrokenPlayer() {
        RecoderActivity recoder = openFromList();
        // Makes setting the not-yet-recorded file as a data source throw, as on a device where no
        // file exists.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + "/polishrecording.3gp"), new IOException("no recording"));
        // The recording's player, like a device's, refuses stop() in a state that does not allow it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            ShadowMediaPlayer.setCreateListener((next, nextShadow) -> { });
        });
        recoder.playButton.performClick();
        assertEquals("Please record your voice fisrt...", ShadowToast.getTextOfLatestToast());
        // The phrase sound must still play afterwards, which shows the failed player did not stay
        // in use.
        recoder.volumeImage.performClick();
        assertTrue(recoder.player.isPlaying());
    }

    @Test
    public void refusedRecordingPermissionIsExplainedAndCancelCloses() {
        RecoderActivity recoder = openFromList();
        // Calls the permission result directly with request code 200 and a denial, as the system
        // would after the user refuses.
        recoder.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(recoder.isFinishing());
    }
}
