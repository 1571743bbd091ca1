/*
 * Drives the bag, pet skill learning, character skill and pet screens through taps and then checks
 * both the toasts and the database rows behind them. Each test builds a fresh character with
 * mainScreen and opens screens from it with open. Data the screens would otherwise need, such as
 * skill books or stored pets, is written straight into the database with giveBooks, givePet or raw
 * SQL, then saved with GameDataSaver.saveKeyTimes before the screen reads it. The local tap lets
 * the main looper settle so that toasts and list refreshes have happened before the next
 * assertion. Screens.tap alone is used for the first press of a press-twice action whose warning
 * toast is checked.
 */
package com.Cynevia.Baiz;

import static com.Cynevia.Baiz.Screens.coins;
import static com.Cynevia.Baiz.Screens.row;
import static com.Cynevia.Baiz.Screens.sql;
import static com.Cynevia.Baiz.Screens.toast;
import static com.Cynevia.Baiz.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bag, pet skill learning, character skills and pets, through BeibActivity, JinxxActivity, RenwjnActivity and ChongwActivity. */
@RunWith(RobolectricTestRunner.class)
// Tall enough that the pets screen lays out its stored-pets grid below the worn pet's stats.
@Config(qualifiers = "h1600dp")
public class BagAndPetsJobsTest {

    /** A fresh character on the main screen: created, then its free fate card claimed. */
    private static Activity mainScreen() throws Exception {
        // The cast holds because createCharacter ends on the card-pick screen; clicking list
        // position 0 claims the first card, and Screens.next returns the activity that click
        // started.
        ZixmgActivity pick = (ZixmgActivity) Screens.createCharacter("测试");
        ((ListView) pick.cardList.getView()).performItemClick(null, 0, 0);
        return Screens.next(pick);
    }

    /**
     * Taps a button, takes the activity that tap started, and settles 100 ms so the new screen's
     * lists are filled before anyone reads them.
     */
    private static Activity open(Activity from, String button) throws Exception {
        Screens.tap(from, button);
        Activity screen = Screens.next(from);
        Screens.settle(100);
        return screen;
    }

    /** Puts skill books in the bag with the gift code's own method, and saves as it does. */
    private static void giveBooks(String name, String kind, int count) {
        // The activity is only built, never taken through setup, so none of its screen logic runs;
        // only addSkillItem is used to write the bag row.
        Robolectric.buildActivity(GengdActivity.class).get().addSkillItem(name, "技能书", count, kind);
        GameDataSaver.saveKeyTimes();
    }

    /** Stores a pet as the 礼包中心 gift does (GiftCodeRedeemTask), locked. */
    private static void givePet(String id, String name, String quality, String level) {
        // The four placeholders take id, name, level and quality, in that order. The fixed columns
        // give every stored pet the active skill 旋风斩, the talents 成长守护 and 野蛮血脉, and the status
        // 锁定. Tests rely on these, for example to find a locked pet that refuses to be sold.
        DatabaseHelper.execute("insert into 宠物库 values(?,?,?,'0','100',?,'200','200','150','150','50','30','30','25',"
                + "'0','0','0','0','0','0','0','0','0','50','40','0','0','0','0',"
                + "'(旋风斩){1级}','0','(成长守护){1级}%(野蛮血脉){1级}','锁定')", new Object[] {id, name, level, quality});
        GameDataSaver.saveKeyTimes();
    }

    private static void tap(Activity activity, String text) {
        Screens.tap(activity, text);
        Screens.settle(50);
    }

