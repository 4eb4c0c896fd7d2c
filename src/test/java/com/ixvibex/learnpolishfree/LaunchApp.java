package com.ixvibex.learnpolishfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app's start: Robolectric stands in for the device. Asks the package manager for the app's
 * launch intent, starts that activity, lets the 2-second splash run, starts the activity the
 * splash started, and writes a PNG of each screen under target/screens.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        // Frames run only as the clock moves, so the splash's shimmer can be caught mid-sweep.
        ShadowChoreographer.setPaused(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        screenshot(splash, "1-splash");
        idle(1000);
        System.out.println("splash finished: " + splash.isFinishing());
        Activity main = start(next(splash));
        screenshot(main, "2-main");
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = start(type, intent);
        idle(900);
        System.out.println("started " + type.getSimpleName());
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
