/*
 * Checks the launcher's splash screen with display frames paused, so time moves only through
 * idle(). The shimmer is detected by comparing the title's gradient position before and after a
 * step of time.
 */
package com.ixvibex.learnpolishfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvibex.learnpolishfree.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

public class StartTest extends AppTest {

    /**
     * Each test pauses frames; this restores them afterwards for other tests.
     */
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void launcherStartsShimmeringSplashThatOpensMainAfterTwoSeconds() {
        ShadowChoreographer.setPaused(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle(500);
        float before = splash.titleView.getGradientX();
        idle(300);
        assertNotEquals(before, splash.titleView.getGradientX(), 0f);
        assertNull(next(splash));

        // 500 + 300 + 1300 ms passes the two-second mark, so the splash has now started the home
        // screen and finished.
        idle(1300);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closingTheSplashEndsTheShimmer() {
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(500);
        // Destroying the splash mid-shimmer must stop the animation, so the gradient may no longer
        // move.
        controller.pause().stop().destroy();
        float after = controller.get().titleView.getGradientX();
        idle(300);
        assertEquals(after, controller.get().titleView.getGradientX(), 0f);
    }
}
