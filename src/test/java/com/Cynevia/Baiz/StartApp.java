/*
 * Runs as a single Robolectric test: it reads the launcher activity from the package manager's
 * launch intent, starts it, and waits for the start-up replies. It then measures, lays out and
 * draws the window into a bitmap and writes that bitmap as a PNG. Native graphics mode is what
 * lets the draw produce real pixels.
 */
package com.Cynevia.Baiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, with Robolectric as its host: MyApplication, then the manifest's
 * launcher activity, against the game-server stand-in. Prints what the screen shows and saves a
 * picture of it to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Screens.startServer();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is not named in the code; the launch intent supplies it, so the test
        // follows whatever activity launches the app.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 1.5 s lets start-up requests to the server answer before the texts are read.
        Screens.settle(1500);
        System.out.println("Screen " + launcher.getSimpleName() + " shows:");
        for (String text : Screens.shown(activity)) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        // The window has no real display here, so it is measured at exactly 720×1280 and laid out
        // to fill the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative, so the file lands under target in the directory the test runs
        // from.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
        // Stops the shared server once the picture is saved.
        Screens.server.stop();
    }
}
