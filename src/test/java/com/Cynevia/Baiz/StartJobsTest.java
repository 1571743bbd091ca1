package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void explore() throws Exception {
        Screens.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(1500);
        System.out.println("MAIN " + Screens.shown(main));
        Screens.tap(main, "開始遊戲");
        Screens.settle(3000);
        System.out.println("START " + Screens.shown(main) + " toast=" + ShadowToast.getTextOfLatestToast()
                + " next=" + shadowOf(main).peekNextStartedActivity());
        System.out.println("SIG [" + main.presenter.getSignature(main) + "]");
    }
}
