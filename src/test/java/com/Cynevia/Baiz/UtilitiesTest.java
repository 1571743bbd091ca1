package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HTTP client, the database and the save key the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void requestDeliversTheBodyOnTheMainThreadAfterFetchReturns() throws Exception {
        Screens.startServer();
        List<String> bodies = new ArrayList<>();
        boolean[] returned = new boolean[1];
        HttpRequest request = new HttpRequest();
        request.fetch("http://203.0.113.10/Gamelog1/bbh.txt");
        request.setFirstSuccessListener((body, status) -> {
            assertTrue(returned[0]);
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            bodies.add(body);
        });
        returned[0] = true;
        assertTrue(Screens.waitFor(() -> !bodies.isEmpty(), 5000));
        assertEquals("1.1.9.6", bodies.get(0));
    }

    @Test
    public void refusedConnectionCallsNoListener() throws Exception {
        Screens.startServer();
        System.setProperty("baiz.server", "http://127.0.0.1:1");
        try {
            List<String> bodies = new ArrayList<>();
            HttpRequest request = new HttpRequest();
            request.setFirstSuccessListener((body, status) -> bodies.add(body));
            request.fetch("http://203.0.113.10/Gamelog1/bbh.txt");
            Screens.settle(1500);
            assertTrue(bodies.isEmpty());
        } finally {
            Screens.startServer();
        }
    }

    @Test
    public void queryJoinsColumnsAndRowsAndGivesEmptyForNoRows() {
        String db = RuntimeEnvironment.getApplication().getFilesDir() + "/type.db";
        DatabaseHelper.open(db);
        DatabaseHelper.createTable("背包库", "名称,数量");
        DatabaseHelper.createTable("背包库", "名称,数量");
        DatabaseHelper.insert("背包库", "'强化石','3'");
        DatabaseHelper.insert("背包库", "'宠物技能书','1'");
        assertEquals("强化石-3/宠物技能书-1", DatabaseHelper.query("select * from 背包库", "-", "/"));
        assertEquals("宠物技能书-1", DatabaseHelper.query("背包库", "数量='1'", "-", "/"));
        DatabaseHelper.delete("背包库", "名称='强化石'");
        assertEquals("", DatabaseHelper.query("背包库", "名称='强化石'", "-", "/"));
    }

    @Test
    public void keyTimesMatchesTypeDbUntilTypeDbChanges() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        DatabaseHelper.open(dir + "/type.db");
        DatabaseHelper.createTable("基础属性", "id,珂尔");
        DatabaseHelper.insert("基础属性", "'1','100'");
        GameDataSaver.savePath = dir.getPath();
        GameDataSaver.saveKeyTimes();
        String keyTimes = FileUtil.readText(dir + "/KeyTimes.txt");
        assertEquals(FileUtil.readText(dir + "/type.db"), CryptoUtils.decrypt(keyTimes, "SAVE_KEY_16CHARS"));

        DatabaseHelper.execute("update 基础属性 set 珂尔='999999' where id='1'");
        assertNotEquals(FileUtil.readText(dir + "/type.db"), CryptoUtils.decrypt(keyTimes, "SAVE_KEY_16CHARS"));
    }
}
