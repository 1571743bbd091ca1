package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 更多功能 menu's jobs (GengdActivity and the screens it opens) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuJobsTest {

    /** A fresh character, its first red card claimed, then 更多 on the main screen. */
    private static Activity more() throws Exception {
        Activity zixmg = Screens.createCharacter("测试");
        pick(zixmg, "巨熊红色【命格】");
        Activity zhujm = Screens.next(zixmg);
        Screens.settle(300);
        Screens.tap(zhujm, "更多");
        return Screens.next(zhujm);
    }

    /** Opens a menu entry of GengdActivity and returns the screen it starts. */
    private static Activity open(Activity gengd, String entry) throws Exception {
        pick(gengd, entry);
        return Screens.next(gengd);
    }

    private static void account(Activity activity, String user) {
        FileUtil.writeText(((BaseActivity) activity).getDataPath() + "/userlog.ini", user);
    }

    /** The first visible text view whose text contains the given text, in the newest dialog first. */
    private static TextView text(Activity activity, String part) {
        Dialog dialog = Screens.dialog(activity);
        TextView found = dialog == null ? null : text(dialog.getWindow().getDecorView(), part);
        found = found != null ? found : text(activity.getWindow().getDecorView(), part);
        if (found == null) {
            throw new AssertionError("nothing shows " + part + " in " + Screens.shown(activity));
        }
        return found;
    }

    private static TextView text(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String part) {
        View view = text(activity, part);
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows the text. */
    private static void pick(Activity activity, String part) {
        View row = row(activity, part);
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Screens.waitFor(() -> false, 0);
    }

    /** Taps (or long-presses) the button with this text in the list row that shows the row text. */
    private static void press(Activity activity, String rowText, String button, boolean longPress) {
        TextView view = text(row(activity, rowText), button);
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        Screens.waitFor(() -> false, 0);
    }

    private static void type(Activity activity, String hint, String value) {
        View root = Screens.dialog(activity) != null ? Screens.dialog(activity).getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        EditText input = input(root, hint);
        assertNotNull("no input hinted " + hint, input);
        input.setText(value);
    }

    private static EditText input(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean toastSays(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static void waitToast(String text) {
        assertTrue("toast " + text + ", latest: " + ShadowToast.getTextOfLatestToast(),
                Screens.waitFor(() -> toastSays(text), 5000));
    }

    private static String db(String sql) {
        return DatabaseHelper.query(sql, "-", "/");
    }

    private static int coupons() {
        return Integer.parseInt(db("SELECT 点券 FROM 基础属性 WHERE id='1';"));
    }

    /** Changes the save as the game would, keeping KeyTimes.txt in step so no tamper check fires. */
    private static void change(String sql) {
        DatabaseHelper.execute(sql);
        GameDataSaver.saveKeyTimes();
    }

    @Test
    public void signInNeedsAnAccountThenPaysAndResetsTheDay() throws Exception {
        Activity gengd = more();
        change("update 其他设置 set 挑战次数='3',当前塔数='7' where id='1';");
        change("update 任务 set 完成度='2',是否完成='1';");
        int before = coupons();
        Activity zhangh = open(gengd, "签到中心");
        assertTrue(zhangh instanceof ZhanghActivity);
        assertTrue(toastSays("还未拥有账号，正在前往注册"));

        type(zhangh, "请输入游戏账号", "gengd01");
        type(zhangh, "请输入游戏密码", "secret1");
        Screens.tap(zhangh, "注册");
        waitToast("注册成功，请登录账号");
        Screens.tap(zhangh, "登录");
        Activity zhujm = Screens.next(zhangh);
        Screens.settle(300);
        Screens.tap(zhujm, "更多");
        gengd = Screens.next(zhujm);
        pick(gengd, "签到中心");
        waitToast("签到成功，获得点券＋4096");

        assertEquals(before + 4096, coupons());
        assertEquals("0-1", db("SELECT 挑战次数,当前塔数 FROM 其他设置 WHERE id='1';"));
        assertEquals("", db("SELECT id FROM 任务 WHERE 完成度!='0' OR 是否完成!='0';"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(Screens.waitFor(() -> get("/RegGame/time.php?user=gengd01").contains("记录" + today), 5000));
    }

    /** A gift code as its maker writes one: the player's 编号 and the package, in the code's cipher. */
    private static String giftCode(String player, String gift) {
        return CryptoUtils.encrypt("玩家id=(" + player + ")礼包名称=(" + gift + ")", "giftcodes.example");
    }

    private static void redeem(Activity gengd, String code) {
        type(gengd, "请输入cdk码", code);
        Screens.tap(gengd, "兑换");
    }

    @Test
    public void giftCodeGrantsItsPackage() throws Exception {
        Activity gengd = more();
        String me = db("SELECT 编号 FROM 基础属性 WHERE id='1';");
        int before = coupons();
        pick(gengd, "兑换中心");

        redeem(gengd, giftCode(me, "宠物1"));
        assertTrue(toastSays("领取礼包成功，获得宠物一只！，点券＋8000，珂尔＋300w，强化石＋500"));
        assertEquals(before + 8000, coupons());
        assertEquals("5500", db("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        assertEquals("卡布兽", db("SELECT 名称 FROM 宠物库;"));

        redeem(gengd, giftCode(me, "定制宠物"));
        assertTrue(Screens.waitFor(() -> db("SELECT 名称 FROM 宠物库;").contains("/定制宠物"), 5000));
        assertEquals(before + 8000 + 30000, coupons());

        redeem(gengd, giftCode(me, "疾风红色"));
        assertTrue(toastSays("领取礼包成功，【疾风红色】命格已到"));
        assertEquals("疾风-红色", db("SELECT 名称,品质 FROM 命格背包 WHERE 名称='疾风';"));
        assertEquals("7000", db("SELECT 数量 FROM 背包库 WHERE 名称='命格点';"));
        assertEquals("宠物1/定制宠物/疾风红色", db("SELECT 名称 FROM 兑换中心;"));
    }

    @Test
    public void giftCodeRefusesEmptyForeignUsedAndUnknownCodes() throws Exception {
        Activity gengd = more();
        String me = db("SELECT 编号 FROM 基础属性 WHERE id='1';");
        pick(gengd, "兑换中心");
        redeem(gengd, "");
        assertTrue(toastSays("兑换码为空！"));
        redeem(gengd, giftCode(me + "0", "宠物2"));
        assertTrue(toastSays("领取失败，礼包不属于你！"));
        redeem(gengd, giftCode(me, "金币礼包"));
        assertTrue(toastSays("没有该礼包！"));
        assertEquals("", db("SELECT 名称 FROM 兑换中心;"));

        redeem(gengd, giftCode(me, "宠物2"));
        int after = coupons();
        redeem(gengd, giftCode(me, "宠物2"));
        assertTrue(toastSays("礼包已领取！"));
        assertEquals(after, coupons());
        assertEquals("紫晶射手", db("SELECT 名称 FROM 宠物库;"));
    }

    @Test
    public void giftCentreGrantsItsFixedCodes() throws Exception {
        Activity gengd = more();
        int before = coupons();
        pick(gengd, "礼包中心");
        assertTrue(Screens.shown(gengd).contains("礼包中心"));

        redeem(gengd, "六一快乐");
        assertTrue(toastSays("没有该礼包！"));
        redeem(gengd, "端午节快乐");
        assertEquals(before + 5000, coupons());
        redeem(gengd, "端午节快乐");
        assertTrue(toastSays("礼包已领取！"));
        redeem(gengd, "yz666");
        assertEquals(before + 10000, coupons());
        assertEquals("端午宝宝/拉卡巨人", db("SELECT 名称 FROM 宠物库;"));

        Activity zixmg2 = Screens.next(gengd);
        assertTrue(zixmg2 instanceof Zixmg2Activity);
        assertTrue(gengd.isFinishing());
        pick(zixmg2, "生命红色【命格】");
        assertTrue(toastSays("【生命】自选领取成功"));
        assertEquals("生命-红色", db("SELECT 名称,品质 FROM 命格背包 WHERE 名称='生命';"));
        assertTrue(zixmg2.isFinishing());
    }

    @Test
    public void cloudSaveUploadsAndDownloadsTheSave() throws Exception {
        Activity gengd = more();
        account(gengd, "cloud01");
        Activity yuncd = open(gengd, "云存档");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载次数：0/3"), 5000));
        assertTrue(Screens.shown(yuncd).contains("登录账号：cloud01"));

        Screens.tap(yuncd, "上传存档");
        type(yuncd, "请输入文件名(尽量不要同名)", "备份一");
        Screens.tap(yuncd, "上传");
        waitToast("上传数据成功");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("存档：备份一.zip"), 5000));
        assertTrue(get("/RegGame/file_wj.php?user=cloud01").startsWith("文件备份一.zip文件日期"));

        int saved = coupons();
        change("update 基础属性 set 点券='1';");
        pick(yuncd, "存档：备份一.zip");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载存档"), 5000));
        String details = text(yuncd, "当前存档：").getText().toString();
        assertTrue(details, details.contains("当前存档：备份一.zip") && details.contains("KB") && details.contains("修改日期："));
        Screens.tap(yuncd, "下载存档");
        assertTrue(Screens.waitFor(yuncd::isFinishing, 5000));
        assertTrue(toastSays("存档下载成功"));

        String dir = ((BaseActivity) yuncd).getDataPath();
        assertFalse(FileUtil.exists(dir + "/备份一.zip"));
        DatabaseHelper.open(dir + "/type.db");
        assertEquals(saved, coupons());
        assertTrue(Screens.waitFor(() -> get("/RegGame/fileo.php?type=1&user=cloud01").equals("1"), 5000));
        assertTrue(Screens.waitFor(() -> get("/RegGame/file_wj.php?user=cloud01").isEmpty(), 5000));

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
        type(yuncd, "请输入文件名(尽量不要同名)", "");
        Screens.tap(yuncd, "上传");
        assertTrue(toastSays("文件格式不对或文件名为空！"));
        type(yuncd, "请输入文件名(尽量不要同名)", "old");
        Screens.tap(yuncd, "上传");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("存档：old.zip"), 5000));
        for (int i = 0; i < 3; i++) {
            get("/RegGame/fileo.php?type=2&user=cloud02");
        }

        pick(yuncd, "存档：old.zip");
        assertTrue(Screens.waitFor(() -> Screens.shown(yuncd).contains("下载存档"), 5000));
        Screens.tap(yuncd, "下载存档");
        waitToast("次数已达上限");
        assertFalse(yuncd.isFinishing());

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
        change("update 背包库 set 数量='1600' where 名称='遗迹荣誉分';");
        Activity yijsd = open(gengd, "遗迹商店");
        press(yijsd, "封魔印记【主动-魔法】", "兑换", false);
        assertTrue(toastSays("兑换【封魔印记】成功，长按兑换该商品x10个"));
        assertEquals("技能-1-主动", db("SELECT 类型,数量,技能道具 FROM 背包库 WHERE 名称='封魔印记';"));
        press(yijsd, "强化石【材料】", "兑换", false);
        assertEquals("5001", db("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        press(yijsd, "强化石【材料】", "兑换", true);
        assertEquals("5011", db("SELECT 数量 FROM 背包库 WHERE 名称='强化石';"));
        assertEquals("50", db("SELECT 数量 FROM 背包库 WHERE 名称='遗迹荣誉分';"));

        press(yijsd, "荣誉勋章【材料】", "兑换", false);
        assertTrue(toastSays("遗迹荣誉分不足"));
        assertEquals("", db("SELECT 数量 FROM 背包库 WHERE 名称='荣誉勋章';"));
        assertEquals("50", db("SELECT 数量 FROM 背包库 WHERE 名称='遗迹荣誉分';"));
    }

    @Test
    public void dailyQuestPaysOnceWhenDone() throws Exception {
        Activity gengd = more();
        change("update 任务 set 完成度='1000' where id='2';");
        int before = coupons();
        Activity meirrw = open(gengd, "每日任务");
        List<String> shown = Screens.shown(meirrw);
        assertTrue(shown.toString(), shown.contains("【每日杀敌】") && shown.contains("完成度:1000/1000(点券x280)\n介绍:击败魔物"));

        press(meirrw, "完成度:0/500(", "完成", false);
        assertTrue(toastSays("当前任务完成度还差【需:500】"));
        press(meirrw, "完成度:1000/1000(", "完成", false);
        assertTrue(toastSays("任务完成，获得【点券x280】"));
        assertEquals(before + 280, coupons());
        press(meirrw, "完成度:1000/1000(", "已完成", false);
        assertTrue(toastSays("任务已完成"));
        assertEquals(before + 280, coupons());
        assertEquals("1", db("SELECT 是否完成 FROM 任务 WHERE id='2';"));
    }

    /** What the stand-in answers now, as the game's next request would see it. */
    private static String get(String path) {
        try (java.io.InputStream in = new java.net.URL(Screens.server.getBaseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