    /**
     * Two 斩击 books are given. Learning one takes the count from x2 to x1, and a second use is
     * refused with the book count left at 1. The 强化石 row offers no working lock, and selling it
     * pays exactly one coin and removes the row.
     */
    @Test
    public void bagLearnsASkillBookOnceLocksNoMaterialAndSellsForOneCoin() throws Exception {
        Activity main = mainScreen();
        giveBooks("斩击", "主动", 2);
        Activity bag = open(main, "背包");
        List<String> shown = Screens.shown(bag);
        assertTrue(shown.toString(), shown.contains("[斩击]") && shown.contains("x2") && shown.contains("(技能)"));

        row(bag, "[斩击]", false);
        assertTrue(Screens.shown(bag).containsAll(List.of("使用", "宠物学习", "出售")));
        tap(bag, "使用");
        assertEquals("学习成功", toast());
        // The expected value lists type, release position and level in that order: the book's
        // skill is active and takes position 2, after 普通攻击 at position 1.
        assertEquals("主动-2-1", sql("SELECT 类型,释放位置,等级 FROM 人物技能 WHERE 名称='斩击';"));
        assertTrue(Screens.shown(bag).contains("x1"));
        row(bag, "[斩击]", false);
        tap(bag, "使用");
        assertEquals("该技能已学习过，无需重复！", toast());
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='斩击';"));

        row(bag, "[强化石]", false);
        tap(bag, "锁定");
        assertEquals("正在开发", toast());
        int before = coins();
        tap(bag, "出售");
        assertEquals(before + 1, coins());
        // An empty result means no row remains, not a row with a zero count.
        assertEquals("", sql("SELECT * FROM 背包库 WHERE 名称='强化石';"));
        assertFalse(Screens.shown(bag).contains("[强化石]"));
    }

    /**
     * The worn pet is 豪猪, which already knows 冲撞. That first attempt is refused and keeps its
     * book. Learning 斩击 succeeds and uses one of the two books. A third active skill is then
     * refused with the last book kept.
     */
    @Test
    public void wornPetLearnsABookSkillWithinItsQualityLimitAndNotTwice() throws Exception {
        Activity main = mainScreen();
        giveBooks("冲撞", "主动", 1);
        giveBooks("斩击", "主动", 2);
        Activity bag = open(main, "背包");

        row(bag, "[冲撞]", false);
        Activity learn = open(bag, "宠物学习");
        assertTrue(Screens.shown(learn).contains("学习宠物：豪猪\n想学技能：冲撞"));
        tap(learn, "学习");
        assertEquals("该宠物已学习次技能", toast());
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='冲撞';"));

        row(bag, "[斩击]", false);
        learn = open(bag, "宠物学习");
        tap(learn, "学习");
        assertEquals("宠物学习技能成功", toast());
        // Learned skills are appended to the library with '%' between entries, each starting at
        // level 1.
        assertEquals("(冲撞){1级}%(斩击){1级}", sql("SELECT 技能库 FROM 宠物属性 WHERE id='1';"));
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='斩击';"));
        // A white pet learns at most two active skills.
        tap(learn, "学习");
        assertEquals("已达宠物学习上限", toast());
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='斩击';"));
    }

    /**
     * Three 斩击 books are given. Learning uses one, leaving 2. An upgrade uses another, leaving 1,
     * and costs 1000 coins.
     */
    @Test
    public void characterSkillsLevelUpTakeAReleasePositionAndAreForgotten() throws Exception {
        Activity main = mainScreen();
        giveBooks("斩击", "主动", 3);
        Activity bag = open(main, "背包");
        row(bag, "[斩击]", false);
        tap(bag, "使用");
        Activity skills = open(main, "技能");
        List<String> shown = Screens.shown(skills);
        assertTrue(shown.toString(), shown.containsAll(List.of("普通攻击(顺:1)", "斩击(顺:2)", "等级：1", "主动")));

        int before = coins();
        row(skills, "斩击(顺:2)", false);
        tap(skills, "升级");
        assertEquals("技能升级成功!", toast());
        assertEquals("2", sql("SELECT 等级 FROM 人物技能 WHERE 名称='斩击';"));
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='斩击';"));
        assertEquals(before - 1000, coins());
        // No book of 普通攻击 in the bag: refused, after an upgrade that had books.
        row(skills, "普通攻击(顺:1)", false);
        tap(skills, "升级");
        assertEquals("升级所需不足!", toast());
        assertEquals("1", sql("SELECT 等级 FROM 人物技能 WHERE 名称='普通攻击';"));

        // The row is opened with the flag set to true, unlike the other rows; that is what brings
        // up the release-position input used by setPosition.
        row(skills, "斩击(顺:2)", true);
        setPosition(skills, "1");
        assertEquals("该位置已被【普通攻击】使用", toast());
        setPosition(skills, "3");
        assertEquals("释放位置设置成功", toast());
        assertTrue(Screens.shown(skills).contains("斩击(顺:3)"));

        row(skills, "斩击(顺:3)", false);
        // The first 遗忘 press only warns; the skill row is deleted only by the second, settled
        // press.
        Screens.tap(skills, "遗忘");
        assertEquals("再按一次遗忘该技能并不会返还材料", toast());
        tap(skills, "遗忘");
        assertEquals("", sql("SELECT * FROM 人物技能 WHERE 名称='斩击';"));
        assertFalse(Screens.shown(skills).contains("斩击(顺:3)"));
    }

