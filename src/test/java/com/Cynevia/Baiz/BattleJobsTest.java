package com.Cynevia.Baiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {
    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        Screens.createCharacter("勇者甲");
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        Screens.settle(300);
        System.out.println("MAIN " + Screens.shown(main));
        android.widget.GridView g=(android.widget.GridView)main.item_bag.getView(); g.performItemClick(null,0,0);
        Screens.settle(1000);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Activity battle = Screens.next(main);
        Screens.settle(500);
        System.out.println("BATTLE " + Screens.shown(battle));
        Screens.tap(battle, "开始战斗");
        Screens.settle(1000);
        System.out.println("BATTLE2 " + Screens.shown(battle));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        System.out.println("BATTLE3 " + Screens.shown(battle));
        System.out.println("DB " + DatabaseHelper.query("基础属性", "id='1'", "-", "\n"));
    }
}
