/*
 * Exercises the main screen, map entry and the auto-battle of ZhandjmActivity against the
 * GameServerStub that Screens.startServer returns, which controls the server date and the
 * double-reward switch. Each test starts with a new character, and some tests edit database rows
 * and save them with save() before building a screen. Battles are reached through pick and battle,
 * which tap a map in ZhujmActivity's grid and build the started ZhandjmActivity from its intent.
 * Timed battle rounds are advanced by idling the main looper in 1500 ms steps. Single turns are
 * driven directly through castSkill, executeTurn and performTurn on rosters adjusted with toughen
 * and twoEnemies. Results are read back through the battle log view, the in-memory rosters and the
 * database.
 */
package com.Cynevia.Baiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.GridView;
import com.Cynevia.Baiz.server.GameServerStub;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main screen, entering a map, and the auto-battle, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {
    /**
     * Shared by every test in this class; resetServer restores its switches after each test.
     */
    private GameServerStub server;

    @Before
    public void newCharacter() throws Exception {
        // Robolectric's media player needs a length for the battle music gameyy.mp3.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        server = Screens.startServer();
        Screens.createCharacter("勇者甲");
    }

    @After
    public void resetServer() {
        // Clearing the date and turning the double reward back to 关闭 keeps one test's server
        // settings from reaching the next test.
        server.setDate(null);
        server.setDoubleReward("关闭");
    }

    @Test
    public void mainScreenShowsTheCardFromTypeDbAndOpensTheTabs() {
        DatabaseHelper.execute("update 基础属性 set 珂尔='12345',经验='7'");
        DatabaseHelper.execute("update 特殊属性 set 属性点='3'");
        save();
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        List<String> shown = Screens.shown(main);
        // Index 1 of the 基础属性 row is compared with the shown 【编号】, so the card must show the
        // stored number and not a fixed one. The 20000 coupons are the new character's starting
        // amount.
        for (String text : new String[] { "【称号】探险者", "【等级】1", "【经验】7/100", "【状态】", "【编号】" + field("基础属性", 1),
                "【勇者】勇者甲", "【珂尔】12345", "【点券】20000", "【属性点】3" }) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        String[][] tabs = { { "角色", "JiaosActivity" }, { "背包", "BeibActivity" }, { "技能", "RenwjnActivity" },
                { "宠物", "ChongwActivity" }, { "更多", "GengdActivity" } };
        for (String[] tab : tabs) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own tap.
            Screens.tap(main, tab[0]);
            assertEquals("com.Cynevia.Baiz." + tab[1],
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void longPressesRepairTheEquipmentBagAndTheBag() {
        DatabaseHelper.execute("insert into 装备库(编号,名称,部位,评分) values('77','铁剑','武器','10')");
        // Two rows share one name: row 78 has an empty quantity and row 79 holds 3. The repair
        // must tell them apart by quantity, not by name.
        DatabaseHelper.execute("insert into 背包库(编号,名称,类型,数量) values('78','坏物品','材料','')");
        DatabaseHelper.execute("insert into 背包库(编号,名称,类型,数量) values('79','坏物品','材料','3')");
        save();
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        Screens.tap(main, "角色");
        assertEquals("a tap only opens the screen", "铁剑", DatabaseHelper.query("SELECT 名称 FROM 装备库", "-", "/"));

        // Only the long press repairs the equipment bag: the normal tap above left 铁剑 in place,
        // and the long press removes every row.
        Screens.find(main, "角色").performLongClick();
        Screens.settle(0);
        assertEquals("修复装备背包成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", DatabaseHelper.query("SELECT 名称 FROM 装备库", "-", "/"));

        Screens.find(main, "背包").performLongClick();
        Screens.settle(0);
        assertEquals("修复成功", ShadowToast.getTextOfLatestToast());
        // Afterwards only the empty-quantity 坏物品 row is gone; the character's starting items and
        // row 79 remain.
        assertEquals("命格点/强化石/遗迹荣誉分/坏物品", DatabaseHelper.query("SELECT 名称 FROM 背包库", "-", "/"));
        assertEquals("the same name with a quantity stays", "79-3",
                DatabaseHelper.query("SELECT 编号,数量 FROM 背包库 WHERE 名称='坏物品'", "-", "/"));
    }

    @Test
    public void aMapOpensTheBattleOnlyWhenTheServerDateIsToday() throws Exception {
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        // A date other than today makes the map refuse with a toast and start nothing. Clearing
        // the date again lets the same map open the battle.
        server.setDate("2000-01-01");
        pick(main, "东海域");
        assertEquals("网络时间错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.setDate(null);
        pick(main, "东海域");
        Activity battle = Screens.next(main);
        assertTrue(battle instanceof ZhandjmActivity);
        // Entering a map stores its name in column 6 of the 其他设置 row, and the battle screen shows
        // it too.
        assertEquals("东海域", field("其他设置", 6));
        assertTrue(Screens.shown(battle).contains("东海域"));
    }

    @Test
    public void aLevelBelowTheAttributesIsRefusedAsBadData() {
        // Strength 30 on a level-1 character is treated as inconsistent data, so the map refuses
        // and starts nothing.
        DatabaseHelper.execute("update 特殊属性 set 力量='30'");
        save();
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        pick(main, "死寂森林");
        assertEquals("数据出错", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTowerAllowsThreeEntriesADay() {
        ActivityController<ZhujmActivity> controller = Robolectric.buildActivity(ZhujmActivity.class).setup();
        ZhujmActivity main = controller.get();
        for (int entry = 1; entry <= 3; entry++) {
            pick(main, "遗迹之塔");
            assertEquals("当前剩余【次数：" + entry + "/3】", ShadowToast.getTextOfLatestToast());
            assertEquals("com.Cynevia.Baiz.ZhandjmActivity",
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Cycling the main screen's lifecycle stands for returning from the battle, so the
            // screen re-reads the entry count before the next pick.
            controller.pause().stop().start().resume(); // back from the battle
        }
        pick(main, "遗迹之塔");
        assertEquals("今日遗迹次数已上限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The refused fourth pick leaves the stored count at 3; it is not raised to 4.
        assertEquals("3", field("其他设置", 5));
    }

    @Test
    public void theFrozenFieldOpensTheDragonLairs() throws Exception {
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        pick(main, "先驱者冰原");
        Activity lairs = Screens.next(main);
        assertTrue(lairs instanceof LongbcxActivity);
        List<String> shown = Screens.shown(lairs);
        // The adapter holds four lairs, but only the three checked below are laid out on screen.
        assertEquals(4, ((LongbcxActivity) lairs).dungeonAdapter.getCount());
        for (String lair : new String[] { "海龙", "绿龙", "沙龙" }) { // the fourth is below the screen
            assertTrue(lair + " in " + shown, shown.contains("【普通巢穴】" + lair + "巢穴\n【推荐战力】0\n【推荐等级】80"));
            assertTrue(shown.contains("【可能掉落】" + lair + "之心、" + lair + "之眼、珂尔、经验"));
        }
    }

    /**
     * Both the hero and the pet are set to 100 experience, so the first win levels both. Every
     * 1500 ms tick checks that the two lists still mirror the rosters. The loop gives up after 400
     * ticks, 600 simulated seconds. After the win, the coins must rise by exactly the amount the
     * log reports, and four task rows are marked complete.
     */
    @Test
    public void aBattleRunsRoundsToVictoryAndPays() throws Exception {
        DatabaseHelper.execute("update 基础属性 set 经验='100'"); // enough for the next level
        DatabaseHelper.execute("update 宠物属性 set 经验='100'");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        assertEquals(rosterRows(battle.allyRoster), rows(battle.allyList));
        assertTrue(rows(battle.allyList).contains("勇者甲    Lv:1"));
        assertTrue(rows(battle.allyList).contains("豪猪    Lv:1"));
        assertEquals(rosterRows(battle.enemyData), rows(battle.enemyList));
        int coins = Integer.parseInt(field("基础属性", 8));

        Screens.tap(battle, "开始战斗");
        assertTrue(Screens.waitFor(() -> Screens.find(battle, "停止战斗") != null, 5000));
        // logzd.ini holds 战斗 while the battle timer runs and 无 once it is stopped.
        assertEquals("战斗", FileUtil.readText(battle.getDataPath() + "/logzd.ini"));
        boolean won = false;
        for (int tick = 0; tick < 400 && !won; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertEquals(rosterRows(battle.enemyData), rows(battle.enemyList));
            assertEquals(rosterRows(battle.allyRoster), rows(battle.allyList));
            won = log(battle).startsWith("【战斗胜利】");
        }
        assertTrue(won);
        // A win spawns the next wave at once, so every enemy now in the roster is at full life.
        for (int i = 0; i < battle.enemyData.count(); i++) { // the next wave
            DataRow enemy = (DataRow) battle.enemyData.getItem(i);
            assertEquals(enemy.get("最大生命"), enemy.get("生命"));
        }
        Matcher paid = Pattern.compile("获得珂尔：(\\d+)").matcher(log(battle));
        assertTrue(paid.find());
        int gain = Integer.parseInt(paid.group(1));
        assertEquals(coins + gain, Integer.parseInt(field("基础属性", 8)));
        assertEquals("2", field("基础属性", 3));
        assertEquals("10", field("特殊属性", 1));
        assertEquals("2", field("宠物属性", 2));
        assertEquals("10", field("宠物属性", 30));
        assertEquals("1/1/1/1/0/0/0/0/0", DatabaseHelper.query("SELECT 完成度 FROM 任务 ORDER BY id", "-", "/"));

        // The summary dialog must agree with the battle's own counters: one battle, the logged
        // coin gain, and the experience, pity and drop totals.
        Screens.tap(battle, "查看收益");
        assertTrue(Screens.shown(battle).toString(),
                Screens.shown(battle).contains("共珂尔收益：" + gain + "\n共经验收益：" + battle.expTotal + "\n战斗次数：1\n救非数值："
                        + battle.pityCount + "\n欧皇数值：" + battle.dropCount));
        Screens.dialog(battle).dismiss();

        Screens.tap(battle, "停止战斗");
        assertEquals("无", FileUtil.readText(battle.getDataPath() + "/logzd.ini"));
        String stopped = log(battle);
        // Five more simulated seconds after stopping must leave the log untouched, which shows the
        // timer is really cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(stopped, log(battle));
        assertTrue(Screens.shown(battle).contains("开始战斗"));
    }

    @Test
    public void theHeroCastsByReleasePositionAndEveryoneTakesTurns() throws Exception {
        // The inserted 旋风斩 takes release position 2. The hero should then alternate: 普通攻击 on odd
        // rounds and 旋风斩 on even rounds.
        DatabaseHelper.execute("insert into 人物技能(id,释放位置,类型,名称,等级) values('2','2','主动','旋风斩','1')");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        Screens.tap(battle, "开始战斗");
        assertTrue(Screens.waitFor(() -> Screens.find(battle, "停止战斗") != null, 5000));
        // The newest round is at the start of the log. The pattern captures its number and its
        // actions up to the next round header or the end of the text.
        Pattern round = Pattern.compile("^【第(\\d+)回合】\n([\\s\\S]*?)(【第|$)");
        Pattern hero = Pattern.compile("勇者甲 使用 ([^ ，]+)");
        int heroTurns = 0;
        boolean pet = false;
        boolean enemy = false;
        for (int tick = 0; tick < 40; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Matcher latest = round.matcher(log(battle));
            if (!latest.find()) {
                // A tick that lands between waves has no round header at the start of the log and
                // is skipped.
                continue; // the wave ended: the view shows the result
            }
            int number = Integer.parseInt(latest.group(1));
            String actions = latest.group(2);
            Matcher cast = hero.matcher(actions);
            if (cast.find()) {
                heroTurns++;
                assertEquals(actions, number % 2 == 1 ? "普通攻击" : "旋风斩", cast.group(1));
            }
            pet |= actions.contains("豪猪 使用 ");
            // An enemy action is recognised by an attack aimed at the hero or the pet.
            enemy |= Pattern.compile("对 (勇者甲|豪猪) ").matcher(actions).find();
        }
        assertTrue(heroTurns > 4);
        assertTrue(pet);
        assertTrue(enemy);
    }

    @Test
    public void aWornLifeRegenerationCardHealsTheHeroOnItsTurn() {
        // The worn card is a red 生命回复 card with value 0.5.
        DatabaseHelper.insert("命格背包", "'1','回春','1','1','红色','生命回复','0.5','未锁定','1','无'");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        DataRow hero = (DataRow) battle.allyRoster.getItem(battle.actorIndex);
        assertEquals("100", hero.get("最大生命"));
        hero.put("生命", "1");
        // With every enemy at 0 life the cast finds no target, so only the card's regeneration can
        // change the hero's life.
        for (int i = 0; i < battle.enemyData.count(); i++) { // no target: a lifesteal roll would add to 生命
            ((DataRow) battle.enemyData.getItem(i)).put("生命", "0");
        }
        battle.castSkill();
        // Traced: 100 × 1.5 / 4 = 37.5, truncated to 37, plus the starting 1 gives 38.
        assertEquals("1 + 100 × (0.5 + 1) / 4", "38", hero.get("生命"));
    }

    /**
     * Each turn resets life and mana to 1 and clears the log. Regeneration must give the fixed
     * amounts, and any lifesteal in the log must be added on top, never overwritten. Turns repeat
     * until a steal happens, at most 60 times. The hero's 命中 is raised and the enemies toughened
     * so hits land and no enemy dies.
     */
    @Test
    public void theHeroKeepsWhatRegenerationGaveWhenItAttacksAndSteals() {
        DatabaseHelper.insert("命格背包", "'1','回春','1','1','红色','生命回复','0.5','未锁定','1','无'");
        DatabaseHelper.insert("命格背包", "'2','回蓝','1','1','红色','魔法回复','0.2','未锁定','1','无'");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        DataRow hero = (DataRow) battle.allyRoster.getItem(battle.actorIndex);
        int maxMp = Integer.parseInt(hero.get("最大魔力"));
        hero.put("吸血", "15");
        hero.put("命中", "100000");
        toughen(battle.enemyData);
        boolean stole = false;
        for (int turn = 0; turn < 60 && !stole; turn++) {
            hero.put("生命", "1");
            hero.put("魔力", "1");
            battle.battleLog = "";
            battle.castSkill(); // 普通攻击, which costs no 魔力
            // For example, a maximum of 50 gives 1 + (int)(50 × 1.2 / 2) = 1 + 30 = 31, capped at
            // the maximum.
            assertEquals("1 + max × (0.2 + 1) / 2", String.valueOf(Math.min(maxMp, 1 + (int) (maxMp * 1.2 / 2))), hero.get("魔力"));
            List<Integer> steals = steals(battle.battleLog);
            stole = !steals.isEmpty();
            assertEquals("1 + 100 × (0.5 + 1) / 4 + the steal", String.valueOf(38 + sum(steals)), hero.get("生命"));
        }
        assertTrue(stole);
    }

    /**
     * 多重箭 strikes up to three targets, and two enemies are ensured. A turn with more than one
     * lifesteal must add every stolen amount to the pet's life, starting from 1. The pet's maximum
     * life is raised so no steal is capped.
     */
    @Test
    public void thePetKeepsEveryLifestealOfAMultiTargetAttack() {
        DatabaseHelper.execute("update 宠物属性 set 技能库='(多重箭){1级}'"); // 3 hits
        save();
        ZhandjmActivity battle = enter("死寂森林");
        twoEnemies(battle);
        toughen(battle.enemyData);
        DataRow pet = (DataRow) battle.allyRoster.getItem(battle.currentIndex);
        pet.put("最大生命", "1000000");
        pet.put("吸血", "15");
        pet.put("命中", "100000");
        boolean twice = false;
        for (int turn = 0; turn < 500 && !twice; turn++) {
            pet.put("生命", "1");
            pet.put("魔力", "100000");
            battle.battleLog = "";
            battle.executeTurn();
            List<Integer> steals = steals(battle.battleLog);
            twice = steals.size() > 1;
            assertEquals(battle.battleLog, String.valueOf(1 + sum(steals)), pet.get("生命"));
        }
        assertTrue(twice);
    }

    /**
     * The skill is pooled once in DataCache.skillPool with 4 hits. The hero, the pet and, through
     * RegionConfig.attackSkills, the enemies all cast it against groups of at most three. Its
     * pooled hit count must still be 4 afterwards, so no cast may shrink the shared object.
     */
    @Test
    public void aSkillKeepsItsHitCountAgainstASmallerGroup() {
        DatabaseHelper.insert("人物技能", "'2','2','主动','破败斩月','1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");
        DatabaseHelper.execute("update 宠物属性 set 技能库='(破败斩月){1级}'");
        save();
        ZhandjmActivity battle = enter("死寂森林"); // 1 to 3 enemies against 2 allies
        RegionConfig.attackSkills = "破败斩月";
        Skill pooled = (Skill) DataCache.skillPool.get("破败斩月");
        assertEquals(4, pooled.getHitCount());
        battle.comboCount = 1; // the hero's next cast takes slot 2
        battle.castSkill();
        battle.executeTurn();
        battle.performTurn(0);
        assertTrue(battle.battleLog, battle.battleLog.contains("勇者甲</font> 使用 <font color=#228B22>破败斩月"));
        assertEquals(4, pooled.getHitCount());
    }

    @Test
    public void anAttackSkillCostsItsManaOncePerCast() {
        DatabaseHelper.insert("人物技能", "'2','2','主动','魔箭','1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        toughen(battle.enemyData);
        DataRow hero = (DataRow) battle.allyRoster.getItem(battle.actorIndex);
        // Mana and status are reset every cast, so a status rolled on the previous cast cannot
        // stop this one or change its cost.
        for (int turn = 0; turn < 30; turn++) { // 魔箭 rolls its 40% status chance each cast
            hero.put("魔力", "1000");
            hero.put("状态", "无");
            battle.comboCount = 1; // slot 2
            battle.battleLog = "";
            battle.castSkill();
            assertTrue(battle.battleLog, battle.battleLog.contains("使用 <font color=#228B22>魔箭"));
            // Traced: 50 × 1 / 1.3 = 38.46, truncated to 38, and 1000 − 38 = 962, the same on
            // every one of the 30 casts.
            assertEquals("1000 - 50 × 1 / 1.3", "962", hero.get("魔力"));
        }
    }

    /**
     * In each turn the hero, the pet and then the first enemy cast 治愈之光 while one member of their
     * side has 0 life. The heal must never raise that 0, and each caster must be seen healing at
     * least once within 200 rounds.
     */
    @Test
    public void aHealingSkillPassesOverTheDowned() {
        DatabaseHelper.insert("人物技能", "'2','2','主动','治愈之光','1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");
        DatabaseHelper.execute("update 宠物属性 set 技能库='(治愈之光){1级}'");
        save();
        ZhandjmActivity battle = enter("死寂森林");
        twoEnemies(battle);
        RegionConfig.attackSkills = "治愈之光";
        DataRow hero = (DataRow) battle.allyRoster.getItem(battle.actorIndex);
        DataRow pet = (DataRow) battle.allyRoster.getItem(battle.currentIndex);
        DataRow enemy = (DataRow) battle.enemyData.getItem(0);
        DataRow fallen = (DataRow) battle.enemyData.getItem(1);
        fallen.put("生命", "0");
        boolean heroHealed = false;
        boolean petHealed = false;
        boolean enemyHealed = false;
        for (int turn = 0; turn < 200 && !(heroHealed && petHealed && enemyHealed); turn++) {
            hero.put("生命", "1");
            hero.put("魔力", "100000");
            pet.put("生命", "0");
            battle.comboCount = 1; // slot 2
            battle.battleLog = "";
            battle.castSkill();
            heroHealed |= battle.battleLog.contains("恢复了");
            assertEquals(battle.battleLog, "0", pet.get("生命"));

            hero.put("生命", "0");
            pet.put("生命", "1");
            pet.put("魔力", "100000");
            battle.battleLog = "";
            battle.executeTurn();
            petHealed |= battle.battleLog.contains("恢复了");
            assertEquals(battle.battleLog, "0", hero.get("生命"));

            enemy.put("魔力", "100000");
            battle.battleLog = "";
            battle.performTurn(0);
            enemyHealed |= battle.battleLog.contains("恢复了");
            assertEquals(battle.battleLog, "0", fallen.get("生命"));
        }
        assertTrue(heroHealed && petHealed && enemyHealed);
    }

    @Test
    public void anEnemysBlowScalesTheTargetsDefenceByLevel() {
        ZhandjmActivity battle = enter("死寂森林");
        DataRow hero = (DataRow) battle.allyRoster.getItem(battle.actorIndex);
        DataRow enemy = (DataRow) battle.enemyData.getItem(0);
        ((DataRow) battle.allyRoster.getItem(battle.currentIndex)).put("生命", "0"); // only the hero is hit
        for (String[] stat : new String[][] { { "等级", "10" }, { "物理防御", "100" }, { "魔法防御", "100" }, { "闪避", "0" },
                { "抗魔值", "0" }, { "减伤", "0.0" }, { "生命", "1000000" } }) {
            hero.put(stat[0], stat[1]);
        }
        for (String[] stat : new String[][] { { "等级", "10" }, { "物理攻击", "500" }, { "魔法攻击", "500" }, { "暗元素", "0" },
                { "火元素", "0" }, { "命中", "100000" }, { "吸血", "0" }, { "状态", "无" } }) {
            enemy.put(stat[0], stat[1]);
        }
        // skill range + level × 10 + attack - defence × (1 - 10 / (10 + 10))
        for (String[] skill : new String[][] { { "普通攻击", "552" }, { "火球术", "555" } }) {
            RegionConfig.attackSkills = skill[0];
            battle.battleLog = "";
            // Each turn refills the enemy's mana, and the loop ends at the first hit that deals
            // damage; the high 命中 and zero 闪避 make that hit come early.
            for (int turn = 0; turn < 50 && !battle.battleLog.contains("造成了"); turn++) {
                enemy.put("魔力", "100000");
                battle.performTurn(0);
            }
            assertTrue(battle.battleLog, battle.battleLog.contains("造成了<font color=#F44336>" + skill[1] + "</font>点伤害"));
        }
    }

    @Test
    public void aResetOfAnOrdinaryMapSpawnsItsOwnMonsters() {
        ZhandjmActivity battle = enter("死寂森林"); // levels 1%2; the tower's would be 1 + 29
        // resetBattle must use the map's own monster levels, 1 or 2 here, and refresh the shown
        // recommended power to match averagePower.
        battle.resetBattle();
        assertTrue(battle.enemyAdapter.itemCount() > 0);
        for (int i = 0; i < battle.enemyData.count(); i++) {
            String level = ((DataRow) battle.enemyData.getItem(i)).get("等级");
            assertTrue(level, level.equals("1") || level.equals("2"));
        }
        assertEquals("推荐战力:" + NumberParser.format(battle.averagePower), battle.monsterPowerText.getText());
    }

    @Test
    public void theServerSwitchDoublesRewardsOrEndsTheApp() throws Exception {
        server.setDoubleReward("开启");
        ZhandjmActivity battle = enter("死寂森林");
        Screens.tap(battle, "开始战斗");
        assertTrue(Screens.waitFor(() -> Screens.find(battle, "停止战斗") != null, 5000));
        int levels = 0;
        for (int i = 0; i < battle.enemyData.count(); i++) {
            DataRow enemy = (DataRow) battle.enemyData.getItem(i);
            enemy.put("等级", "10");
            enemy.put("生命", "0");
            levels += 10;
        }
        int coins = Integer.parseInt(field("基础属性", 8));
        // base is the summed levels times the enemy count, halved.
        int base = levels * battle.enemyData.count() / 2;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // under level 20 doubles, and 开启 doubles again
        assertEquals(coins + base * 4, Integer.parseInt(field("基础属性", 8)));
        Matcher paid = Pattern.compile("获得珂尔：(\\d+)\n获得经验：(\\d+)").matcher(log(battle));
        assertTrue(paid.find());
        assertEquals(String.valueOf(base * 4), paid.group(1));
        assertEquals(paid.group(2), field("基础属性", 4));
        assertEquals(paid.group(2), field("宠物属性", 3));

        Screens.tap(battle, "停止战斗");
        server.setDoubleReward("强制下线");
        Screens.tap(battle, "开始战斗");
        // ShadowProcess records the kill instead of ending the test run, so the test can still
        // check the activity and the file afterwards.
        assertTrue(Screens.waitFor(() -> ShadowProcess.wasKilled(Process.myPid()), 5000));
        assertTrue(battle.isFinishing());
        assertEquals("无", FileUtil.readText(battle.getDataPath() + "/logzd.ini"));
    }

    @Test
    public void aMissingBattleFileStopsTheTimer() throws Exception {
        ZhandjmActivity battle = enter("死寂森林");
        Screens.tap(battle, "开始战斗");
        assertTrue(Screens.waitFor(() -> Screens.find(battle, "停止战斗") != null, 5000));
        // Deleting the file the timer checks on each tick must stop the battle with a toast. The
        // log then stays frozen through 15 more simulated seconds.
        new File(battle.getDataPath() + "/logzd.ini").delete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("战斗出现加速或文件缺失", ShadowToast.getTextOfLatestToast());
        String log = log(battle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertEquals(log, log(battle));
    }

    @Test
    public void exitOrTheBackKeyTwiceLeavesTheBattle() throws Exception {
        ZhandjmActivity battle = enter("死寂森林");
        // This directory is created under the data path only so the test can check that 退出战斗
        // removes it.
        new File(battle.getDataPath() + "/assets").mkdirs();
        Screens.tap(battle, "退出战斗");
        assertTrue(battle.isFinishing());
        assertFalse(new File(battle.getDataPath() + "/assets").exists());

        // This second battle is built without a map intent. A first back press only warns, and
        // only the second finishes the activity.
        ZhandjmActivity again = Robolectric.buildActivity(ZhandjmActivity.class).setup().get();
        Screens.settle(300);
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aWrongServerDateOnResumeClosesTheBattle() throws Exception {
        ActivityController<ZhandjmActivity> controller = battle("死寂森林");
        ZhandjmActivity battle = controller.get();
        assertFalse("today's date keeps the battle open", battle.isFinishing());
        server.setDate("2000-01-01");
        // The pause and resume make the battle check the server date again; the wrong date must
        // close it.
        controller.pause().resume();
        assertTrue(Screens.waitFor(battle::isFinishing, 5000));
        assertEquals("网络时间错误！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dropsFollowTheirChancesAndThePickupThreshold() throws Exception {
        ZhandjmActivity battle = enter("死寂森林");
        // A drop chance of 1500 makes every roll drop. logsq.ini holds the pickup threshold: at 0
        // the equipment is kept, and at 99999999 it is sold for coins and logged with 出售-.
        battle.dropChance = 1500; // every roll drops
        FileUtil.writeText(battle.getDataPath() + "/logsq.ini", "0");
        battle.rollLoot();
        assertEquals(1, count("装备库"));
        int coins = Integer.parseInt(field("基础属性", 8));
        FileUtil.writeText(battle.getDataPath() + "/logsq.ini", "99999999");
        battle.rollLoot();
        assertEquals("below the threshold it is sold", 1, count("装备库"));
        assertTrue(Integer.parseInt(field("基础属性", 8)) > coins);
        assertTrue(battle.lootLog, battle.lootLog.contains("出售-"));

        String materials = "SELECT sum(数量) FROM 背包库 WHERE 类型='材料'";
        int bag = Integer.parseInt(DatabaseHelper.query(materials, "-", "/"));
        // Each reward method is called repeatedly, up to the given number of times, until its item
        // appears, because every call is a random roll.
        assertTrue(until(() -> Integer.parseInt(DatabaseHelper.query(materials, "-", "/")) > bag, battle::grantWarLoot, 20000));
        assertTrue(until(() -> !DatabaseHelper.query("SELECT 名称 FROM 背包库 WHERE 类型='技能'", "-", "/").isEmpty(),
                battle::grantSkillReward, 20000));
        assertTrue(until(() -> count("宠物库") > 0, battle::grantPetReward, 200000));
    }

    @Test
    public void theFrostValleysPetsAreNamedAfterItsMonsters() throws Exception {
        ZhandjmActivity battle = enter("冰霜之谷");
        // Up to 400000 calls are allowed to collect ten pets. Every pet stored from this map must
        // carry one of the map's two monster names.
        assertTrue(until(() -> count("宠物库") >= 10, battle::grantPetReward, 400000));
        for (String name : DatabaseHelper.query("SELECT 名称 FROM 宠物库", "-", "/").split("/")) {
            assertTrue(name, name.equals("哥布林佣兵") || name.equals("迅捷哥布林"));
        }
    }

    @Test
    public void aTowerVictoryClimbsAFloorAndPaysHonour() throws Exception {
        ZhandjmActivity battle = enter("遗迹之塔");
        assertTrue(Screens.shown(battle).contains("遗迹之塔【1层】"));
        Screens.tap(battle, "开始战斗");
        assertTrue(Screens.waitFor(() -> Screens.find(battle, "停止战斗") != null, 5000));
        for (int i = 0; i < battle.enemyData.count(); i++) {
            ((DataRow) battle.enemyData.getItem(i)).put("生命", "0");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The win raises the floor stored in column 1 of 其他设置 from 1 to 2. The view and the
        // recommended power follow the new floor, and the honour row and task progress are checked
        // against their exact expected values.
        assertEquals("2", field("其他设置", 1));
        assertTrue(Screens.shown(battle).contains("遗迹之塔【2层】"));
        assertTrue(Screens.shown(battle).contains("推荐战力:" + NumberParser.format(battle.averagePower)));
        assertEquals("5002", DatabaseHelper.query("SELECT 数量 FROM 背包库 WHERE 名称='遗迹荣誉分'", "-", "/"));
        assertEquals("0/0/0/0/1/1/1/0/0", DatabaseHelper.query("SELECT 完成度 FROM 任务 ORDER BY id", "-", "/"));
    }

    // --- helpers ---

    private static void save() {
        // savePath is pointed at the application's files directory before saving, so the direct
        // database edits are saved where the screens read them.
        GameDataSaver.savePath = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath();
        GameDataSaver.saveKeyTimes();
    }

    private static String field(String table, int index) {
        // The row with id 1 comes back joined by '-'. The -1 limit keeps trailing empty fields, so
        // a column index still lands on the right field when the last columns are empty.
        return DatabaseHelper.query(table, "id='1'", "-", "\n").split("-", -1)[index];
    }

    private static int count(String table) {
        return Integer.parseInt(DatabaseHelper.query("SELECT count(*) FROM " + table, "-", "/"));
    }

    /**
     * Runs step until done holds or times calls have been made, whichever comes first, and returns
     * the final state of done. If done already holds, step never runs.
     */
    private static boolean until(BooleanSupplier done, Runnable step, int times) {
        for (int i = 0; i < times && !done.getAsBoolean(); i++) {
            step.run();
        }
        return done.getAsBoolean();
    }

    /** Taps a map in the main screen's grid and waits for the server's date to come back. */
    private static void pick(ZhujmActivity main, String map) {
        // Old toasts are cleared, so the wait below can only be satisfied by a toast or an
        // activity start that this pick causes.
        ShadowToast.reset();
        int index = 0;
        while (!main.regionNames.getText(index).equals(map)) {
            index++;
        }
        GridView grid = (GridView) main.region_list.getView();
        grid.performItemClick(null, index, index);
        // peekNextStartedActivity leaves the intent in place, so the caller can still take it with
        // getNextStartedActivity.
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > 0
                || shadowOf(main).peekNextStartedActivity() != null, 5000));
    }

    private static ZhandjmActivity enter(String map) {
        return battle(map).get();
    }

    /** Opens the map's battle from the main screen, as Screens.next does, keeping its controller. */
    private static ActivityController<ZhandjmActivity> battle(String map) {
        ZhujmActivity main = Robolectric.buildActivity(ZhujmActivity.class).setup().get();
        pick(main, map);
        // The battle is built from the very intent the main screen started, so it receives the map
        // chosen in the grid.
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ZhandjmActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ZhandjmActivity> controller = Robolectric.buildActivity(ZhandjmActivity.class, intent).setup();
        // Settling 300 ms lets the battle's startup work, including the server date check, finish
        // before the test reads its rosters.
        Screens.settle(300);
        return controller;
    }

    /**
     * Captures the amount of life each lifesteal took, as written in the battle log.
     */
    private static final Pattern STEAL = Pattern.compile("触发吸血效果，吸取(\\d+)点生命值");

    /** What each lifesteal in this battle log took. */
    private static List<Integer> steals(String battleLog) {
        List<Integer> out = new ArrayList<>();
        for (Matcher m = STEAL.matcher(battleLog); m.find();) {
            out.add(Integer.parseInt(m.group(1)));
        }
        return out;
    }

    private static int sum(List<Integer> values) {
        return values.stream().mapToInt(Integer::intValue).sum();
    }

    /** Life no attack ends, and no dodging. */
    private static void toughen(ObjectList side) {
        for (int i = 0; i < side.count(); i++) {
            DataRow actor = (DataRow) side.getItem(i);
            actor.put("生命", "1000000");
            actor.put("最大生命", "1000000");
            actor.put("闪避", "0");
        }
    }

    private static void twoEnemies(ZhandjmActivity battle) {
        // addMonsterLow is called until at least two enemies exist; the adapter is refreshed
        // afterwards so the list shows them.
        while (battle.enemyData.count() < 2) {
            battle.addMonsterLow();
        }
        battle.enemyAdapter.refresh();
    }

    private static String log(ZhandjmActivity battle) {
        // The text is read from the battle's log view, which is what the player sees, not from the
        // battleLog field.
        return ((android.widget.TextView) battle.logView.getView()).getText().toString();
    }

    /** What a battle list shows. */
    private static List<String> rows(ChoiceListView list) {
        return Screens.texts(list.getView());
    }

    /** What a battle list should show for these actors. */
    private static List<String> rosterRows(ObjectList roster) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < roster.count(); i++) {
            DataRow row = (DataRow) roster.getItem(i);
            out.add(row.get("名称") + "    Lv:" + row.get("等级"));
            out.add("生命:" + row.get("生命") + "/" + row.get("最大生命"));
            out.add("魔力:" + row.get("魔力") + "/" + row.get("最大魔力"));
        }
        return out;
    }
}