    /**
     * Types the position into the field hinted "请输入释放位置" and confirms. Position 1 is refused while
     * 普通攻击 holds it.
     */
    private static void setPosition(Activity skills, String position) {
        type(skills, "请输入释放位置", position);
        tap(skills, "确定");
    }

    /**
     * At level 39 the shown cost is 100 coupons. The upgrade takes coupons from the starting 20000
     * down to 19900 and reaches 40, after which a further upgrade is refused and the level stays
     * 40.
     */
    @Test
    public void characterSkillUpgradesCostCouponsFromLevelThirtyAndStopAtForty() throws Exception {
        Activity main = mainScreen();
        // The level 38 upgrades would have written, in SkillUpgradeTask's own form.
        DatabaseHelper.execute("update 人物技能 set 等级='39' where 名称='普通攻击';");
        GameDataSaver.saveKeyTimes();
        Activity skills = open(main, "技能");
        row(skills, "普通攻击(顺:1)", false);
        assertTrue(Screens.shown(skills).toString().contains("升级所需：点券x100"));
        tap(skills, "升级");
        assertEquals("40", sql("SELECT 等级 FROM 人物技能 WHERE 名称='普通攻击';"));
        assertEquals("19900", sql("SELECT 点券 FROM 基础属性 WHERE id='1';"));
        row(skills, "普通攻击(顺:1)", false);
        tap(skills, "升级");
        assertEquals("技能已达到最大上限等级", toast());
        assertEquals("40", sql("SELECT 等级 FROM 人物技能 WHERE 名称='普通攻击';"));
    }

    /**
     * One locked stored pet, 拉卡巨人 at level 7, is used throughout. The position button switches
     * 战斗位置 between 1 for the back row and 0 for the front row, and its label always offers the
     * other row. Selling the locked pet is refused at no cost. Inheriting costs 6,000,000 coins
     * and swaps levels, so the worn 豪猪 becomes 7 and the stored pet 1. Equipping then swaps the
     * two pets, and the unlocked 豪猪 sells for 100.
     */
    @Test
    public void petsScreenSwitchesRowAndLocksSellsEquipsAndInheritsStoredPets() throws Exception {
        Activity main = mainScreen();
        givePet("501", "拉卡巨人", "蓝色", "7");
        Activity pets = open(main, "宠物");
        List<String> shown = Screens.shown(pets);
        assertTrue(shown.toString(), shown.containsAll(List.of("冲撞", "Lv1", "主动", "成长守护", "被动", "拉卡巨人")));
        // Position 2 of the shown texts is the worn pet's header, which must name 豪猪.
        assertTrue(shown.get(2), shown.get(2).startsWith("宠物：豪猪"));
        tap(pets, "站位 - 后排");
        assertEquals("1", sql("SELECT 战斗位置 FROM 系统设置 WHERE id='1';"));
        tap(pets, "站位 - 前排");
        assertEquals("0", sql("SELECT 战斗位置 FROM 系统设置 WHERE id='1';"));
        assertTrue(Screens.shown(pets).contains("站位 - 后排"));

        row(pets, "拉卡巨人", false);
        assertTrue(Screens.shown(pets).containsAll(List.of("装备", "解锁", "出售", "继承")));
        int before = coins();
        tap(pets, "出售");
        assertEquals("装备已锁定，无法出售!", toast());
        assertEquals(before, coins());
        row(pets, "拉卡巨人", false);
        // The first 继承 press is left unsettled; the second, settled press is the one whose toast
        // and cost are checked.
        Screens.tap(pets, "继承");
        tap(pets, "继承");
        assertEquals("继承属性成功", toast());
        assertEquals(before - 6000000, coins());
        assertEquals("7", sql("SELECT 等级 FROM 宠物属性 WHERE id='1';"));
        assertEquals("1", sql("SELECT 等级 FROM 宠物库 WHERE 编号='501';"));

        row(pets, "拉卡巨人", false);
        tap(pets, "装备");
        assertEquals("拉卡巨人-1", sql("SELECT 名称,等级 FROM 宠物属性 WHERE id='1';"));
        // Equipping moves the previously worn pet into storage with its level 7 and the status
        // 未锁定, so it can be sold without unlocking.
        assertEquals("豪猪-7-未锁定", sql("SELECT 名称,等级,状态 FROM 宠物库;"));
        row(pets, "豪猪", false);
        tap(pets, "锁定");
        assertEquals("锁定", sql("SELECT 状态 FROM 宠物库 WHERE 名称='豪猪';"));
        row(pets, "豪猪", false);
        tap(pets, "解锁");
        row(pets, "豪猪", false);
        before = coins();
        tap(pets, "出售");
        assertEquals(before + 100, coins());
        assertEquals("", sql("SELECT * FROM 宠物库;"));
    }

