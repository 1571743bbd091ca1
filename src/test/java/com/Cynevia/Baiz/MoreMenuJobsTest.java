/*
 * Drives the 更多功能 menu (GengdActivity) and each screen it opens the way a player would, then
 * checks the results in the save database and on the local GameServerStub. Every test starts from
 * more(), which builds a fresh character and lands on GengdActivity. Helpers change the save
 * through DatabaseHelper and resync KeyTimes.txt before a screen reads it, read values back with
 * Screens.sql, and query the server directly with get(). Toast checks see only the latest toast,
 * so each one has to follow the action that raised it, before another toast can replace it.
 */
package com.Cynevia.Baiz;

import static com.Cynevia.Baiz.Screens.row;
import static com.Cynevia.Baiz.Screens.rowOf;
import static com.Cynevia.Baiz.Screens.sql;
import static com.Cynevia.Baiz.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The 更多功能 menu's jobs (GengdActivity and the screens it opens) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MoreMenuJobsTest {

    /** A fresh character, its first red card claimed, then 更多 on the main screen. */
    private static Activity more() throws Exception {
        // createCharacter returns the free-card screen, and claiming the red 巨熊 card there is what
        // leads on to the main screen, so every test's character already owns one red card.
        Activity zixmg = Screens.createCharacter("测试");
        row(zixmg, "巨熊红色【命格】", false);
        Activity zhujm = Screens.next(zixmg);
        // The short settle lets the main screen finish its start-up work before 更多 is tapped.
        Screens.settle(300);
        Screens.tap(zhujm, "更多");
        return Screens.next(zhujm);
    }

    /** Opens a menu entry of GengdActivity and returns the screen it starts. */
    private static Activity open(Activity gengd, String entry) throws Exception {
        row(gengd, entry, false);
        return Screens.next(gengd);
    }

    /**
     * Writes the user name into userlog.ini under the activity's data path; the cloud-save screen
     * then shows it as 登录账号 and uses it in its server requests.
     */
    private static void account(Activity activity, String user) {
        FileUtil.writeText(((BaseActivity) activity).getDataPath() + "/userlog.ini", user);
    }

    /** The first visible text view whose text contains the given text, in the newest dialog first. */
    private static TextView text(Activity activity, String part) {
        // Matches on a substring, unlike Screens.find(activity, String), and on failure lists
        // everything on screen so a missing text is easy to trace.
        TextView found = Screens.find(activity, t -> t.contains(part));
        if (found == null) {
            throw new AssertionError("nothing shows " + part + " in " + Screens.shown(activity));
        }
        return found;
    }

    /** Taps (or long-presses) the button with this text in the list row that shows the row text. */
    private static void press(Activity activity, String rowText, String button, boolean longPress) {
        // rowOf climbs from the matched text to its list row, and the button is looked up only
        // inside that row, by exact text, so the identical 兑换 buttons in other rows are never hit.
        TextView view = Screens.find(rowOf(text(activity, rowText)), button::equals);
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        // settle(0) still runs the main looper at least once, so the click's handler and any toast
        // it raises have run before the caller checks them.
        Screens.settle(0);
    }

    private static boolean toastSays(String text) {
        // Compares only the newest toast and does not wait; waitToast is for toasts that follow a
        // server reply.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void waitToast(String text) {
        // Polls for up to five seconds, running the main looper between checks, and names the
        // latest toast if it fails.
        assertTrue("toast " + text + ", latest: " + ShadowToast.getTextOfLatestToast(),
                Screens.waitFor(() -> toastSays(text), 5000));
    }

    private static int coupons() {
        // Reads 点券 from the single character row; if that row is missing, parseInt fails and so
        // does the test.
        return Integer.parseInt(sql("SELECT 点券 FROM 基础属性 WHERE id='1';"));
    }

    /** Changes the save as the game would, keeping KeyTimes.txt in step so no tamper check fires. */
    private static void change(String sql) {
        DatabaseHelper.execute(sql);
        GameDataSaver.saveKeyTimes();
    }

    @Test
    public void signInNeedsAnAccountThenPaysAndResetsTheDay() throws Exception {
        Activity gengd = more();
        // The daily counters are dirtied first so the assertions below can see sign-in reset 挑战次数
        // to 0, 当前塔数 to 1 and every 任务 row to 0.
        change("update 其他设置 set 挑战次数='3',当前塔数='7' where id='1';");
        change("update 任务 set 完成度='2',是否完成='1';");
        int before = coupons();
        // With no account saved yet, 签到中心 sends the player to ZhanghActivity with a toast instead
        // of signing in.
        Activity zhangh = open(gengd, "签到中心");
        assertTrue(zhangh instanceof ZhanghActivity);
        assertTrue(toastSays("还未拥有账号，正在前往注册"));

        type(zhangh, "请输入游戏账号", "gengd01");
        type(zhangh, "请输入游戏密码", "secret1");
        Screens.tap(zhangh, "注册");
        waitToast("注册成功，请登录账号");
        // Logging in leads straight to the main screen because a save already exists, so the way
        // back to 更多 has to be walked again.
        Screens.tap(zhangh, "登录");
        Activity zhujm = Screens.next(zhangh);
        Screens.settle(300);
        Screens.tap(zhujm, "更多");
        gengd = Screens.next(zhujm);
        row(gengd, "签到中心", false);
        waitToast("签到成功，获得点券＋4096");

        assertEquals(before + 4096, coupons());
        // sql joins the two columns with '-', so "0-1" means 挑战次数 0 and 当前塔数 1; an empty result
        // for the 任务 query means no quest row is left with progress.
        assertEquals("0-1", sql("SELECT 挑战次数,当前塔数 FROM 其他设置 WHERE id='1';"));
        assertEquals("", sql("SELECT id FROM 任务 WHERE 完成度!='0' OR 是否完成!='0';"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The server records the sign-in under the device's date in yyyy-MM-dd form, which its
        // time.php page reports for the account.
        assertTrue(Screens.waitFor(() -> get("/RegGame/time.php?user=gengd01").contains("记录" + today), 5000));

        // Once a day, and only when the server's date is the device's.
        row(gengd, "签到中心", false);
        waitToast("今天已签到，请明日再来");
        // A server date that differs from the device's makes sign-in refuse with 网络时间错误;
        // setDate(null) in finally puts the shared server back so later tests see the real date.
        Screens.server.setDate("2000-01-01");
        try {
            row(gengd, "签到中心", false);
            waitToast("网络时间错误");
        } finally {
            Screens.server.setDate(null);
        }
        // Neither refused sign-in paid anything: the total still holds only the single 4096 bonus.
        assertEquals(before + 4096, coupons());
    }

    /** A gift code as its maker writes one: the player's 编号 and the package, in the code's cipher. */
    private static String giftCode(String player, String gift) {
        // Builds the plain text 玩家id=(编号)礼包名称=(package) and encrypts it with CryptoUtils under a
        // fixed key; changing either field changes which owner and package the screen reads, as
        // the refusal test shows.
        return CryptoUtils.encrypt("玩家id=(" + player + ")礼包名称=(" + gift + ")", "giftcodes.example");
    }

    private static void redeem(Activity gengd, String code) {
        // Types into the cdk box and taps 兑换 without waiting; callers check toasts at once, or
        // poll when a grant arrives later.
        type(gengd, "请输入cdk码", code);
        Screens.tap(gengd, "兑换");
    }

    @Test
    public void giftCodeGrantsItsPackage() throws Exception {
        Activity gengd = more();
        // The player's own 编号 from the save is what makes a code belong to this character.
        String me = sql("SELECT 编号 FROM 基础属性 WHERE id='1';");
        int before = coupons();
        row(gengd, "兑换中心", false);

        redeem(gengd, giftCode(me, "宠物1"));
        assertTrue(toastSays("领取礼包成功，获得宠物一只！，点券＋8000，珂尔＋300w，强化石＋500"));
        assertEquals(before + 8000, coupons());
        // 强化石 starts at 5000 in a new save, so the package's 500 gives 5500.
        assertEquals("5500", sql("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        assertEquals("卡布兽", sql("SELECT 名称 FROM 宠物库;"));

        redeem(gengd, giftCode(me, "定制宠物"));
        // The 定制宠物 grant arrives after a delay, so the pet table is polled; the new name follows
        // the earlier one after a '/'.
        assertTrue(Screens.waitFor(() -> sql("SELECT 名称 FROM 宠物库;").contains("/定制宠物"), 5000));
        // Coupons add up across packages: 8000 from 宠物1 plus 30000 from 定制宠物.
        assertEquals(before + 8000 + 30000, coupons());

        redeem(gengd, giftCode(me, "疾风红色"));
        assertTrue(toastSays("领取礼包成功，【疾风红色】命格已到"));
        assertEquals("疾风-红色", sql("SELECT 名称,品质 FROM 命格背包 WHERE 名称='疾风';"));
        // 命格点 also starts at 5000; the 疾风红色 package adds 2000 to reach 7000.
        assertEquals("7000", sql("SELECT 数量 FROM 背包库 WHERE 名称='命格点';"));
        // 兑换中心 holds one row per redeemed package name, in the order they were redeemed.
        assertEquals("宠物1/定制宠物/疾风红色", sql("SELECT 名称 FROM 兑换中心;"));
    }

    @Test
    public void giftCodeRefusesEmptyForeignUsedAndUnknownCodes() throws Exception {
        Activity gengd = more();
        String me = sql("SELECT 编号 FROM 基础属性 WHERE id='1';");
        row(gengd, "兑换中心", false);
        // Each refusal is checked right after its tap, because toastSays sees only the latest
        // toast.
        redeem(gengd, "");
        assertTrue(toastSays("兑换码为空！"));
        // Appending a digit to 编号 gives a code that decrypts but names another player as its
        // owner.
        redeem(gengd, giftCode(me + "0", "宠物2"));
        assertTrue(toastSays("领取失败，礼包不属于你！"));
        redeem(gengd, giftCode(me, "金币礼包"));
        assertTrue(toastSays("没有该礼包！"));
        // None of the refused codes left a record in 兑换中心.
        assertEquals("", sql("SELECT 名称 FROM 兑换中心;"));

        redeem(gengd, giftCode(me, "宠物2"));
        // Coupons after the first, successful redemption; the repeat must leave them as they are
        // and add no second 紫晶射手.
        int after = coupons();
        redeem(gengd, giftCode(me, "宠物2"));
        assertTrue(toastSays("礼包已领取！"));
        assertEquals(after, coupons());
        assertEquals("紫晶射手", sql("SELECT 名称 FROM 宠物库;"));
    }

    @Test
    public void giftCentreGrantsItsFixedCodes() throws Exception {
        Activity gengd = more();
        int before = coupons();
        row(gengd, "礼包中心", false);
        // 礼包中心 is checked on gengd itself, and the redeem box below is typed into on the same
        // activity.
        assertTrue(Screens.shown(gengd).contains("礼包中心"));

        // These codes are plain words rather than encrypted player codes; an unknown one is
        // refused like an unknown package.
        redeem(gengd, "六一快乐");
        assertTrue(toastSays("没有该礼包！"));
        redeem(gengd, "端午节快乐");
        assertEquals(before + 5000, coupons());
        redeem(gengd, "端午节快乐");
        assertTrue(toastSays("礼包已领取！"));
        redeem(gengd, "yz666");
        // Each fixed code pays 5000: before + 5000 + 5000.
        assertEquals(before + 10000, coupons());
        assertEquals("端午宝宝/拉卡巨人", sql("SELECT 名称 FROM 宠物库;"));

        // yz666 also opens Zixmg2Activity, where one red fate card can be picked, and finishes
        // GengdActivity.
        Activity zixmg2 = Screens.next(gengd);
        assertTrue(zixmg2 instanceof Zixmg2Activity);
        assertTrue(gengd.isFinishing());
        row(zixmg2, "生命红色【命格】", false);
        assertTrue(toastSays("【生命】自选领取成功"));
        assertEquals("生命-红色", sql("SELECT 名称,品质 FROM 命格背包 WHERE 名称='生命';"));
        // Picking a card closes the picker as well.
        assertTrue(zixmg2.isFinishing());
    }

    @Test
    public void cloudSaveUploadsAndDownloadsTheSave() throws Exception {
        Activity gengd = more();
        account(gengd, "cloud&01"); // '&' and '#' reach the server whole
        Activity yuncd = open(gengd, "云存档");
        // The download counter comes from the server, so the screen is polled until the reply
        // fills it in.
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载次数：0/3"), 5000));
        assertTrue(Screens.shown(yuncd).contains("登录账号：cloud&01"));

        Screens.tap(yuncd, "上传存档");
        type(yuncd, "请输入文件名(尽量不要同名)", "备份#一");
        Screens.tap(yuncd, "上传");
        waitToast("上传数据成功");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("存档：备份#一.zip"), 5000));
        // In the query string '&' is sent as %26, so the server files the upload under cloud&01;
        // the listing starts with the uploaded file's name.
        assertTrue(get("/RegGame/file_wj.php?user=cloud%2601").startsWith("文件备份#一.zip文件日期"));

        // Coupons are noted as uploaded, then the live save is changed so that a successful
        // download visibly restores the old value.
        int saved = coupons();
        change("update 基础属性 set 点券='1';");
        row(yuncd, "存档：备份#一.zip", false);
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载存档"), 5000));
        String details = text(yuncd, "当前存档：").getText().toString();
        assertTrue(details, details.contains("当前存档：备份#一.zip") && details.contains("KB") && details.contains("修改日期："));
        Screens.tap(yuncd, "下载存档");
        // The screen finishes itself once the download has been unpacked.
        assertTrue(Screens.waitFor(yuncd::isFinishing, 5000));
        assertTrue(toastSays("存档下载成功"));

        String dir = ((BaseActivity) yuncd).getDataPath();
        // The downloaded zip does not remain in the data directory.
        assertFalse(FileUtil.exists(dir + "/备份#一.zip"));
        // Reopening type.db makes the queries below read the file the download wrote.
        DatabaseHelper.open(dir + "/type.db");
        assertEquals(saved, coupons());
        // After this one download fileo.php with type=1 answers 1, and the server no longer lists
        // a file for the account.
        assertTrue(Screens.waitFor(() -> get("/RegGame/fileo.php?type=1&user=cloud%2601").equals("1"), 5000));
        assertTrue(Screens.waitFor(() -> get("/RegGame/file_wj.php?user=cloud%2601").isEmpty(), 5000));

        // A freshly started main screen finds the transferred save, shows the restart notice and
        // finishes itself.
        Activity zhujm = org.robolectric.Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        assertTrue(Screens.shown(zhujm).contains("存档转移成功\n请勿操作，系统重启！"));
        assertTrue(Screens.waitFor(zhujm::isFinishing, 5000));
    }

    @Test
    public void cloudSaveRefusesAFourthDownloadAndDeletesOnTheSecondTap() throws Exception {
        Activity gengd = more();
        account(gengd, "cloud02");
        Activity yuncd = open(gengd, "云存档");
        Screens.tap(yuncd, "上传存档");
        // An empty file name is refused before anything is uploaded.
        type(yuncd, "请输入文件名(尽量不要同名)", "");
        Screens.tap(yuncd, "上传");
        assertTrue(toastSays("文件格式不对或文件名为空！"));
        type(yuncd, "请输入文件名(尽量不要同名)", "old");
        Screens.tap(yuncd, "上传");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("存档：old.zip"), 5000));
        // Three type=2 requests to fileo.php beforehand bring this account to the limit, so the
        // download below is refused with 次数已达上限 and the screen stays open.
        for (int i = 0; i < 3; i++) {
            get("/RegGame/fileo.php?type=2&user=cloud02");
        }

        row(yuncd, "存档：old.zip", false);
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载存档"), 5000));
        Screens.tap(yuncd, "下载存档");
        waitToast("次数已达上限");
        assertFalse(yuncd.isFinishing());

        // Deleting takes two taps: the first only warns, the second deletes on the server, after
        // which the account's listing is empty.
        Screens.tap(yuncd, "删除存档");
        assertTrue(toastSays("再按一次删除存档"));
        Screens.tap(yuncd, "删除存档");
        waitToast("存档删除成功");
        assertTrue(Screens.waitFor(() -> !Screens.shown(yuncd).contains("存档：old.zip"), 5000));
        assertEquals("", get("/RegGame/file_wj.php?user=cloud02"));
    }

    @Test
    public void relicShopSellsForHonourPoints() throws Exception {
        Activity gengd = more();
        // The test starts from 1600 遗迹荣誉分; after the purchases below 50 remain, too few for 荣誉勋章.
        change("update 背包库 set 数量='1600' where 名称='遗迹荣誉分';");
        Activity yijsd = open(gengd, "遗迹商店");
        press(yijsd, "封魔印记【主动-魔法】", "兑换", false);
        assertTrue(toastSays("兑换【封魔印记】成功，长按兑换该商品x10个"));
        // Columns 类型, 数量 and 技能道具 joined by '-': one item of the 技能 type, marked 主动.
        assertEquals("技能-1-主动", sql("SELECT 类型,数量,技能道具 FROM 背包库 WHERE 名称='封魔印记';"));
        press(yijsd, "强化石【材料】", "兑换", false);
        assertEquals("5001", sql("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        // A long press buys ten at once: 5001 becomes 5011.
        press(yijsd, "强化石【材料】", "兑换", true);
        assertEquals("5011", sql("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        assertEquals("50", sql("SELECT 数量 FROM 背包库 WHERE 名称='遗迹荣誉分';"));

        press(yijsd, "荣誉勋章【材料】", "兑换", false);
        assertTrue(toastSays("遗迹荣誉分不足"));
        // A refused purchase adds no 荣誉勋章 row and leaves the 50 points untouched.
        assertEquals("", sql("SELECT 数量 FROM 背包库 WHERE 名称='荣誉勋章';"));
        assertEquals("50", sql("SELECT 数量 FROM 背包库 WHERE 名称='遗迹荣誉分';"));
    }

    @Test
    public void dailyQuestPaysOnceWhenDone() throws Exception {
        Activity gengd = more();
        // Quest 2 is set to its target of 1000 so its 完成 button pays; the quest still at 0/500
        // shows what an unfinished one does.
        change("update 任务 set 完成度='1000' where id='2';");
        int before = coupons();
        Activity meirrw = open(gengd, "每日任务");
        List<String> shown = Screens.shown(meirrw);
        assertTrue(shown.toString(), shown.contains("【每日杀敌】") && shown.contains("完成度:1000/1000(点券x280)\n介绍:击败魔物"));

        // Rows are found by the start of their progress text, because the full line also names the
        // reward.
        press(meirrw, "完成度:0/500(", "完成", false);
        assertTrue(toastSays("当前任务完成度还差【需:500】"));
        press(meirrw, "完成度:1000/1000(", "完成", false);
        assertTrue(toastSays("任务完成，获得【点券x280】"));
        assertEquals(before + 280, coupons());
        // After paying, the button reads 已完成 and tapping it pays nothing more; the save holds 是否完成
        // = 1.
        press(meirrw, "完成度:1000/1000(", "已完成", false);
        assertTrue(toastSays("任务已完成"));
        assertEquals(before + 280, coupons());
        assertEquals("1", sql("SELECT 是否完成 FROM 任务 WHERE id='2';"));
    }

    /** Seeds the game's dice so that the next fate-card draw rolls a red (or a white) card. */
    private static void nextDrawIs(boolean red) throws Exception {
        // RandomUtils keeps a static java.util.Random in the field random; reseeding it fixes the
        // next draw's outcome in advance.
        java.lang.reflect.Field dice = RandomUtils.class.getDeclaredField("random");
        dice.setAccessible(true);
        // Tries seeds 0, 1, 2, and so on until one gives the wanted roll; the loop ends only on a
        // match, and matches come quickly since about 5 in 1000 rolls are red and half are white.
        for (long seed = 0; ; seed++) {
            java.util.Random random = new java.util.Random(seed);
            // The first double of each sequence is skipped, so the roll tested is the second one
            // the seeded generator yields.
            random.nextDouble();
            // Maps a double in [0,1) to 1..1000: 0.0042 gives 1 + 4 = 5, a red roll; 0.75 gives
            // 751, a white one.
            int roll = 1 + (int) (random.nextDouble() * 1000);
            // Red needs a roll of 5 or less and white one above 500; the rolls 6..500 fit neither
            // case.
            if (red ? roll <= 5 : roll > 500) {
                ((java.util.Random) dice.get(null)).setSeed(seed);
                return;
            }
        }
    }

    private static String points() {
        return sql("SELECT 数量 FROM 背包库 WHERE 名称='命格点';");
    }

    @Test
    public void fateCardsDrawForCouponsWithPity() throws Exception {
        Activity gengd = more();
        // 6100 coupons pay for one draw (500), another (500) and a ten-draw (5000), leaving 100,
        // too little for one more.
        change("update 基础属性 set 点券='6100';");
        // At 149 the next draw is the 150th, and it comes out red even though the dice are set for
        // white.
        change("update 其他设置 set 抽奖次数='149' where id='1';");
        Activity mingg = open(gengd, "命格天卡");
        assertTrue(Screens.shown(mingg).contains("保底命格:149/150"));

        nextDrawIs(false);
        Screens.tap(mingg, "抽1次");
        assertEquals(5600, coupons());
        List<String> shown = Screens.shown(mingg);
        assertTrue(shown.toString(), shown.contains("背包容量:3/50") && shown.contains("保底命格:0/150"));
        // There are now two red cards: the 巨熊 claimed at the start and the one from this draw.
        assertEquals("红色/红色", sql("SELECT 品质 FROM 命格背包 WHERE 品质='红色';"));

        // With the counter at 100, the red roll alone gives a red card, and the counter still
        // falls back to 0.
        change("update 其他设置 set 抽奖次数='100' where id='1';");
        nextDrawIs(true);
        Screens.tap(mingg, "抽1次");
        shown = Screens.shown(mingg);
        assertTrue(shown.toString(), shown.contains("背包容量:4/50") && shown.contains("保底命格:0/150"));

        Screens.tap(mingg, "抽10次");
        // 5600 - 500 - 5000 = 100; the ten-draw adds ten cards, taking the bag from 4 to 14.
        assertEquals(100, coupons());
        assertTrue(Screens.shown(mingg).contains("背包容量:14/50"));
        Screens.tap(mingg, "抽1次");
        assertTrue(toastSays("当前点券不足"));
        assertEquals(100, coupons());
    }

    @Test
    public void fateCardsLevelUpAndRaiseAStar() throws Exception {
        Activity gengd = more();
        Activity mingg = open(gengd, "命格天卡");
        row(mingg, "Lv0.巨熊(1☆)[未锁]", false);
        assertTrue(Screens.shown(mingg).contains("(需:3命格)"));
        Screens.tap(mingg, "升1级");
        // Level 1 costs 3 命格点, so 5000 - 3 = 4997; the next ten levels cost the 78 shown, so 4997
        // - 78 = 4919.
        assertEquals("4997", points());
        assertTrue(Screens.shown(mingg).contains("(需:78命格)"));
        Screens.tap(mingg, "升10级");
        assertEquals("4919", points());
        assertTrue(Screens.shown(mingg).contains("Lv10.巨熊(1☆)[未锁]"));
        // A 1☆ card stops at level 10; the star raise below costs 600 points (4919 - 600 = 4319)
        // and lifts the cap to 20.
        Screens.tap(mingg, "升1级");
        assertTrue(toastSays("命格等级已达上限"));

        Screens.tap(mingg, "升星");
        assertEquals("4319", points());
        assertTrue(Screens.shown(mingg).contains("等级:10/20\n星级:2☆"));
        // With only 20 points left the next level is refused, and level and star stay at 10 and 2.
        change("update 背包库 set 数量='20' where 名称='命格点';");
        Screens.tap(mingg, "升1级");
        assertTrue(toastSays("升级失败，命格点不足"));
        assertEquals("10-2", sql("SELECT 等级,星级 FROM 命格背包;"));
    }

    @Test
    public void fateCardsWearWithinTheLimitAndOneOfAKind() throws Exception {
        Activity gengd = more();
        // 4000 coupons cover one limit unlock at 3333, leaving 667, but not the next one at 6666.
        change("update 基础属性 set 点券='4000';");
        // Two white cards are added: a second 巨熊 at level 2, the same kind as the red one, and 智慧
        // at level 4.
        change("insert into 命格背包 values ('11','巨熊','2','1','白色','力量','0.05','未锁','0','力量');");
        change("insert into 命格背包 values ('12','智慧','4','1','白色','智力','0.05','未锁','0','智力');");
        Activity mingg = open(gengd, "命格天卡");
        row(mingg, "Lv0.巨熊(1☆)[未锁]", false);
        Screens.tap(mingg, "穿戴");
        // Only one card can be worn before the limit is unlocked.
        assertTrue(Screens.shown(mingg).contains("Lv0.巨熊(1☆)[未锁][穿]"));
        row(mingg, "Lv4.智慧(1☆)[未锁]", false);
        Screens.tap(mingg, "穿戴");
        assertTrue(toastSays("穿戴已达上限"));

        Screens.tap(mingg, "解锁上限");
        assertTrue(toastSays("解锁命格上限成功"));
        assertEquals(667, coupons());
        assertTrue(Screens.shown(mingg).contains("命格上限:2/5"));
        Screens.tap(mingg, "解锁上限");
        assertTrue(toastSays("解锁上限需【6666】点券"));

        row(mingg, "Lv2.巨熊(1☆)[未锁]", false);
        Screens.tap(mingg, "穿戴");
        // Even with room, a second card of the 巨熊 kind is refused; 智慧, of another kind, is worn
        // and shows [穿] and 穿戴 = 1 in the save.
        assertTrue(toastSays("同类型无法穿戴"));
        row(mingg, "Lv4.智慧(1☆)[未锁]", false);
        Screens.tap(mingg, "穿戴");
        assertEquals("1", sql("SELECT 穿戴 FROM 命格背包 WHERE id='12';"));
        row(mingg, "Lv4.智慧(1☆)[未锁][穿]", false);
        Screens.tap(mingg, "卸下");
        assertEquals("0", sql("SELECT 穿戴 FROM 命格背包 WHERE id='12';"));
        assertTrue(Screens.shown(mingg).contains("Lv4.智慧(1☆)[未锁]"));
    }

    @Test
    public void fateCardsLockAndDisassemble() throws Exception {
        Activity gengd = more();
        change("insert into 命格背包 values ('11','巨熊','2','1','白色','力量','0.05','未锁','0','力量');");
        change("insert into 命格背包 values ('12','智慧','4','1','白色','智力','0.05','未锁','0','智力');");
        Activity mingg = open(gengd, "命格天卡");
        row(mingg, "Lv0.巨熊(1☆)[未锁]", false);
        // The worn red 巨熊 cannot be disassembled.
        Screens.tap(mingg, "穿戴");
        Screens.tap(mingg, "分解");
        assertTrue(toastSays("命格卡已装备无法出售"));

        row(mingg, "Lv4.智慧(1☆)[未锁]", false);
        Screens.tap(mingg, "锁定");
        assertTrue(Screens.shown(mingg).contains("Lv4.智慧(1☆)[锁]"));
        // A locked card cannot be disassembled either; 解锁 writes 未锁 back.
        Screens.tap(mingg, "分解");
        assertTrue(toastSays("命格卡已锁，无法分解"));
        Screens.tap(mingg, "解锁");
        assertEquals("未锁", sql("SELECT 锁定 FROM 命格背包 WHERE id='12';"));

        row(mingg, "Lv2.巨熊(1☆)[未锁]", false);
        Screens.tap(mingg, "分解");
        // Disassembling the level-2 white 巨熊 gives 6 points, so 5000 becomes 5006.
        assertTrue(toastSays("分解成功，获得【6】命格、[长按分解全部]"));
        assertEquals("5006", points());
        // A long press disassembles every card that may go, here only the level-4 智慧 for 9 (5006 →
        // 5015), leaving the worn red 巨熊.
        Screens.find(mingg, "分解").performLongClick();
        Screens.settle(0);
        assertTrue(toastSays("分解成功，获得【9】命格、[长按分解全部]"));
        assertEquals("5015", points());
        assertEquals("巨熊-红色-1", sql("SELECT 名称,品质,穿戴 FROM 命格背包;"));
    }

    /** What the stand-in answers now, as the game's next request would see it. */
    private static String get(String path) {
        // A plain HTTP GET whose body is decoded as UTF-8; an I/O error fails the test as an
        // UncheckedIOException.
        try (java.io.InputStream in = new java.net.URL(Screens.server.getBaseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
