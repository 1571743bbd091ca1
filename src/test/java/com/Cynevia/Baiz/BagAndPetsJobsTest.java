package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BagAndPetsJobsTest {

    static Activity main() throws Exception {
        Activity pick = Screens.createCharacter("测试");
        ListView list = (ListView) ((ZixmgActivity) pick).mList.getView();
        list.performItemClick(null, 0, 0);
        Screens.settle(200);
        return Screens.next(pick);
    }

    @Test
    public void explore() throws Exception {
        Activity main = main();
        System.out.println("MAIN " + Screens.shown(main));
        for (String tab : new String[] {"背包", "技能", "宠物"}) {
            Screens.tap(main, tab);
            Activity screen = Screens.next(main);
            Screens.settle(300);
            System.out.println(tab + " " + Screens.shown(screen));
        }
    }
}