    /**
     * Both pets are stored locked by givePet. Only 端午宝宝 is unlocked, so the double press of the
     * bottom 出售 sells just that red pet for 8000 coins and leaves the locked 拉卡巨人 in storage.
     */
    @Test
    public void bottomSellTappedTwiceSellsEveryUnlockedPet() throws Exception {
        Activity main = mainScreen();
        givePet("601", "拉卡巨人", "蓝色", "1");
        givePet("602", "端午宝宝", "红色", "1");
        Activity pets = open(main, "宠物");
        row(pets, "端午宝宝", false);
        tap(pets, "解锁");
        int before = coins();
        Screens.tap(pets, "出售");
        assertEquals("再按一次出售全部宠物", toast());
        assertEquals(before, coins());
        tap(pets, "出售");
        assertEquals(before + 8000, coins());
        assertEquals("拉卡巨人", sql("SELECT 名称 FROM 宠物库;"));
        assertFalse(Screens.shown(pets).contains("端午宝宝"));
    }

    /**
     * 拉卡巨人 is equipped so that its 旋风斩 and talents become the worn pet's libraries. One upgrade
     * costs one of the two books and 1000 coins and raises the skill to level 2. Upgrading the
     * talent 成长守护 is refused because there is no book for it. Forgetting 野蛮血脉 needs two presses
     * and leaves only 成长守护.
     */
    @Test
    public void petSkillsLevelUpWithBooksAndAreForgotten() throws Exception {
        Activity main = mainScreen();
        givePet("701", "拉卡巨人", "蓝色", "1");
        giveBooks("旋风斩", "主动", 2);
        Activity pets = open(main, "宠物");
        row(pets, "拉卡巨人", false);
        tap(pets, "装备");
        int before = coins();
        row(pets, "旋风斩", false);
        assertTrue(Screens.shown(pets).toString().contains("升级所需：旋风斩技能书x1、珂尔x1000"));
        tap(pets, "升级");
        assertEquals("技能升级成功!", toast());
        assertEquals("(旋风斩){2级}", sql("SELECT 技能库 FROM 宠物属性 WHERE id='1';"));
        assertEquals("1", sql("SELECT 数量 FROM 背包库 WHERE 名称='旋风斩';"));
        assertEquals(before - 1000, coins());
        assertTrue(Screens.shown(pets).contains("Lv2"));
        // No book of 成长守护 in the bag: refused, after an upgrade that had books.
        row(pets, "成长守护", false);
        tap(pets, "升级");
        assertEquals("升级所需不足!", toast());
        assertEquals("(成长守护){1级}%(野蛮血脉){1级}", sql("SELECT 天赋库 FROM 宠物属性 WHERE id='1';"));

        row(pets, "野蛮血脉", false);
        Screens.tap(pets, "遗忘");
        assertEquals("再按一次遗忘该技能并不会返还材料", toast());
        tap(pets, "遗忘");
        assertEquals("(成长守护){1级}", sql("SELECT 天赋库 FROM 宠物属性 WHERE id='1';"));
        assertFalse(Screens.shown(pets).contains("野蛮血脉"));
    }

