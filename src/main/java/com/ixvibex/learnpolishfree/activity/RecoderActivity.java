/*
 * Shows one phrase passed in by the launching screen, with three audio actions: a button that
 * plays the phrase's bundled sound, a record button that captures the microphone into a single 3GP
 * file on external storage, and a play button that plays that file back. The bundled sound and the
 * recording's playback share one MediaPlayer field, so starting either releases whatever was
 * playing. One MediaRecorder field is held only while a recording runs. Stopping a recording
 * starts its playback at once, and the play button is disabled while recording. Audio permissions
 * are requested on creation, and a refused microphone permission leads to a dialog that asks again
 * or closes the screen.
 */
package com.ixvibex.learnpolishfree.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvibex.learnpolishfree.R;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;

import unnamed.AdGate;
import unnamed.FavoriteItem;

public class RecoderActivity extends AppCompatActivity {

    com.google.android.gms.ads.AdView adView;
    /**
     * Replaced in initViews by the item read from the intent before any text or sound uses it.
     */
    FavoriteItem wordItem = new FavoriteItem();

    /**
     * Read from the mic image's background on each record press; it animates only because
     * initViews sets that background to an animation drawable.
     */
    AnimationDrawable micAnimation;
    /**
     * Shared by the phrase's sound and the recording's playback; stopPlayback releases whichever
     * one is held.
     */
    MediaPlayer player;
    TextView englishText, polishText;
    ImageView closeImage, volumeImage, micImage, recordButton, playButton;

    /**
     * Non-null only from a successful start until the next stop, a failed setup or onDestroy.
     */
    private MediaRecorder recorder;
    /**
     * Set in onCreate; every recording overwrites this same file, which playRecording reads.
     */
    private String filePath;

