/*
 * Tests the first screens a player meets: MainActivity's menu and version check, registration and
 * login on ZhanghActivity, character creation on ChuangjjsActivity, and the tamper check that each
 * save-reading screen runs on resume. All tests share the static server in Screens, so the version
 * a test changes is reset after each one, and generated account names keep registrations from
 * colliding. cheat changes the save from outside the game and leaves KeyTimes.txt stale on
 * purpose, so the next resume reports tampering.
 */
package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The first screens: main menu, account, character creation, and the save tamper checks. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The text every tamper-checking screen shows once the save no longer matches KeyTimes.txt.
     */
    private static final String TAMPER = "禁止修改游戏数据";

    @After
    public void restoreServer() {
        if (Screens.server != null) {
            Screens.server.setVersion("1.1.9.6");
        }
    }

    private static MainActivity openMain() throws Exception {
        Screens.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the news dialog that the menu opens; the result is not checked, so a missing
        // dialog surfaces only in the test's own assertions.
        Screens.waitFor(() -> Screens.dialog(main) != null, 5000);
        return main;
    }

    private static boolean toastIs(String text) {
        return Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private static void type(EditTextComponent field, String text) {
        ((EditText) field.getView()).setText(text);
    }

    private static String read(Activity activity, String file) {
        return FileUtil.readText(activity.getFilesDir() + "/" + file);
    }

    private static String uniqueName() {
        // Seven digits from 1000000 to 9999999 taken from the clock: nanoTime mod 9000000 = 123
        // gives u1000123, so reruns against a server that remembers accounts rarely reuse a name.
        return "u" + (1000000L + Math.floorMod(System.nanoTime(), 9000000L));
    }

    private static boolean shows(Activity activity, String part) {
        return Screens.shown(activity).stream().anyMatch(text -> text.contains(part));
    }

    @Test
    public void mainMenuShowsNewsAndStartEndsInPiracyAlert() throws Exception {
        MainActivity main = openMain();
        assertTrue(Screens.shown(main).containsAll(Arrays.asList("更新日志", "欢迎来到游戏（本地测试服务器）")));
        // The app keeps the server's version in logbbh.ini encrypted; decrypting it with the same
        // key gives back 1.1.9.6.
        assertEquals("1.1.9.6", CryptoUtils.decrypt(read(main, "logbbh.ini"), "yzcs2022"));
        assertTrue(Screens.shown(main).contains("游戲版本號 : 1.1.9.6（正式版）"));

        // OK closes the news dialog so that 開始遊戲 can be reached.
        Screens.tap(main, "OK");
        Screens.tap(main, "開始遊戲");
        assertTrue(Screens.waitFor(() -> shows(main, "杜绝一切盗版游戏"), 5000));
        Screens.settle(300);
        // With a matching version, starting ends at the piracy notice: no screen opens and the
        // menu stays.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void oldVersionOpensTheUpdateLink() throws Exception {
        MainActivity main = openMain();
        // The version is raised after the menu has loaded, so only the start button's check sees
        // it.
        Screens.server.setVersion("1.2.0.0");
        Screens.tap(main, "開始遊戲");
        assertTrue(toastIs("当前游戏版本过低！"));
        assertTrue(Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The update link is the server's gg.txt, opened with a view intent.
        assertEquals(Screens.server.getBaseUrl() + "/gg.txt", link.getDataString());
        assertFalse(shows(main, "杜绝一切盗版游戏"));
    }

    @Test
    public void aboutRepairAndExit() throws Exception {
        MainActivity main = openMain();
        Screens.tap(main, "OK");
        Screens.tap(main, "關於遊戲");
        assertTrue(shows(main, "遊戲：勇者傳說(測試版)"));
        Screens.tap(main, "OK");

        File big = new File(main.getFilesDir(), "big.sav");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // Exactly 10000 KiB (10,240,000 bytes) is removed by 修复存档 while one byte less is kept,
            // which pins where the size limit lies.
            file.setLength(10000L * 1024);
        }
        File almost = new File(main.getFilesDir(), "almost.sav");
        try (RandomAccessFile file = new RandomAccessFile(almost, "rw")) {
            file.setLength(10000L * 1024 - 1);
        }
        Screens.tap(main, "修复存档");
        assertFalse(big.exists());
        assertTrue(almost.exists());
        assertEquals("存档清理成功", ShadowToast.getTextOfLatestToast());

        Screens.tap(main, "退出遊戲");
        assertTrue(main.isFinishing());
        // Exit both finishes the activity and kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void registerChecksTheEntryAndKeepsTheAccount() throws Exception {
        openMain();
        ZhanghActivity account = Robolectric.buildActivity(ZhanghActivity.class).setup().get();
        assertTrue(((EditText) account.password_input.getView()).getTransformationMethod() instanceof PasswordTransformationMethod);
        String name = uniqueName();
        type(account.account_input, name);
        type(account.password_input, "12345");
        // Five characters fail the six-character minimum.
        Screens.tap(account, "注册");
        assertEquals("账号或密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        // A space makes the entry count as empty even though it is long enough.
        type(account.password_input, "123 456");
        Screens.tap(account, "注册");
        assertEquals("账号或密码输入为空！", ShadowToast.getTextOfLatestToast());

        type(account.password_input, "123456");
        Screens.tap(account, "注册");
        assertTrue(toastIs("注册成功，请登录账号"));
        // A successful registration keeps both name and password in files under the app's files
        // directory.
        assertEquals(name, read(account, "userlog.ini"));
        assertEquals("123456", read(account, "passlog.ini"));

        Screens.tap(account, "注册");
        // The same name a second time is refused by the server.
        assertTrue(toastIs("用户名已存在"));
    }

    @Test
    public void logInOpensCreationThenMainScreenAndRefusesBannedAccounts() throws Exception {
        openMain();
        ZhanghActivity account = Robolectric.buildActivity(ZhanghActivity.class).setup().get();
        // substring(2) drops the leading u1, so u1000123 becomes a#000123, eight characters
        // including '#'.
        String name = "a#" + uniqueName().substring(2); // '#' and '&' reach the server whole
        type(account.account_input, name);
        type(account.password_input, "12&456");
        Screens.tap(account, "注册");
        assertTrue(toastIs("注册成功，请登录账号"));
        type(account.password_input, "12");
        Screens.tap(account, "登录");
        // A wrong password is refused and the screen stays.
        assertTrue(toastIs("账号或密码错误"));

        type(account.password_input, "12&456");
        Screens.tap(account, "登录");
        assertTrue(toastIs("登录成功"));
        assertEquals(name, read(account, "userlog.ini"));
        // With no save yet, login opens character creation and finishes the account screen.
        assertTrue(Screens.next(account) instanceof ChuangjjsActivity);
        assertTrue(account.isFinishing());

        // Once a save exists, the same login goes to the main screen instead.
        Screens.createCharacter("勇者");
        ZhanghActivity again = Robolectric.buildActivity(ZhanghActivity.class).setup().get();
        type(again.account_input, name);
        type(again.password_input, "12&456");
        Screens.tap(again, "登录");
        assertTrue(Screens.next(again) instanceof ZhujmActivity);

        // After a ban on the server, login shows the ban notice and opens nothing.
        Screens.server.ban(name);
        ZhanghActivity banned = Robolectric.buildActivity(ZhanghActivity.class).setup().get();
        type(banned.account_input, name);
        type(banned.password_input, "12&456");
        Screens.tap(banned, "登录");
        assertTrue(Screens.waitFor(() -> shows(banned, "该账号已被永久封禁"), 5000));
        assertNull(shadowOf(banned).getNextStartedActivity());
    }

    @Test
    public void createCharacterChecksTheNameThenSeedsTheSave() throws Exception {
        openMain();
        ChuangjjsActivity create = Robolectric.buildActivity(ChuangjjsActivity.class).setup().get();
        assertEquals("请创建游戏角色", ShadowToast.getTextOfLatestToast());
        // Each pair is a name and the toast it should get: empty, five characters (over the
        // limit), and a name flagged as sensitive.
        String[][] refused = { { "", "姓名输入为空" }, { "勇者勇者勇", "姓名不能超过限制" }, { "国王", "姓名出现敏感词" } };
        for (String[] entry : refused) {
            type(create.nameInput, entry[0]);
            Screens.tap(create, "創建存檔");
            assertTrue(entry[1], toastIs(entry[1]));
        }
        // No refused name creates type.db.
        assertFalse(new File(create.getFilesDir(), "type.db").exists());

        type(create.nameInput, "勇者");
        Screens.tap(create, "創建存檔");
        Activity zixmg = Screens.next(create);
        assertTrue(zixmg instanceof ZixmgActivity);
        assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
        // A new save holds level 1, 0 experience and 100 to the next level, 11 equipment rows, 9
        // quests and no fate cards until one is claimed.
        assertEquals("勇者-1-0-100", DatabaseHelper.query("SELECT 名称,等级,经验,升级经验 FROM 基础属性", "-", "/"));
        assertEquals("11-9-0", DatabaseHelper.query("SELECT (SELECT count(*) FROM 角色装备),"
                + "(SELECT count(*) FROM 任务),(SELECT count(*) FROM 命格背包)", "-", "/"));
        assertEquals("命格点 5000/强化石 5000/遗迹荣誉分 5000",
                DatabaseHelper.query("SELECT 名称,数量 FROM 背包库", " ", "/"));
        // KeyTimes.txt holds type.db's text encrypted, and decrypting it gives the file back
        // exactly; this is the record a tamper check compares against.
        assertEquals(read(create, "type.db"), CryptoUtils.decrypt(read(create, "KeyTimes.txt"), "SAVE_KEY_16CHARS"));

        ListView list = (ListView) ((ZixmgActivity) zixmg).cardList.getView();
        // The row is built straight from the adapter and clicked through the list, without going
        // through Screens.row.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(Screens.texts(row).contains("巨熊红色【命格】"));
        list.performItemClick(row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("【巨熊】自选领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("巨熊-红色-未锁-0", DatabaseHelper.query("SELECT 名称,品质,锁定,穿戴 FROM 命格背包", "-", "/"));
        // Claiming the card opens the main screen and closes the picker.
        assertTrue(Screens.next(zixmg) instanceof ZhujmActivity);
        assertTrue(zixmg.isFinishing());
    }

    @Test
    public void createCharacterRefusesAnOldVersion() throws Exception {
        openMain();
        ChuangjjsActivity create = Robolectric.buildActivity(ChuangjjsActivity.class).setup().get();
        // The version is raised after the creation screen has opened, so the check on 創建存檔 refuses
        // and no save is written.
        Screens.server.setVersion("1.2.0.0");
        type(create.nameInput, "勇者");
        Screens.tap(create, "創建存檔");
        assertTrue(toastIs("当前游戏版本过低！"));
        assertFalse(new File(create.getFilesDir(), "type.db").exists());
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    /** Changes type.db behind the game's back, as a save editor would. */
    private static void cheat(Activity activity, String coins) {
        // Writes type.db through a separate connection and never calls saveKeyTimes, so
        // KeyTimes.txt stops matching.
        SQLiteDatabase editor = SQLiteDatabase.openDatabase(activity.getFilesDir() + "/type.db", null,
                SQLiteDatabase.OPEN_READWRITE);
        editor.execSQL("UPDATE 基础属性 SET 珂尔=?", new Object[] { coins });
        editor.close();
    }

    /** Every screen with a tamper check, as a player opens it once a save exists. */
    private static final List<Class<? extends Activity>> CHECKED = Arrays.asList(ZhujmActivity.class,
            JiaosActivity.class, ChenghActivity.class, BeibActivity.class, RenwjnActivity.class,
            ChongwActivity.class, GengdActivity.class, YijsdActivity.class, MinggActivity.class,
            MeirrwActivity.class, QianghActivity.class);

    @Test
    public void everyTamperCheckPassesAnUntouchedSaveAndCatchesAChangedOne() throws Exception {
        Screens.createCharacter("勇者");
        // QianghActivity enhances the bag item chosen on JiaosActivity: one saved item to choose.
        DatabaseHelper.execute("INSERT INTO 装备库 SELECT * FROM 角色装备 WHERE id='1'");
        // Resyncing after the setup insert means only cheat's change counts as tampering.
        GameDataSaver.saveKeyTimes();
        // The enhance screen's choice: code 1 in the 武器 slot, matching the copied row.
        JiaosActivity.openedEquipCode = 1;
        JiaosActivity.openedEquipPart = "武器";
        // Each screen gets a different value, 1, 2, 3 and so on; reusing the value already saved
        // would leave the file unchanged and give the check nothing to catch.
        int coins = 1;
        for (Class<? extends Activity> type : CHECKED) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity screen = controller.get();
            assertFalse(type.getSimpleName(), shows(screen, TAMPER));
            cheat(screen, "" + coins++);
            // Pause and resume make the screen run its check again, now on the changed file.
            controller.pause().resume();
            assertTrue(type.getSimpleName(), shows(screen, TAMPER));
            // The next screen starts from a save the game wrote itself.
            GameDataSaver.saveKeyTimes();
        }
    }

    @Test
    public void changedSaveIsReportedAndEndsTheApp() throws Exception {
        Screens.createCharacter("勇者");
        ActivityController<ZhujmActivity> controller = Robolectric.buildActivity(ZhujmActivity.class).setup();
        ZhujmActivity main = controller.get();
        controller.pause();
        cheat(main, "999999999");
        // Earlier kills are cleared so that wasKilled below reflects only this test.
        ShadowProcess.clearKilledProcesses();
        controller.resume();
        assertTrue(shows(main, TAMPER));
        // The notice shows first; the app does not end at once.
        assertFalse(main.isFinishing());
        // The app ends a second after the server has taken the report.
        assertTrue(Screens.waitFor(main::isFinishing, 5000));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