    /**
     * The libraries are rewritten without the separator, so the screen must still split five
     * entries. The strength bonus in brackets must be 2 + 4 = 6, from 成长守护 and 特殊硬化. After
     * forgetting the middle talent, the rest are saved again with '%' and the bonus from the
     * remaining talents is unchanged.
     */
    @Test
    public void petLibrariesKeepEveryEntryAfterAForget() throws Exception {
        Activity main = mainScreen();
        // Libraries as an earlier forget saved them, without the '%' between entries.
        DatabaseHelper.execute("update 宠物属性 set 技能库='(冲撞){1级}(旋风斩){1级}',"
                + "天赋库='(成长守护){1级}(野蛮血脉){1级}(特殊硬化){1级}' where id='1';");
        GameDataSaver.saveKeyTimes();
        Activity pets = open(main, "宠物");
        List<String> shown = Screens.shown(pets);
        assertTrue(shown.toString(), shown.containsAll(List.of("冲撞", "旋风斩", "成长守护", "野蛮血脉", "特殊硬化")));
        // 成长守护 gives 2 strength and 特殊硬化 4.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("力量：0(6)")));

        row(pets, "野蛮血脉", false);
        Screens.tap(pets, "遗忘");
        tap(pets, "遗忘");
        assertEquals("(成长守护){1级}%(特殊硬化){1级}", sql("SELECT 天赋库 FROM 宠物属性 WHERE id='1';"));
        shown = Screens.shown(pets);
        assertFalse(shown.contains("野蛮血脉"));
        assertTrue(shown.toString(), shown.contains("特殊硬化") && shown.stream().anyMatch(t -> t.contains("力量：0(6)")));
    }

    /**
     * With 20 points, a tap on strength spends 1 and a long press on constitution spends 10,
     * leaving 20 − 1 − 10 = 9. A long press on intelligence needs 10 of the 9 left and is refused
     * with nothing spent.
     */
    @Test
    public void petTalentPointsAreSpentOneOrTenAtATimeAndResetForFiftyCoupons() throws Exception {
        Activity main = mainScreen();
        // What a pet's level-up in battle writes (ZhandjmActivity.settleBattle), twice over.
        DatabaseHelper.execute("update 宠物属性 set 天赋='20';");
        GameDataSaver.saveKeyTimes();
        Activity pets = open(main, "宠物");
        tap(pets, "天赋");
        tap(pets, "力量＋1（长按＋10）");
        Screens.find(pets, "体质＋1（长按＋10）").performLongClick();
        Screens.settle(50);
        assertEquals("1-10-9", sql("SELECT 力量,体质,天赋 FROM 宠物属性 WHERE id='1';"));
        Screens.find(pets, "智力＋1（长按＋10）").performLongClick();
        Screens.settle(50);
        assertEquals("当前天赋点不足！", toast());
        assertEquals("0-9", sql("SELECT 智力,天赋 FROM 宠物属性 WHERE id='1';"));
        assertTrue(Screens.shown(pets).toString().contains("天赋点：9"));

        // The reset returns both stats to 0 and all 20 points, and takes 50 coupons: 20000 − 50 =
        // 19950.
        tap(pets, "重置天赋点");
        assertEquals("天赋重置成功", toast());
        assertEquals("0-0-20", sql("SELECT 力量,体质,天赋 FROM 宠物属性 WHERE id='1';"));
        assertEquals("19950", sql("SELECT 点券 FROM 基础属性 WHERE id='1';"));
    }
}
