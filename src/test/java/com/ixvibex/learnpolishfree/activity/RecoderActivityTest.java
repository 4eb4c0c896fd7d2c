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
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixvibex.learnpolishfree.AppTest;
import com.ixvibex.learnpolishfree.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import unnamed.FavoriteItem;

public class RecoderActivityTest extends AppTest {

    private RecoderActivity openFromList() {
        ViActivity vi = start(ViActivity.class, new Intent(app, ViActivity.class).putExtra("NAME_ITEM", "Greetings"));
        View row = vi.WordList.getChildAt(0);
        vi.WordList.performItemClick(row, 0, 0);
        row.findViewById(R.id.imgRecoder).performClick();
        return start(RecoderActivity.class, next(vi));
    }

    @Test
    public void showsThePhrasePlaysItsSoundRecordsAndPlaysTheRecordingBack() throws Exception {
        RecoderActivity recoder = openFromList();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(recoder).getLastRequestedPermission().requestedPermissions[0]);
        FavoriteItem hello = recoder.wordItem;
        assertEquals("Hello", recoder.japaneseText.getText().toString());
        assertEquals("Cześć", recoder.vietnameseText.getText().toString());

        recoder.volumeImage.performClick();
        assertEquals(hello.getIconRes(), shadowOf(recoder.player).getSourceResId());

        recoder.recordButton.performClick();
        Field field = RecoderActivity.class.getDeclaredField("recorder");
        field.setAccessible(true);
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field.get(recoder));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(recorder.getOutputPath().endsWith("/polishrecording.3gp"));
        recoder.recordButton.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(DataSource.toDataSource(recorder.getOutputPath()), shadowOf(recoder.player).getDataSource());
        assertTrue(recoder.player.isPlaying());
    }

    @Test
    public void refusedRecordingPermissionIsExplainedAndCancelCloses() {
        RecoderActivity recoder = openFromList();
        recoder.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(recoder.isFinishing());
    }
}
