/*
 * Shows a shimmering title for two seconds, then opens MainActivity and closes itself. The delayed
 * start is posted on a Handler and is dropped if the screen is destroyed first.
 */
package com.ixvibex.learnpolishfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.ixvibex.learnpolishfree.R;

public class SplashActivity extends AppCompatActivity {

    ShimmerTextView titleView;
    Shimmer shimmer = new Shimmer();
    /**
     * Created with the activity on the main thread, so the posted runnable runs there.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        titleView = (ShimmerTextView) findViewById(R.id.shimmer_tv);

        shimmer.start(titleView);

        // Sau 2 giây thì chuyển qua màn hình MainActivity
        handler.postDelayed(new StartMainRunnable(), 2000);
    }

    /**
     * Leaving the splash early drops the pending start of MainActivity and ends the endless
     * shimmer.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        shimmer.cancel();
        super.onDestroy();
    }

    /**
     * Finishing right after startActivity keeps the splash out of the back stack, so Back from
     * MainActivity does not return here.
     */
    class StartMainRunnable implements Runnable {

        @Override
        public void run() {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);

            SplashActivity.this.finish();
        }

    }

}
