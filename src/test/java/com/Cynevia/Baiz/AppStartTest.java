/*
 * Starts the app the way the launcher does and checks the menu it shows. The application object
 * must be MyApplication, and the package's launch intent must name MainActivity. That activity,
 * built with the same intent and taken through setup, must show the version line and its four
 * buttons.
 */
package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheMainMenu() throws Exception {
        Screens.startServer();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Texts are gathered from the window's whole decor view, so every label laid out on the
        // menu is searched, not only one container.
        List<String> shown = Screens.texts(menu.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("游戲版本號 : 1.1.9.6（正式版）"));
        for (String button : new String[] {"開始遊戲", "關於遊戲", "修复存档", "退出遊戲"}) {
            assertTrue(button, shown.contains(button));
        }
    }
}