    /**
     * Each press of the record or play button reads its flag to choose between start and stop, and
     * the button icons follow it.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;

    /**
     * Requested together under code 200. onRequestPermissionsResult looks only at the first
     * result, so the microphone permission has to stay first here.
     */
    private String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private void initViews() {

        englishText = (TextView) findViewById(R.id.txtJapanese);
        polishText = (TextView) findViewById(R.id.txtVietNam);
        closeImage = (ImageView) findViewById(R.id.imgClose);
        volumeImage = (ImageView) findViewById(R.id.imgVolume);
        // Đặt animation cho element Mic
        micImage = (ImageView) findViewById(R.id.imgMicro);
        micImage.setBackgroundResource(R.drawable.record_loader);

        recordButton = (ImageView) findViewById(R.id.btnRecoder);
        playButton = (ImageView) findViewById(R.id.btnPlay);

        // Expects a Bundle extra named BUNDLE that holds the FavoriteItem under ITEM_NOW, as the
        // list screen sends it; without it the bundle is null and the next line throws a
        // NullPointerException.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        wordItem = (FavoriteItem) bundle.getSerializable("ITEM_NOW");
        englishText.setText(wordItem.getTitle());
        polishText.setText(wordItem.getSubtitle());

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                micAnimation = (AnimationDrawable) micImage.getBackground();

                // The same button starts and stops, choosing by isRecording.
                if (!isRecording) {

                    recordButton.setImageResource(R.drawable.ic_pause_footer);
                    // The flag flips before the recorder is set up; a failed setup flips it back.
                    isRecording = true;

                    try {

                        // The setters follow the order MediaRecorder requires: audio source, then
                        // output format, then encoder and output file, and only then prepare and
                        // start.
                        recorder = new MediaRecorder();
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        recorder.setOutputFile(filePath);
                        recorder.prepare();
                        recorder.start();

                    } catch (IllegalStateException | IOException ise) {
                        // Nothing records, so the button goes back to record and the next press
                        // starts again instead of stopping.
                        recordButton.setImageResource(R.drawable.ic_voice);
                        isRecording = false;
                        recorder.release();
                        recorder = null;
                        return;
                    }

                    // Reached only when start succeeded. Disabling play means the file cannot be
                    // played back while it is still being written.
                    micAnimation.start();
                    playButton.setEnabled(false);
                } else {

                    recordButton.setImageResource(R.drawable.ic_voice);
                    isRecording = false;

                    try {
                        recorder.stop();
                    } catch (RuntimeException e) {
                        // stop() throws when no audio was captured yet, as on an instant second
                        // press; the file is then unusable and playRecording says so.
                    }
                    recorder.release();
                    recorder = null;

                    micAnimation.stop();
                    // Returns the animation to its first frame so the mic looks idle again.
                    micAnimation.selectDrawable(0);
                    playButton.setEnabled(true);

                    //Play the record
                    playRecording();
                }
            }
        });

        // Toggles between playing the recording and stopping it. When playback ends on its own,
        // the completion listener in playRecording resets the flag, so the next press plays again.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isPlaying) {

                    playButton.setImageResource(R.drawable.ic_pause_footer);
                    isPlaying = true;

                    playRecording();

                } else {

                    playButton.setImageResource(R.drawable.ic_play_footer);
                    isPlaying = false;

                    stopPlayback();

                }
            }
        });

        // Ends any playback of the recording and resets the play icon and flag first, so the play
        // toggle stays in step once the shared player holds the phrase sound instead.
        volumeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayback();
                volumeImage.setImageResource(R.drawable.ic_action_volume_up2);
                playButton.setImageResource(R.drawable.ic_play_footer);
                isPlaying = false;
                player = MediaPlayer.create(getApplicationContext(), wordItem.getSoundRes());

                player.start();

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Only the icon is restored; the finished player stays in the field until
                        // the next stopPlayback releases it.
                        volumeImage.setImageResource(R.drawable.ic_action_volume_up);
                    }
                });

            }
        });
    }

    /**
     * Releases any current player and plays the recorded file from the start. On success the play
     * button shows pause and isPlaying stays true until completion. If the file is missing or
     * unreadable, setDataSource or prepare throws, and the toast asks for a recording first. Both
     * the play button and the end of a recording call this.
     */
    private void playRecording() {
        stopPlayback();
        playButton.setEnabled(true);

        player = new MediaPlayer();

        try {

            player.setDataSource(filePath);
            player.prepare();
            player.start();

            playButton.setImageResource(R.drawable.ic_pause_footer);
            volumeImage.setImageResource(R.drawable.ic_action_volume_up);

            isPlaying = true;

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playButton.setImageResource(R.drawable.ic_play_footer);
                    isPlaying = false;
                }
            });
        } catch (Exception e) {
            // The failed player cannot be stopped, so it is released here and not kept.
            player.release();
            player = null;
            isPlaying = false;
            playButton.setImageResource(R.drawable.ic_play_footer);
            Toast.makeText(this, "Please record your voice fisrt...", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Does nothing when no player is held. Otherwise it stops and releases the player and clears
     * the field, so later calls skip it.
     */
    private void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Shown when the microphone permission is refused. A tap outside cannot close it. OK asks
     * again under the same code, which can bring this dialog back after another refusal. Cancel
     * closes the screen.
     */
    public void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(RecoderActivity.this);

        builder.setTitle("Note");

        builder.setMessage("This app must have permission for recoder and save file recoder to your phone! You must allow 2 permission!");

        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Check android is Marshmallow (6.0) or above for request permission!
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    requestPermissions(permissions, 200);

                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                finish();

            }
        });
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recoder);

        // Check android is Marshmallow (6.0) or above for request permission!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The request is asynchronous: onCreate carries on and sets up the screen, and the
            // answer arrives later in onRequestPermissionsResult.
            requestPermissions(permissions, 200);

        }

        // The external storage root with /polishrecording.3gp appended; one fixed name, so each
        // new recording replaces the last.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/polishrecording" + ".3gp";

        initViews();

        // Cấu hình AdMob
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // The ad is requested whether or not it will be shown.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The banner's visibility is changed only when AdGate allows ads; otherwise it keeps
        // whatever the layout gives it.
        if (AdGate.shouldShowAds(this)) { // Kiểm tra xem có cho hiển thị ads hay không
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);

        switch (permsRequestCode) {

            case 200:

                // An empty result array counts as refused, as does a denial of the first
                // permission.
                boolean RecordPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (!RecordPermission) {

                    showPermissionDialog();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Releases the player so playback ends with the screen, and finishes a recording still
        // running so the file is complete and the microphone is freed.
        stopPlayback();
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Nothing was captured yet; releasing is enough.
            }
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner is paused and resumed together with the activity.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
