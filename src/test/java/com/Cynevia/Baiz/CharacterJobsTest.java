/*
 * Robolectric tests that play the character screen as a player would, through the Screens helpers.
 * Each test creates a character, seeds rows straight into the database, opens JiaosActivity, taps
 * buttons by their shown text, and then checks toasts, widget text and table rows. The private
 * helpers rebuild the bag from the GridView's adapter, so that pick can find a cell by its name
 * and click it at the same position. Screens that the character screen starts are reached with
 * Screens.next, and timed work moves forward by idling the main looper.
 */
package com.Cynevia.Baiz;

import static com.Cynevia.Baiz.Screens.coins;
import static com.Cynevia.Baiz.Screens.sql;
import static com.Cynevia.Baiz.Screens.toast;
import static com.Cynevia.Baiz.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The character screen (JiaosActivity) and the screens it opens: titles (ChenghActivity),
 * enchanting (FumActivity) and enhancing (QianghActivity), used as a player does.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterJobsTest {

    /** The character screen, as the main screen's 角色 tab opens it once a character exists. */
    private static JiaosActivity openCharacter() {
        // setup() runs create, start and resume, so the screen reads whatever the database holds
        // at this point; every test seeds its rows before calling this.
        return Robolectric.buildActivity(JiaosActivity.class).setup().get();
    }

    /**
     * An 装备库 row laid out as ZhandjmActivity.rollLoot stores a drop: 编号, 名称, 等级, 鉴定, 品质,
     * 套装, 附魔 无, 部位, 强化 0, 17 stats (生命 first), 未锁定/锁定, 价格 0, 介绍 0, 力量, 体质, 敏捷, 智力,
     * 类型, 强化属性1, 强化属性2, 评分.
     */
    private static void addDrop(int code, String name, String part, int life, int strength, String lock,
            int enhance1, int enhance2) {
        // There are 37 columns, indexes 0 to 36. Every slot not set below stays "0", which covers
        // 强化 at 8, the stats other than 生命, 价格 and 介绍.
        Object[] row = new Object[37];
        java.util.Arrays.fill(row, "0");
        row[0] = code;
        row[1] = name;
        row[2] = "1";
        row[3] = "普通";
        row[4] = "白色";
        row[5] = "新秀";
        row[6] = "无";
        row[7] = part;
        row[9] = life;
        row[26] = lock;
        row[29] = strength;
        row[33] = "物理";
        row[34] = enhance1;
        row[35] = enhance2;
        // Worked example: life 100 and strength 20 give 20 + 10 = 30. The cast truncates, so 50
        // and 0 give 10.
        row[36] = (int) (life * 0.2 + strength * 0.5);
        for (int i = 0; i < row.length; i++) {
            // The game writes every value as quoted text; 编号='101' does not match an integer 101.
            row[i] = String.valueOf(row[i]);
        }
        // There is one placeholder per array slot; the count must stay equal to row.length.
        DatabaseHelper.execute("insert into 装备库 values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", row);
    }

    /**
     * The bag's cells, as the grid shows them. The tall stats panel leaves the grid no height on
     * Robolectric's small default screen, so cells are built through the grid's own adapter.
     */
    private static List<View> cells(JiaosActivity jiaos) {
        // Runs pending main-thread work so the adapter reflects the last tap before its count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) jiaos.equipList.getView();
        List<View> cells = new ArrayList<>();
        // A grid with no adapter yields an empty list instead of failing.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // Passing a null convertView builds a fresh cell on every call, so these are new views
            // with the adapter's content, not the on-screen children.
            cells.add(grid.getAdapter().getView(i, null, grid));
        }
        return cells;
    }

    /**
     * Flattens every cell's texts in order. The tests expect exactly one text per cell, which
     * keeps a name's index equal to its cell position for pick.
     */
    private static List<String> bag(JiaosActivity jiaos) {
        List<String> names = new ArrayList<>();
        for (View cell : cells(jiaos)) {
            names.addAll(Screens.texts(cell));
        }
        return names;
    }

    /** Taps the bag cell showing this name. */
    private static void pick(JiaosActivity jiaos, String name) {
        int position = bag(jiaos).indexOf(name);
        assertTrue(name + " not in " + bag(jiaos), position >= 0);
        GridView grid = (GridView) jiaos.equipList.getView();
        // Both the position and the id are given as the list index.
        grid.performItemClick(cells(jiaos).get(position), position, position);
        // Lets the item-click handler show its popup before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void characterScreenShowsStatsSlotsAndTheFilteredBag() throws Exception {
        Screens.createCharacter("阿岚");
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 0, 0);
        addDrop(102, "新秀布衣", "上衣", 200, 0, "未锁定", 0, 0);
        JiaosActivity jiaos = openCharacter();

        List<String> shown = Screens.shown(jiaos);
        // With nothing worn, 生命力 is the character's own 100.
        assertTrue(shown.toString(), jiaos.ratingText.getText().contains("生命力：100/100"));
        assertTrue(jiaos.statsText.getText().contains("天赋点：0"));
        // Every one of the 10 equipment slots starts empty.
        assertEquals(10, java.util.Collections.frequency(shown, "未装备"));
        assertTrue(shown.contains("装备容量：2/1200"));
        assertEquals(List.of("新秀剑", "新秀布衣"), bag(jiaos));

        // Category tabs filter the bag: 护甲 keeps the 上衣 piece, 武器 keeps weapons, and 项链 matches
        // nothing here.
        Screens.tap(jiaos, "护甲");
        assertEquals(List.of("新秀布衣"), bag(jiaos));
        Screens.tap(jiaos, "武器");
        assertEquals(List.of("新秀剑"), bag(jiaos));
        Screens.tap(jiaos, "项链");
        assertEquals(List.of(), bag(jiaos));
        // The capacity line still counts all 2 rows while a filter hides some of them.
        assertTrue(Screens.shown(jiaos).contains("装备容量：2/1200"));
    }

    @Test
    public void equipSwapsIntoTheSlotAndUnequipPutsItBack() throws Exception {
        Screens.createCharacter("阿岚");
        // Both already enhanced: 强化属性1 and 强化属性2 differ, so a swap of the two shows.
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 7, 3);
        addDrop(102, "新秀弓", "武器", 50, 0, "未锁定", 2, 5);
        JiaosActivity jiaos = openCharacter();

        pick(jiaos, "新秀剑");
        List<String> popup = Screens.shown(jiaos);
        // The popup title is the name plus ＋ and the 强化 level, which is 0 here.
        assertTrue(popup.toString(), popup.contains("新秀剑＋0"));
        assertTrue(popup.containsAll(List.of("装备", "强化", "附魔", "锁定", "出售")));
        Screens.tap(jiaos, "装备");
        assertEquals("装备成功", toast());
        assertNull(Screens.dialog(jiaos));
        assertEquals("新秀剑＋0", jiaos.weaponSlot.getText());
        assertEquals(List.of("新秀弓"), bag(jiaos));
        // Equipping copies the item's stats and both enhance values into the 武器 row of 角色装备, and
        // the row leaves the bag.
        assertEquals("100-20-7-3", sql("SELECT 生命,力量,强化属性1,强化属性2 FROM 角色装备 WHERE 部位='武器'"));
        // The character's own 100 plus the sword's 100 gives 200.
        assertTrue(jiaos.ratingText.getText().contains("生命力：200/200"));

        // The bow is compared with the worn sword: each side with its own rating and price.
        pick(jiaos, "新秀弓");
        popup = Screens.shown(jiaos);
        assertTrue(popup.contains("新秀剑＋0"));
        // The price shown is half the shown 装备评估, rounded down: 11 gives 5 and 33 gives 16.
        assertTrue(popup.toString(), popup.stream().anyMatch(t -> t.startsWith("[未穿戴]") && t.contains("装备评估：11\n售价：5")));
        assertTrue(popup.toString(), popup.stream().anyMatch(t -> t.startsWith("[已穿戴]") && t.contains("装备评估：33\n售价：16")));
        Screens.tap(jiaos, "装备");
        assertEquals("新秀弓＋0", jiaos.weaponSlot.getText());
        assertEquals(List.of("新秀剑"), bag(jiaos));
        // Swapping returns the sword to 装备库 with every field intact, including its 7-3 enhance
        // values and 评分 30.
        assertEquals("新秀剑-1-普通-白色-新秀-无-武器-0-100-20-未锁定-物理-7-3-30", sql(
                "SELECT 名称,等级,鉴定,品质,套装,附魔,部位,强化,生命,力量,状态,类型,强化属性1,强化属性2,评分 FROM 装备库"));

        // A worn slot's popup offers only 卸下.
        Screens.tap(jiaos, "新秀弓＋0");
        List<String> worn = Screens.shown(jiaos);
        assertTrue(worn.contains("卸下"));
        assertFalse(worn.contains("附魔"));
        Screens.tap(jiaos, "卸下");
        assertEquals("卸下成功", toast());
        assertEquals("未装备", jiaos.weaponSlot.getText());
        assertEquals(2, bag(jiaos).size());
        // Unequipping resets the slot row to 无 and zeros instead of deleting it.
        assertEquals("无-0-无-0-0", sql("SELECT 名称,生命,类型,强化属性1,评分 FROM 角色装备 WHERE 部位='武器'"));
        assertEquals("新秀弓-1-普通-白色-新秀-无-武器-0-50-0-未锁定-物理-2-5-10", sql(
                "SELECT 名称,等级,鉴定,品质,套装,附魔,部位,强化,生命,力量,状态,类型,强化属性1,强化属性2,评分 FROM 装备库 WHERE 名称='新秀弓'"));
        // Removing the bow's 50 life brings the total back to the base 100.
        assertTrue(jiaos.ratingText.getText().contains("生命力：100/100"));
        // The bow put back is found again by its 编号.
        pick(jiaos, "新秀弓");
        Screens.tap(jiaos, "装备");
        assertEquals("新秀弓＋0", jiaos.weaponSlot.getText());

        Screens.tap(jiaos, "未装备");
        // Tapping an empty slot only shows a toast.
        assertEquals("无装备！", toast());
    }

    @Test
    public void lockedItemIsNotSoldAndUnlockedOneSellsForHalfItsRating() throws Exception {
        Screens.createCharacter("阿岚");
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 0, 0);
        JiaosActivity jiaos = openCharacter();
        // Records the coin balance so that the sale's gain can be checked as a difference.
        int before = coins();

        pick(jiaos, "新秀剑");
        Screens.tap(jiaos, "锁定");
        assertEquals("锁定成功", toast());
        pick(jiaos, "新秀剑");
        Screens.tap(jiaos, "出售");
        // A locked row is refused, and the bag and the coins stay unchanged.
        assertEquals("装备已锁定，无法出售!", toast());
        assertEquals(List.of("新秀剑"), bag(jiaos));
        assertEquals(before, coins());

        pick(jiaos, "新秀剑");
        // Once an item is locked, the same popup button reads 解锁.
        Screens.tap(jiaos, "解锁");
        assertEquals("解锁成功", toast());
        pick(jiaos, "新秀剑");
        Screens.tap(jiaos, "出售");
        // Rating 100 × 0.2 + 20 × 0.5 = 30, sold for half.
        assertEquals("出售成功，获得珂尔＋15", toast());
        assertEquals(before + 15, coins());
        assertEquals(List.of(), bag(jiaos));
    }

    @Test
    public void sellButtonTappedTwiceSellsEveryUnlockedItem() throws Exception {
        Screens.createCharacter("阿岚");
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 0, 0);
        addDrop(102, "新秀布衣", "上衣", 200, 0, "未锁定", 0, 0);
        addDrop(103, "新秀弓", "武器", 50, 0, "锁定", 0, 0);
        JiaosActivity jiaos = openCharacter();
        int before = coins();

        // A first tap on the bag's 出售 only arms the bulk sale and pays nothing.
        Screens.tap(jiaos, "出售");
        assertEquals("再按一次出售全部装备", toast());
        assertEquals(before, coins());
        // The second tap must come within a second.
        Screens.tap(jiaos, "出售");
        // (100 + 200) × 0.2 + 20 × 0.5 = 70, half of it paid.
        assertEquals("出售成功，珂尔＋35", toast());
        assertEquals(before + 35, coins());
        // The locked bow is skipped, so it is the only item left.
        assertEquals(List.of("新秀弓"), bag(jiaos));
    }

    @Test
    public void pickupSettingSavesTheLowestRatingKept() throws Exception {
        Screens.createCharacter("阿岚");
        JiaosActivity jiaos = openCharacter();
        Screens.tap(jiaos, "拾取");
        assertTrue(Screens.shown(jiaos).contains("拾取设置"));
        // Fills the field found by its hint text.
        type(jiaos, "请输入拾取最低评分", "30");
        Screens.tap(jiaos, "设置拾取");
        assertEquals("设置拾取值成功", toast());
        // rollLoot keeps a drop whose rating reaches this number.
        assertEquals(30, NumberParser.toInt(FileUtil.readText(jiaos.getDataPath() + "/logsq.ini")));
    }

    @Test
    public void talentPointsAreSpentOneOrTenAtATimeAndResetFor50Coupons() throws Exception {
        Screens.createCharacter("阿岚");
        // Gives 12 talent points to spend before the screen opens.
        DatabaseHelper.execute("update 特殊属性 set 属性点='12'");
        JiaosActivity jiaos = openCharacter();
        assertTrue(jiaos.statsText.getText().contains("天赋点：12"));

        Screens.tap(jiaos, "天赋");
        // A tap adds 1 to 力量 and a long press adds 10 to 体质: 12 − 1 − 10 leaves 1 point.
        Screens.tap(jiaos, "力量＋1（长按＋10）");
        Screens.find(jiaos, "体质＋1（长按＋10）").performLongClick();
        assertEquals("1-1-10-0-0", sql("SELECT 属性点,力量,体质,智力,敏捷 FROM 特殊属性"));
        assertTrue(jiaos.statsText.getText(), jiaos.statsText.getText().contains("天赋点：1"));

        // Ten more need ten points.
        Screens.find(jiaos, "敏捷＋1（长按＋10）").performLongClick();
        // With 1 point left, a +10 is refused whole, with no partial spend.
        assertEquals("当前天赋点不足！", toast());
        assertEquals("1-1-10-0-0", sql("SELECT 属性点,力量,体质,智力,敏捷 FROM 特殊属性"));

        Screens.tap(jiaos, "重置天赋点");
        assertEquals("天赋重置成功", toast());
        // Reset returns all 11 spent points to 12 and clears the stats.
        assertEquals("12-0-0-0-0", sql("SELECT 属性点,力量,体质,智力,敏捷 FROM 特殊属性"));
        // 19950 is the starting 点券 less the 50 that the reset charges.
        assertEquals("19950", sql("SELECT 点券 FROM 基础属性"));
    }

    @Test
    public void titleUpgradeNeedsTheMedalsAndCoinsShown() throws Exception {
        Screens.createCharacter("阿岚");
        // 150 medals, short of the 200 that rank 1 needs.
        DatabaseHelper.insert("背包库", "'555','战斗勋章','材料','150','0','用于升级称号','无','无','无','未锁定'");
        JiaosActivity jiaos = openCharacter();
        Screens.tap(jiaos, "称号");
        // Gets the activity that the 称号 tap started.
        Activity chengh = Screens.next(jiaos);
        assertNull(Screens.dialog(chengh));
        List<String> shown = Screens.shown(chengh);
        // The button text carries both costs of the next rank.
        assertTrue(shown.toString(), shown.contains("升级(需:战斗勋章x200)[需:珂尔x5000000]"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("名称:探险者")));

        Screens.tap(chengh, "升级(需:战斗勋章x200)[需:珂尔x5000000]");
        // The upgrade is refused, and 等级 stays at 1.
        assertEquals("珂尔或战斗勋章不足", toast());
        assertEquals("1", sql("SELECT 等级 FROM 称号"));

        DatabaseHelper.execute("update 背包库 set 数量='250' where 名称='战斗勋章'");
        int before = coins();
        Screens.tap(chengh, "升级(需:战斗勋章x200)[需:珂尔x5000000]");
        assertEquals("升级成功", toast());
        // Rank 2 is named 冒险者 and carries 300 life and 40 strength.
        assertEquals("冒险者-2-300-40", sql("SELECT 名称,等级,生命,力量 FROM 称号"));
        assertEquals(before - 5000000, coins());
        // The medal cost is subtracted: 250 − 200 = 50.
        assertEquals("50", sql("SELECT 数量 FROM 背包库 WHERE 名称='战斗勋章'"));
        // Lets the screen finish redrawing before its new costs are read.
        Screens.settle(100);
        shown = Screens.shown(chengh);
        // The costs rise with the rank: 300 medals and 10000000 coins for rank 3.
        assertTrue(shown.toString(), shown.contains("升级(需:战斗勋章x300)[需:珂尔x10000000]"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("名称:冒险者")));

        // From rank 6 on the medal is 宫廷勋章: the 战斗勋章 seen on an earlier tap does not count for it.
        DatabaseHelper.execute("update 称号 set 等级='5' where id='1'");
        DatabaseHelper.execute("update 背包库 set 数量='600' where 名称='战斗勋章'");
        DatabaseHelper.execute("update 基础属性 set 珂尔='60000000'");
        // Reopening makes the screen read the changed rank.
        chengh.finish();
        Screens.tap(jiaos, "称号");
        chengh = Screens.next(jiaos);
        // Rank 5 to 6 costs 600 medals and 25000000 coins, which leaves 35000000.
        Screens.tap(chengh, "升级(需:战斗勋章x600)[需:珂尔x25000000]");
        assertEquals("升级成功", toast());
        Screens.settle(100);
        // Rank 6 asks for 宫廷勋章, of which the bag holds none, while the 35000000 coins would cover
        // the cost.
        assertTrue(Screens.shown(chengh).toString(), Screens.shown(chengh).contains("升级(需:宫廷勋章x100)[需:珂尔x30000000]"));
        // A snapshot of the three tables, used to prove that the refused upgrade writes nothing.
        String save = sql("SELECT * FROM 称号") + sql("SELECT * FROM 基础属性") + sql("SELECT * FROM 背包库");
        Screens.tap(chengh, "升级(需:宫廷勋章x100)[需:珂尔x30000000]");
        assertEquals("珂尔或宫廷勋章不足", toast());
        assertEquals(save, sql("SELECT * FROM 称号") + sql("SELECT * FROM 基础属性") + sql("SELECT * FROM 背包库"));
    }

    @Test
    public void enchantCostsItsCountTimesTenThousandAndRefusesWhenCoinsAreShort() throws Exception {
        Screens.createCharacter("阿岚");
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 0, 0);
        JiaosActivity jiaos = openCharacter();
        pick(jiaos, "新秀剑");
        Screens.tap(jiaos, "附魔");
        Activity fum = Screens.next(jiaos);
        assertNull(Screens.dialog(jiaos));
        // The cost is the enchant count times 10000, so a first enchant is free.
        assertTrue(Screens.shown(fum).toString(), Screens.shown(fum).contains("Lv1 新秀剑\n当前附魔：无\n附魔次数：0\n附魔消耗：0"));

        int before = coins();
        Screens.tap(fum, "附魔");
        assertEquals("附魔成功", toast());
        String[] row = sql("SELECT 附魔,价格 FROM 装备库").split("-");
        // The new 附魔 is a key of EquipRegistry.templates other than 无, and 价格 now holds the
        // enchant count.
        assertTrue(row[0], EquipRegistry.templates.get(row[0]) != null && !row[0].equals("无"));
        assertEquals("1", row[1]);
        // The first enchant cost 0, so the balance is unchanged.
        assertEquals(before, coins());
        // Each enchant adds 1 to the daily 每日附魔 task.
        assertEquals("1", sql("SELECT 完成度 FROM 任务 WHERE 名称='每日附魔'"));
        assertTrue(Screens.shown(fum).contains("Lv1 新秀剑\n当前附魔：" + row[0] + "\n附魔次数：1\n附魔消耗：10000"));

        // The second enchant costs 10000.
        DatabaseHelper.execute("update 基础属性 set 珂尔='9999'");
        Screens.tap(fum, "附魔");
        assertEquals("附魔失败，珂尔不足！", toast());
        // A refused enchant keeps the old enchant and its count.
        assertEquals(row[0] + "-1", sql("SELECT 附魔,价格 FROM 装备库"));
        assertEquals(9999, coins());

        DatabaseHelper.execute("update 基础属性 set 珂尔='10000'");
        Screens.tap(fum, "附魔");
        assertEquals("附魔成功", toast());
        // The whole balance is spent: 10000 − 10000 = 0.
        assertEquals(0, coins());
        assertEquals("2", sql("SELECT 价格 FROM 装备库"));
        assertEquals("2", sql("SELECT 完成度 FROM 任务 WHERE 名称='每日附魔'"));
    }

    @Test
    public void enhanceRunsToTheTargetLevelOrUntilTheStonesRunOut() throws Exception {
        Screens.createCharacter("阿岚");
        addDrop(101, "新秀剑", "武器", 100, 20, "未锁定", 0, 0);
        JiaosActivity jiaos = openCharacter();
        pick(jiaos, "新秀剑");
        Screens.tap(jiaos, "强化");
        QianghActivity qiangh = (QianghActivity) Screens.next(jiaos);
        assertNull(Screens.dialog(qiangh));
        // A new character starts with 5000 强化石.
        assertTrue(Screens.shown(qiangh).toString(), Screens.shown(qiangh).contains("Lv1 新秀剑＋0\n强化等级：0\n强化属性：0 / 0\n强化石：5000"));

        // Without a target level, the tap only shows an alert and changes nothing.
        Screens.tap(qiangh, "开始强化");
        Dialog alert = Screens.dialog(qiangh);
        assertNotNull(alert);
        assertTrue(Screens.shown(qiangh).contains("请在下方编辑框输入需要到达的强化等级"));
        alert.dismiss();
        assertEquals("0", sql("SELECT 强化 FROM 装备库"));

        type(qiangh, "目标强化等级", "3");
        Screens.tap(qiangh, "开始强化");
        assertTrue(Screens.shown(qiangh).contains("停止强化"));
        // The test advances the clock 4 seconds in 1-second steps. The checks below show that
        // three steps ran, each using one stone and adding 1 to 强化 and to each 强化属性.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        assertEquals("已达到目标强化等级", toast());
        assertEquals("3-3-3", sql("SELECT 强化,强化属性1,强化属性2 FROM 装备库"));
        assertEquals("4997", sql("SELECT 数量 FROM 背包库 WHERE 名称='强化石'"));
        // Each step also adds 1 to the 每日强化 task.
        assertEquals("3", sql("SELECT 完成度 FROM 任务 WHERE 名称='每日强化'"));
        assertTrue(Screens.shown(qiangh).contains("Lv1 新秀剑＋3\n强化等级：3\n强化属性：3 / 3\n强化石：4997"));
        // The button returns to 开始强化 once the target is reached.
        assertTrue(Screens.shown(qiangh).contains("开始强化"));

        // 停止强化 stops it between ticks.
        type(qiangh, "目标强化等级", "10");
        Screens.tap(qiangh, "开始强化");
        // One second allows one step, taking 强化 from 3 to 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Screens.tap(qiangh, "停止强化");
        assertEquals("停止强化", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // No step runs during the 3 seconds after the stop.
        assertEquals("4", sql("SELECT 强化 FROM 装备库"));

        // With one stone left it stops after one step.
        DatabaseHelper.execute("update 背包库 set 数量='1' where 名称='强化石'");
        // The single stone pays for the step to 5; the next step finds none, stops and toasts
        // 强化石不足.
        Screens.tap(qiangh, "开始强化");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("强化石不足", toast());
        assertEquals("5-0", sql("SELECT 强化,(SELECT 数量 FROM 背包库 WHERE 名称='强化石') FROM 装备库"));
        assertTrue(Screens.shown(qiangh).contains("开始强化"));
    }
}
