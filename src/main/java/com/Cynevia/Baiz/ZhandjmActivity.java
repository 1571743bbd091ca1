/*
 * Runs an automatic turn-based fight between the player's side and generated monsters, and pays
 * out rewards when a fight is won. createRootView builds the screen; initUi opens type.db, then
 * calls initPlayerLists and loadGameState, which build the hero and pet rows from database tables
 * and spawn monsters from RegionConfig lists. Each runRound call lets ally slots 0 and 1 act
 * through castSkill or executeTurn, then lets every living monster act through performTurn. All of
 * these read and write stat strings in shared DataRow objects and prepend HTML lines to battleLog.
 * A win calls settleBattle, which writes coins, experience and level-ups and then calls the drop
 * methods, and every fight is rebuilt through loadGameState or resetBattle.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;
import android.graphics.Color;
import android.os.Bundle;
import java.text.DecimalFormat;

/**
 * Battle-screen activity. createRootView builds the main widget tree and keeps its widgets in
 * public fields. buildStatusLayout and buildEarningsLayout each return a separate
 * ComponentContainer. The screen holds the ally and enemy lists plus the log string.
 *
 * calculateStats builds one combined-stat DataRow from the database and appends it to allyRoster on
 * each call.
 *
 * Builds the battle sides as DataRow maps: the pet goes into allyRoster and monsters into enemyData.
 * Every stat is stored as text under a Chinese key, and each builder call appends one more DataRow.
 *
 * castSkill runs one turn for the ally at actorIndex.
 *
 * Runs rounds between allyRoster and enemyData. battleLog is kept newest-first by prepending HTML
 * lines.
 *
 * mapName, baseValue and defaultLevel copy ZhujmActivity's static values when the activity object
 * is created, so later changes to those statics are not seen here.
 *
 * rollLoot makes at most one equipment drop per call and either stores it in the 装备库 table or
 * sells it at once for 珂尔.
 */
public class ZhandjmActivity extends BaseActivity {
    /**
     * Static handle that the constructor sets to the newest activity object. bindBackKey, initUi
     * and bindResume call window methods through it rather than through this, so if a second
     * object were constructed those calls would reach the newer one.
     */
    public static ZhandjmActivity instance;
    public RelativeLayoutComponent rootPanel;
    public LinearLayoutComponent infoPanel;
    public LabelView mapAreaLabel;
    public LabelView mapDivider;

    /**
     * Round timer owned by this screen. bindRoundTimer attaches a BattleStartCheck tick listener
     * bound to this activity, and initUi switches the timer off with set(false) before exiting
     * when the app runs in multi-window mode.
     */
    public RepeatingTimer battleTimer = new RepeatingTimer();

    public LinearLayoutComponent listRow;
    public LinearLayoutComponent allyColumn;
    /**
     * List view of the ally side. initPlayerLists gives it allyAdapter over allyRoster, and
     * loadGameState empties it together with the roster before rebuilding the hero and pet.
     */
    public ChoiceListView allyList;
    public LinearLayoutComponent enemyColumn;
    /**
     * List view of the monster side, fed by enemyAdapter over enemyData. loadGameState and
     * resetBattle clear it before new monsters are spawned.
     */
    public ChoiceListView enemyList;
    /**
     * allyRoster holds DataRow entries, and actorIndex selects the hero among them.
     * calculateStats only ever appends here, so each call adds one more DataRow and earlier entries
     * stay.
     */
    public ObjectList allyRoster = new ObjectList();// 我方角色列表
    /**
     * Monster rows, one DataRow per monster, appended by addMonsterLow or addMonsterHigh. The turn
     * methods index it from 0 to enemyAdapter.itemCount() - 1, and runRound passes performTurn an
     * index into it. Each turn writes a row back by removing it and reinserting it at the same
     * index, so the order stays fixed during a round.
     */
    public ObjectList enemyData = new ObjectList();// 敌方列表
    public LabelView listDivider;

    public LinearLayoutComponent battleLayout;
    public LinearLayoutComponent battleInfoLayout;

    public LabelView battleTitle;
    public LabelView monsterPowerText;


    public ScrollComponent battleScroll;
    public LabelView logView;

    public LinearLayoutComponent battleButtons;
    public LabelView startStopButton;
    /**
     * Compared with 遗迹之塔 to choose the tower path. equals is used only for the floor label;
     * contains decides on runExtraRounds, the tower rewards, and resetBattle after a win or after
     * 30 rounds.
     */
    public String mapName = ZhujmActivity.selectedMap;
    public LabelView earningsButton;
    public LabelView exitBattleButton;

    public PopupView earningsPopup;


    public LinearLayoutComponent roleButtons;
    public LabelView viewRoleButton;
    public LabelView viewSkillButton;
    public LabelView viewPetButton;

    public ItemListAdapter allyAdapter;// 我方角色组
    public ItemListAdapter enemyAdapter;// 敌方角色组


    /**
     * Upper bound for the number of regular monsters in runRounds, and the divisor of averagePower
     * in both monster builders. The division is done in double arithmetic, so a value of 0 would
     * give an infinite or NaN score instead of throwing.
     */
    public int baseValue = ZhujmActivity.maxMonsters;
    // 物品等级系数的基数
    public int defaultLevel = ZhujmActivity.mapLevel;


    /**
     * Rounds played in the current fight. runRound adds one per call and rebuilds the fight at 30.
     * loadGameState and resetBattle set it back to 0, which also restarts the 【第N回合】 numbering in
     * the log.
     */
    public int roundCount = 0;
    /**
     * Lines are prepended, so the newest action is at the top. loadGameState and resetBattle first
     * show the current text in logView and then empty it. settleBattle replaces the text entirely
     * with the reward summary, and drop lines are then appended after it.
     */
    public String battleLog = "";//战斗日志
    /**
     * coinTotal gathers the coins granted across battles, and expTotal gathers the experience.
     */
    public int coinTotal = 0;
    /**
     * Sum of the experience granted by settleBattle in this activity's lifetime, after all
     * doubling and 命格 bonuses and truncated to int. coinTotal above does the same for coins.
     */
    public int expTotal = 0;
    /* 战斗次数 */
    public int battleCount = 0;
    /**
     * Counts won fights toward 500. settleBattle adds one per win and, on a roll of 5 or less out
     * of 600, sets it straight to 500. Reaching 500 resets it to 0, adds one to pityCount and
     * raises dropChance by 1 to 30.
     */
    public int pityProgress = 0;
    /**
     * Number of times pityProgress reached 500 in this activity's lifetime. Nothing shown here
     * writes it to the database.
     */
    public int pityCount=0;
    /**
     * Incremented by rollLoot each time its drop roll succeeds, before it is known whether the
     * item will be stored or sold.
     */
    public int dropCount = 0;
    /**
     * HTML history of drops. Material, skill, pet and stored equipment drops are prepended, while
     * a sold equipment drop is appended at the end by rollLoot, so sales collect at the bottom of
     * the text.
     */
    public String lootLog = "";// 战利品记录
    // 掉落概率（每1500次中的次数）
    public int dropChance = 5;
    /* 主角在列表中的位置 */
    public int actorIndex = 0;//当前攻击角色
    /**
     * Index of the pet row, the row executeTurn acts for. actorIndex above is the hero's index;
     * settleBattle reads the 珂尔 and 经验 bonuses from that row and castSkill acts for it.
     * loadGameState sets the two to 0 and 1 in one order or the other, matching the build order.
     */
    public int currentIndex = 1;// 当前行动的我方角色位置
    /* 为"开启"时奖励翻倍 */
    public String doubleRewardState = "";


    /**
     * Overwritten by every addMonsterLow and addMonsterHigh call, so after spawning it holds the
     * score of the last monster built, not a mean over the group. It is shown in monsterPowerText
     * as 推荐战力 after each spawn.
     */
    public double averagePower = 0;
    public String summaryText = "";


    public boolean finished = false;
    /**
     * Slot number of the active skill that castSkill uses next. castSkill advances it before use,
     * so after loadGameState or resetBattle resets it to 0 the first cast uses slot 1.
     */
    public int comboCount = 0;

    public int bossCount2 = 0;



    public String basicAttackName = "普通攻击";
    public int fightPower = 0;
    /**
     * Recounted from the 人物技能 table at the start of every castSkill call, so a skill placed in a
     * slot between turns takes part from the next cast.
     */
    public int activeSkillCount = 0;
    public long lastBackPress = 0;

    /**
     * Holds the last worn 命格 effect as text rounded to two decimals. calculateStats overwrites it
     * for each worn entry it applies.
     */
    public String bonusText = "";
    public double damageBonus = 0;
    public double defenseBonus = 0;

    public long sessionStart = TimeUtils.nowMillis();
    public String loginDate = "";

    /**
     * Only publishes the new object through the static instance field. All view and data setup
     * happens later in createRootView, initUi and initData.
     */
    public ZhandjmActivity() {
        instance = this;
    }

    /**
     * Routes key presses to a BackKeyExitHandler that receives this activity.
     */
    public void bindBackKey() {
        instance.setKeyDownListener(new BackKeyExitHandler(this));
    }

    /**
     * The BattleStartCheck listener receives this activity and is attached to battleTimer's ticks.
     */
    public void bindRoundTimer() {

        battleTimer.setTickListener(new BattleStartCheck(this));
    }

    /**
     * Thin wrapper over the Android multi-window query. initUi uses it to stop the game when the
     * screen is split.
     */
    public boolean isInMultiWindow() {

        return isInMultiWindowMode();
    }

    /**
     * Startup order: hide the action bar, set the status bar colour, compute the save path, open
     * type.db under the data path, load the skill, item and equipment tables, start the music,
     * then build the fight. calculateStats and buildPetStats look up ItemTableInit.itemTable,
     * EquipRegistry.templates and DataCache.skillPool, so those loads must come before
     * loadGameState.
     */
    @Override
    public void initUi() {
        super.initUi();
        instance.setActionBarVisible(false);
        instance.setStatusBarColor(Color.BLACK);
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        DatabaseHelper.open(getDataPath() + "/type.db");
        DataCache.registerSkills();
        ItemTableInit.initItemTable();
        EquipRegistry.init();

        startBackgroundMusic();
        // This must run before loadGameState, which calls allyAdapter.refresh(). allyAdapter is only
        // assigned here, so the order matters.
        initPlayerLists();
        loadGameState();
        // This check runs after loadGameState, so in multi-window mode a fight is built and
        // monsters are spawned once before the timer is stopped and exitApplication is called.
        if (isInMultiWindow()) {
            showToast("游戏模式不支持分屏操作");
            battleTimer.set(false);
            exitApplication();
        }

    }

    /**
     * A BattleRefreshCallback bound to this activity runs on each resume.
     */
    public void bindResume() {

        instance.setResumeListener(new BattleRefreshCallback(this));
    }

    /**
     * Plays gameyy.mp3 through MusicPlayer and sets it to loop. ensureMusicPlaying calls this
     * again only when nothing is playing, so a track that is already running is not restarted.
     */
    public void startBackgroundMusic() {
        MusicPlayer.play(this, "gameyy.mp3");
        MusicPlayer.setLooping(true);
    }

    /**
     * Called at the end of settleBattle, so music that stopped during a fight starts again after
     * each win.
     */
    public void ensureMusicPlaying() {
        if (!MusicPlayer.isPlaying()) {
            startBackgroundMusic();
        }
    }

    public void bindEarningsButton() {

        // Clicks on the 查看收益 label go to a BattleResultShower bound to this activity.
        earningsButton.setOnClickListener(new BattleResultShower(this));
    }

    public void bindStartStopButton() {

        // Clicks on the 开始战斗 label go to a DoubleRewardCheck bound to this activity.
        startStopButton.setOnClickListener(new DoubleRewardCheck(this));
    }

    public void bindViewRoleButton() {

        // Clicks on 查看角色 go to OpenJiaosAction. The skill and pet buttons below are wired the same
        // way, each to its own action class.
        viewRoleButton.setOnClickListener(new OpenJiaosAction(this));
    }

    public void bindViewSkillButton() {

        viewSkillButton.setOnClickListener(new OpenRenwjnAction(this));

    }


    public void bindViewPetButton() {

        viewPetButton.setOnClickListener(new OpenChongwAction(this));
    }

    public void bindExitBattleButton() {

        // Clicks on 退出战斗 go to a ResetGameAction bound to this activity.
        exitBattleButton.setOnClickListener(new ResetGameAction(this));
    }


    /**
     * Full rebuild of a fight. It runs at startup, after a loss, after a win on normal maps and
     * after 30 rounds on normal maps. Both sides are cleared, the hero and pet rows are recomputed
     * from the database, monsters are spawned, and the score of the last monster is shown. Ally
     * life, mana and status therefore start fresh each time, unlike in resetBattle.
     */
    public void loadGameState() {
        // Runs on every rebuild, not only from initUi, so the skill pool is filled before
        // buildPetStats and the turn methods look skills up by name.
        DataCache.registerSkills();
        // The seventh '-'-separated field of the id 1 row of 其他设置 names the region passed to
        // RegionConfig.loadRegion. The monster names, levels, counts, attack skills and drop lists
        // used later all come from that region; resetBattle loads by mapName instead.
        RegionConfig.loadRegion(StringUtils.split(DatabaseHelper.query("其他设置", "id='1'", "-", "\n"), "-")[6]);

        // The old log is shown before battleLog is emptied. The end-of-fight text, such as
        // settleBattle's reward summary, stays on screen as the new fight starts, until runRound
        // shows new lines.
        logView.setHtml(battleLog);
        battleLog = "";
        roundCount = 0;
        comboCount = 0;
        // Only the exact name 遗迹之塔 gets the floor suffix taken from 其他设置 field 1. The spawn choice
        // below uses contains, so a longer name that contains 遗迹之塔 spawns tower monsters but shows
        // no floor.
        if (mapName.equals("遗迹之塔")) {
            String otherSettings = DatabaseHelper.query("其他设置", "id='1'", "-", "\n");
            String[] otherFields = StringUtils.split(otherSettings, "-");
            mapAreaLabel.setText(mapName + "【" + otherFields[1] + "层】");
        } else {
            mapAreaLabel.setText(mapName);
        }

        // The views and the data lists are emptied together. On the first call this drops the
        // placeholder rows that initPlayerLists added.
        allyList.clear();
        enemyList.clear();

        allyRoster.clearAll();

        enemyData.clearAll();

        String systemSettings = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
        String[] systemFields = StringUtils.split(systemSettings, "-");


        // the fifth system setting decides which side's stats are built first
        final int turnOrder = NumberParser.toInt(systemFields[4]);
        // turnOrder 0 builds the hero at index 0 and the pet at index 1; turnOrder 1 builds the
        // pet first and swaps the indices. Any other value builds neither row, which leaves
        // allyRoster empty and leaves actorIndex and currentIndex as they were.
        if (turnOrder == 0) {
            actorIndex = 0;
            currentIndex = 1;
            calculateStats();
            buildPetStats();
        }
        if (turnOrder == 1) {
            actorIndex = 1;
            currentIndex = 0;
            buildPetStats();
            calculateStats();
        }

        // Only the ally adapter is refreshed here, because runRounds and runExtraRounds refresh
        // enemyAdapter themselves after spawning.
        allyAdapter.refresh();
        // Tower maps spawn by floor through runExtraRounds; other maps spawn 1 to baseValue
        // regular monsters. Both branches then show the last spawn's score as 推荐战力.
        if (mapName.contains("遗迹之塔")) {
            runExtraRounds();
            monsterPowerText.setText("推荐战力:" + NumberParser.format(averagePower));
        } else {

            runRounds();
            monsterPowerText.setText("推荐战力:" + NumberParser.format(averagePower));
        }

        // Called after every rebuild; settleBattle and resetBattle call it as well.
        GameDataSaver.saveKeyTimes();
    }

    /**
     * Respawns monsters without touching allyRoster, so the hero and pet keep their current life,
     * mana and status in the next fight. runRound uses it on tower maps after a win or after 30
     * rounds. Damage therefore builds up across floors until a loss calls loadGameState.
     */
    public void resetBattle() {
        DataCache.registerSkills();
        // The region is chosen by mapName here, while loadGameState uses the 其他设置 field, so the
        // two load different lists whenever those values differ.
        RegionConfig.loadRegion(mapName);
        logView.setHtml(battleLog);
        battleLog = "";
        roundCount = 0;
        comboCount = 0;
        if (mapName.equals("遗迹之塔")) {
            String otherSettings = DatabaseHelper.query("其他设置", "id='1'", "-", "\n");
            String[] otherFields = StringUtils.split(otherSettings, "-");
            mapAreaLabel.setText(mapName + "【" + otherFields[1] + "层】");
        } else {
            mapAreaLabel.setText(mapName);
        }

        enemyList.clear();

        enemyData.clearAll();
        if (mapName.contains("遗迹之塔")) {
            runExtraRounds();
        } else {
            runRounds();
        }
        // Shown after spawning on either path, just as in loadGameState's two branches.
        monsterPowerText.setText("推荐战力:" + NumberParser.format(averagePower));
        GameDataSaver.saveKeyTimes();

    }


    /**
     * Creates the two adapters and gives each list one placeholder row. Both adapters then exist
     * before loadGameState calls refresh and before initData attaches the row view factories.
     * Later changes go through clearAll, add and addItem on the same two ObjectList objects, and
     * the fields themselves are never reassigned.
     */
    public void initPlayerLists() {
        allyList.clear();
        allyRoster.clearAll();

        enemyList.clear();
        enemyData.clearAll();
        // One DataRow object is placed in both lists, so until loadGameState clears them the ally
        // placeholder and the enemy placeholder are the same object.
        final DataRow row = new DataRow();
        row.put("名称", "随风  LV:80");
        row.put("生命", "100");
        row.put("魔力", "1000");
        row.put("最大生命", "1200");
        row.put("最大魔力", "1200");

        allyRoster.addItem(row);
        // Both adapters are created here and nowhere else in this class. bindAllyRows,
        // bindEnemyRows, loadGameState and the turn methods all call methods on them, so
        // initPlayerLists must run first.
        allyAdapter = new ItemListAdapter(allyRoster);
        allyList.setAdapter(allyAdapter);
        enemyData.addItem(row);

        enemyAdapter = new ItemListAdapter(enemyData);
        enemyList.setAdapter(enemyAdapter);

    }

    public int state = 0;

    /**
     * 角色属性汇总计算
     * 包含：装备属性加成、套装效果、人物技能、称号、命格等属性的累加汇总
     */
    public void calculateStats() {
        // 初始化各类属性容器
        int equipHpBonus = 0;
        // Each equipment sum collects three parts from every 角色装备 row: the row's own column, the
        // enchant template value scaled by its quality multiplier, and the 强化属性1 value for the
        // slot and type combinations listed below.
        int equipMpBonus = 0;
        int physAtkEquip = 0;
        int magicAtkEquip = 0;
        int physDefEquip = 0;
        int magicDefEquip = 0;
        int physElemEquip = 0;
        int magicElemEquip = 0;
        int magicResistEquip = 0;
        int fireEquip = 0;
        int darkEquip = 0;
        int critDamageEquip = 0;
        int critResistEquip = 0;
        int critRateEquip = 0;
        int lifestealEquip = 0;
        int hitRateEquip = 0;
        int dodgeRateEquip = 0;
        int strAttr = 0;
        int conAttr = 0;
        int agiAttr = 0;
        String setName = "";
        int setPieceCount = 0;
        String setRegistryName = "";

        // ===== 第一阶段：装备属性汇总 =====
        // 获取套装名
        String allEquip = DatabaseHelper.query("SELECT 名称,套装 FROM 角色装备;", "-", "/");
        String[] equipRows = StringUtils.split(allEquip, "/");

        // 从装备中找套装名
        for (int ai = 0; ai < ArrayUtils.length(equipRows); ai++) {
            // setName ends as the first 套装 value in table order that is not 无. If every row says 无
            // it stays 无; if the table has no rows the loop never runs and it stays the empty
            // string.
            String[] equipFields = StringUtils.split(equipRows[ai], "-");
            setName = equipFields[1];
            if (!setName.equals("无")) {
                break;
            }
        }

        // Every 套装 value returned must be a key in ItemTableInit.itemTable, since the lookup
        // result is dereferenced without a check.
        String setRowsText = DatabaseHelper.query("SELECT 套装 FROM 角色装备 WHERE 套装='" + setName + "' and 套装='" + setName + "';", "-", "/");
        // Only rows whose 套装 equals setName are returned. A row counts as a piece only when its
        // item-table entry's name also equals setName, and setRegistryName ends as the item-table
        // name of the last row checked, which is the name under which setStats is fetched below.
        String[] setRows = StringUtils.split(setRowsText, "/");
        for (int i = 0; i < ArrayUtils.length(setRows); i++) {
            String[] setFields = StringUtils.split(setRows[i], "-");
            ItemStats setItem = ((ItemStats) ItemTableInit.itemTable.get(setFields[0]));
            if (setName.equals(setItem.getItemName())) {
                setPieceCount++;
            }
            setRegistryName = setItem.getItemName();
        }

        // 遍历所有装备，累加各部位属性
        String equipStatsText = DatabaseHelper.query(
                "SELECT 生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,力量,体质,敏捷,智力,套装,附魔,强化属性1,部位,类型 FROM 角色装备;",
                "-", "/");
        // Columns 0 to 20 are the stats in the order they are added below, 21 is 套装, 22 is 附魔, 23
        // is 强化属性1, 24 is 部位 and 25 is 类型. Changing the SELECT list means changing every index in
        // this loop.
        String[] equipStatRows = StringUtils.split(equipStatsText, "/");
        int intAttr = 0;

        for (int i = 0; i < ArrayUtils.length(equipStatRows); i++) {
            String[] equipStats = StringUtils.split(equipStatRows[i], "-");
            // Column 22 is 附魔; it must be a key in EquipRegistry.templates, because the
            // template is used for every row.
            EquipData enchant = ((EquipData) EquipRegistry.templates.get(equipStats[22]));
            // The flat enhancement from column 23 goes to two stats chosen by slot and type. For
            // example, a 武器 of type 物理 with 强化属性1 = 12 adds 12 to physical attack and 12 to crit
            // damage. The same value on a 上衣 of type 魔法 adds 12 to life and 12 to magic defence.
            int enhanceValue = NumberParser.toInt(equipStats[23]);
            String slot = equipStats[24];
            String kind = equipStats[25];

            // 根据部位和类型累加属性
            if (slot.equals("武器") && kind.equals("物理")) {
                physAtkEquip += enhanceValue;
                critDamageEquip += enhanceValue;
            }

            if (slot.equals("武器") && kind.equals("魔法")) {
                magicAtkEquip += enhanceValue;
                critDamageEquip += enhanceValue;
            }

            if (slot.equals("上衣") && kind.equals("物理")) {
                equipHpBonus += enhanceValue;
                physDefEquip += enhanceValue;
            }

            if (slot.equals("上衣") && kind.equals("魔法")) {
                equipHpBonus += enhanceValue;
                magicDefEquip += enhanceValue;
            }

            if (slot.equals("绑腿") && kind.equals("物理")) {
                equipMpBonus += enhanceValue;
                physDefEquip += enhanceValue;
            }

            if (slot.equals("绑腿") && kind.equals("魔法")) {
                equipMpBonus += enhanceValue;
                magicDefEquip += enhanceValue;
            }

            if (slot.equals("护手") && kind.equals("物理")) {
                physAtkEquip += enhanceValue;
                physDefEquip += enhanceValue;
            }

            if (slot.equals("护手") && kind.equals("魔法")) {
                magicAtkEquip += enhanceValue;
                magicDefEquip += enhanceValue;
            }

            // Rings are matched with contains, so every slot name containing 戒指 counts, left and
            // right alike; the other slots need an exact name. Necklaces and off-hands below add
            // the enhancement whatever their type.
            if (slot.contains("戒指") && kind.equals("物理")) {
                darkEquip += enhanceValue;
                physAtkEquip += enhanceValue;
            }

            if (slot.contains("戒指") && kind.equals("魔法")) {
                fireEquip += enhanceValue;
                magicAtkEquip += enhanceValue;
            }

            if (slot.equals("项链（左）")) {
                dodgeRateEquip += enhanceValue;
                lifestealEquip += enhanceValue;
            }

            if (slot.equals("项链（右）")) {
                hitRateEquip += enhanceValue;
                lifestealEquip += enhanceValue;
            }

            if (slot.equals("副手（左）")) {
                physAtkEquip += enhanceValue;
                critResistEquip += enhanceValue;
            }

            if (slot.equals("副手（右）")) {
                magicAtkEquip += enhanceValue;
                critResistEquip += enhanceValue;
            }

            // 装备自身属性 + 附魔属性（按附魔加成比例放大）
            equipHpBonus += NumberParser.toInt(equipStats[0]) + NumberParser.toInt(enchant.getLife() * (1.0 + enchant.getQualityMultiplier()));
            // Each stat adds the column value plus toInt(enchant stat × (1 + quality multiplier)).
            // For example, column life 100 with enchant life 40 and multiplier 0.5 adds 100 + 60 =
            // 160. The cast truncates per row, so fractions never carry from one row to the next.
            equipMpBonus += NumberParser.toInt(equipStats[1]) + NumberParser.toInt(enchant.getMagic() * (1.0 + enchant.getQualityMultiplier()));
            physAtkEquip += NumberParser.toInt(equipStats[2]) + NumberParser.toInt(enchant.getPhysAtk() * (1.0 + enchant.getQualityMultiplier()));
            magicAtkEquip += NumberParser.toInt(equipStats[3]) + NumberParser.toInt(enchant.getMagAtk() * (1.0 + enchant.getQualityMultiplier()));
            physDefEquip += NumberParser.toInt(equipStats[4]) + NumberParser.toInt(enchant.getPhysDef() * (1.0 + enchant.getQualityMultiplier()));
            magicDefEquip += NumberParser.toInt(equipStats[5]) + NumberParser.toInt(enchant.getMagDef() * (1.0 + enchant.getQualityMultiplier()));
            physElemEquip += NumberParser.toInt(equipStats[6]) + NumberParser.toInt(enchant.getPhysElem() * (1.0 + enchant.getQualityMultiplier()));
            magicElemEquip += NumberParser.toInt(equipStats[7]) + NumberParser.toInt(enchant.getMagElem() * (1.0 + enchant.getQualityMultiplier()));
            magicResistEquip += NumberParser.toInt(equipStats[8]) + NumberParser.toInt(enchant.getAntiMagic() * (1.0 + enchant.getQualityMultiplier()));
            fireEquip += NumberParser.toInt(equipStats[9]) + NumberParser.toInt(enchant.getFireElem() * (1.0 + enchant.getQualityMultiplier()));
            darkEquip += NumberParser.toInt(equipStats[10]) + NumberParser.toInt(enchant.getDarkElem() * (1.0 + enchant.getQualityMultiplier()));
            critDamageEquip += NumberParser.toInt(equipStats[11]) + NumberParser.toInt(enchant.getCritDmg() * (1.0 + enchant.getQualityMultiplier()));
            critResistEquip += NumberParser.toInt(equipStats[12]) + NumberParser.toInt(enchant.getCritRes() * (1.0 + enchant.getQualityMultiplier()));
            // Crit rate takes the column value only; no enchant term is added for it.
            critRateEquip += NumberParser.toInt(equipStats[13]);
            lifestealEquip += NumberParser.toInt(equipStats[14]) + NumberParser.toInt(enchant.getLifesteal() * (1.0 + enchant.getQualityMultiplier()));
            hitRateEquip += NumberParser.toInt(equipStats[15]) + NumberParser.toInt(enchant.getHit() * (1.0 + enchant.getQualityMultiplier()));
            dodgeRateEquip += NumberParser.toInt(equipStats[16]) + NumberParser.toInt(enchant.getDodge() * (1.0 + enchant.getQualityMultiplier()));
            strAttr += NumberParser.toInt(equipStats[17]) + NumberParser.toInt(enchant.getStrength() * (1.0 + enchant.getQualityMultiplier()));
            conAttr += NumberParser.toInt(equipStats[18]) + NumberParser.toInt(enchant.getPhysique() * (1.0 + enchant.getQualityMultiplier()));
            agiAttr += NumberParser.toInt(equipStats[19]) + NumberParser.toInt(enchant.getAgility() * (1.0 + enchant.getQualityMultiplier()));
            intAttr += NumberParser.toInt(equipStats[20]) + NumberParser.toInt(enchant.getWisdom() * (1.0 + enchant.getQualityMultiplier()));
        }

        // ===== 第二阶段：套装效果 =====
        double setHp = 0.0;
        // Set bonuses are doubles because they are base values times (1 + setBonusRate). They are
        // truncated with toInt only when added into the totals further down.
        double setMp = 0.0;
        double setPhysAtk = 0.0;
        double setMagicAtk = 0.0;
        double setPhysDef = 0.0;
        double setMagicDef = 0.0;
        double setPhysElem = 0.0;
        double setMagicElem = 0.0;
        double setMagicResist = 0.0;
        double setFire = 0.0;
        double setDark = 0.0;
        double setCritDamage = 0.0;
        double setCritResist = 0.0;
        double setLifesteal = 0.0;
        double setHit = 0.0;
        double setDodge = 0.0;
        double setStrength = 0.0;
        double setConstitution = 0.0;
        // Tier checks run in order and a later match overwrites an earlier one, so 7 pieces give
        // 1.5 and 9 give 2.0. The multiplier is 1 + setBonusRate: with 8 pieces an attribute of 100
        // becomes 250. Counts below 4 or above 10 give no set bonus at all.
        double setBonusRate = 0.0; // 套装加成比例（50%/150%/200%）
        int hasSetBonus = 0;
        // Looked up before the tier check but only dereferenced when hasSetBonus is 1, so a missing
        // entry matters only when a tier applies.
        ItemStats setStats = ((ItemStats) ItemTableInit.itemTable.get(setRegistryName));
        if (setPieceCount >= 4 && setPieceCount <= 7) {
            setBonusRate = 0.5;
            hasSetBonus = 1;
        }
        if (setPieceCount >= 7 && setPieceCount <= 9) {
            setBonusRate = 1.5;
            hasSetBonus = 1;
        }
        if (setPieceCount >= 9 && setPieceCount <= 10) {
            hasSetBonus = 1;
            setBonusRate = 2.0;
        }
        double setAgility;
        double setIntelligence;
        // Each set stat is one ItemStats value times (1 + setBonusRate), read in the order written
        // here. Physical and magic element both read the same crit field, so a set always gives
        // them equal bonuses.
        if (hasSetBonus == 1) {
            setHp = setStats.getLevel() * (1.0 + setBonusRate);
            setMp = setStats.getAttack() * (1.0 + setBonusRate);
            setPhysAtk = setStats.getDefense() * (1.0 + setBonusRate);
            setMagicAtk = setStats.getHp() * (1.0 + setBonusRate);
            setPhysDef = setStats.getMp() * (1.0 + setBonusRate);
            setMagicDef = setStats.getSpeed() * (1.0 + setBonusRate);
            setPhysElem = setStats.crit * (1.0 + setBonusRate);
            setMagicElem = setStats.crit * (1.0 + setBonusRate);
            setMagicResist = setStats.getHit() * (1.0 + setBonusRate);
            setFire = setStats.getResist() * (1.0 + setBonusRate);
            setDark = setStats.getLifeSteal() * (1.0 + setBonusRate);
            setCritDamage = setStats.getMagic() * (1.0 + setBonusRate);
            setCritResist = setStats.getMagicDefense() * (1.0 + setBonusRate);
            setLifesteal = setStats.getShield() * (1.0 + setBonusRate);
            setHit = setStats.getDrop() * (1.0 + setBonusRate);
            setDodge = setStats.getExp() * (1.0 + setBonusRate);
            setStrength = setStats.getGold() * (1.0 + setBonusRate);
            setConstitution = (1.0 + setBonusRate) * setStats.getExtra();
            setAgility = setStats.getEvade() * (1.0 + setBonusRate);
            setIntelligence = setStats.getRate() * (1.0 + setBonusRate);
        } else {
            // Agility and intelligence are declared without a value, so this branch must assign
            // them. The other set stats keep their 0.0 start when no tier applies.
            setIntelligence = 0.0;
            setAgility = 0.0;
        }

        // ===== 第三阶段：人物技能（属性 × 等级） =====
        int skillHp = 0;
        // Skill totals cover every row of 人物技能, because the query has no condition. Slotted and
        // unslotted skills add their stats alike.
        int skillMaxHp = 0;
        int skillMp = 0;
        int skillMaxMp = 0;
        int skillPhysAtk = 0;
        int skillMagicAtk = 0;
        int skillPhysDef = 0;
        int skillMagicDef = 0;
        int skillPhysElem = 0;
        int skillMagicElem = 0;
        int skillMagicResist = 0;
        int skillFire = 0;
        int skillDark = 0;
        int skillCritDamage = 0;
        int skillCritResist = 0;
        int skillLifesteal = 0;
        int skillHit = 0;
        int skillDodge = 0;
        int skillStrength = 0;
        int skillConstitution = 0;
        int skillAgility = 0;
        int skillIntelligence = 0;
        String skillQuery = "SELECT 生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中率,闪避率,力量,体质,敏捷,智力,等级 FROM 人物技能;";
        String skillText = DatabaseHelper.query(skillQuery, "-", "/");
        String[] skillRows = StringUtils.split(skillText, "/");
        // Column 20 is 等级 and multiplies the per-level values. A level 3 row with 生命 50 and 力量 4
        // adds 150 to skillHp and 12 to skillStrength.
        for (int ai = 0; ai < ArrayUtils.length(skillRows); ai++) {
            String[] skillRow = StringUtils.split(skillRows[ai], "-");
            skillHp += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[0]);
            skillMaxHp += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[0]);
            skillMp += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[1]);
            skillMaxMp += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[1]);
            skillPhysAtk += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[2]);
            skillMagicAtk += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[3]);
            skillPhysDef += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[4]);
            skillMagicDef += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[5]);
            skillPhysElem += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[6]);
            skillMagicElem += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[7]);
            skillMagicResist += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[8]);
            skillFire += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[9]);
            skillDark += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[10]);
            skillCritDamage += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[11]);
            skillCritResist += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[12]);
            skillLifesteal += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[13]);
            skillHit += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[14]);
            skillDodge += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[15]);
            skillStrength += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[16]);
            skillConstitution += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[17]);
            skillAgility += NumberParser.toInt(skillRow[20]) * NumberParser.toInt(skillRow[18]);
            int skillLevel = NumberParser.toInt(skillRow[20]);
            skillIntelligence += NumberParser.toInt(skillRow[19]) * skillLevel;
        }

        // 战斗属性
        String allBattle = DatabaseHelper.query("战斗属性", "id='1'", "-", "\n");
        // The 战斗属性, 特殊属性, 基础属性 and 称号 tables are each read at the id 1 row and split on '-', and
        // their fields are then addressed by fixed positions.
        String[] attrBattle = StringUtils.split(allBattle, "-");

        // 特殊属性
        String allSpecial = DatabaseHelper.query("特殊属性", "id='1'", "-", "\n");
        String[] attrSpecial = StringUtils.split(allSpecial, "-");

        // 基础属性
        String allBase = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
        String[] attrBase = StringUtils.split(allBase, "-");

        // 称号
        String titleText = DatabaseHelper.query("称号", "id='1'", "-", "\n");
        String[] titleFields = StringUtils.split(titleText, "-");

        // 力量 = 装备 + 特殊属性 + 技能 + 套装 + 称号
        double strength = strAttr + NumberParser.toInt(attrSpecial[2]) + skillStrength + NumberParser.toInt(setStrength) + NumberParser.toInt(titleFields[19]);
        // Each attribute sums equipment, one 特殊属性 field (2 strength, 3 constitution, 4
        // intelligence, 5 agility), skills, the set value truncated to int, and one 称号 field from
        // 19 to 22. For example, equipment 20, special 10, skill 12, set 0 and title 5 give
        // strength 47.
        double physique = conAttr + NumberParser.toInt(attrSpecial[3]) + skillConstitution + NumberParser.toInt(setConstitution) + NumberParser.toInt(titleFields[20]);
        int agilityBase = agiAttr + NumberParser.toInt(attrSpecial[5]) + skillAgility;
        double agility = NumberParser.toInt(setAgility) + agilityBase + NumberParser.toInt(titleFields[21]);
        int intelligenceBase = intAttr + NumberParser.toInt(attrSpecial[4]) + skillIntelligence;
        double intelligence = NumberParser.toInt(setIntelligence) + intelligenceBase + NumberParser.toInt(titleFields[22]);

        // 战斗属性 + 装备 + 技能 + 套装 + 称号
        double life = NumberParser.toInt(attrBattle[3]) + equipHpBonus + skillHp + NumberParser.toInt(setHp) + NumberParser.toInt(titleFields[3]);
        // Each combat stat is one 战斗属性 field plus equipment, skill, truncated set and 称号 parts.
        // Life uses 战斗属性 field 3 and 称号 field 3, so with base 500, equipment 160, skill 150, set 0
        // and title 10, life is 820.
        double maxLife = NumberParser.toInt(attrBattle[4]) + equipHpBonus + skillHp + NumberParser.toInt(setHp) + NumberParser.toInt(titleFields[3]);
        double mana = NumberParser.toInt(attrBattle[5]) + equipMpBonus + skillMp + NumberParser.toInt(setMp) + NumberParser.toInt(titleFields[4]);
        double maxMana = NumberParser.toInt(attrBattle[6]) + equipMpBonus + skillMp + NumberParser.toInt(setMp) + NumberParser.toInt(titleFields[4]);
        double physAtk = NumberParser.toInt(attrBattle[7]) + physAtkEquip + skillPhysAtk + NumberParser.toInt(setPhysAtk) + NumberParser.toInt(titleFields[5]);
        double magicAtk = NumberParser.toInt(attrBattle[8]) + magicAtkEquip + skillMagicAtk + NumberParser.toInt(setMagicAtk) + NumberParser.toInt(titleFields[6]);
        double physDef = NumberParser.toInt(attrBattle[9]) + physDefEquip + skillPhysDef + NumberParser.toInt(setPhysDef) + NumberParser.toInt(titleFields[7]);
        double magicDef = NumberParser.toInt(attrBattle[10]) + magicDefEquip + skillMagicDef + NumberParser.toInt(setMagicDef) + NumberParser.toInt(titleFields[8]);
        double physElem = NumberParser.toInt(attrBattle[11]) + physElemEquip + skillPhysElem + NumberParser.toInt(setPhysElem) + NumberParser.toInt(titleFields[9]);
        double magicElem = NumberParser.toInt(attrBattle[12]) + magicElemEquip + skillMagicElem + NumberParser.toInt(setMagicElem) + NumberParser.toInt(titleFields[10]);
        double magicResist = NumberParser.toInt(attrBattle[13]) + magicResistEquip + skillMagicResist + NumberParser.toInt(setMagicResist) + NumberParser.toInt(titleFields[11]);
        double fire = NumberParser.toInt(attrBattle[14]) + fireEquip + skillFire + NumberParser.toInt(setFire) + NumberParser.toInt(titleFields[12]);
        double dark = NumberParser.toInt(attrBattle[15]) + darkEquip + skillDark + NumberParser.toInt(setDark) + NumberParser.toInt(titleFields[13]);
        // Crit damage and crit resist take critDamageEquip and critResistEquip, which collect the
        // 暴击伤害 and 暴击抵抗 columns (11 and 12) plus the 强化属性1 values routed to them by slot.
        double critDamage = NumberParser.toInt(attrBattle[16]) + critDamageEquip + skillCritDamage + NumberParser.toInt(setCritDamage) + NumberParser.toInt(titleFields[14]);
        double critResist = NumberParser.toInt(attrBattle[17]) + critResistEquip + skillCritResist + NumberParser.toInt(setCritResist) + NumberParser.toInt(titleFields[15]);
        // Crit rate has only two sources, 战斗属性 field 18 and the equipment column. Skills, sets and
        // titles add nothing to it.
        double critRate = NumberParser.toInt(attrBattle[18]) + critRateEquip;
        double lifesteal = NumberParser.toInt(attrBattle[19]) + lifestealEquip + skillLifesteal + NumberParser.toInt(setLifesteal) + NumberParser.toInt(titleFields[16]);
        double hit = NumberParser.toInt(attrBattle[20]) + hitRateEquip + skillHit + NumberParser.toInt(setHit) + NumberParser.toInt(titleFields[17]);
        double dodge = NumberParser.toInt(attrBattle[21]) + dodgeRateEquip + skillDodge + NumberParser.toInt(setDodge) + NumberParser.toInt(titleFields[18]);

        // These six values are assigned, not multiplied, by worn 命格, and are later stored as
        // decimal strings on the hero row.
        double coinBonus = 0.0;
        double expBonus = 0.0;
        double trueDmg = 0.0;
        double reduceDmg = 0.0;
        double gainLife = 0.0;
        double gainMagic = 0.0;

        String fateQuery = "SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;"; // 获取全部命格效果
        String fateText = DatabaseHelper.query(fateQuery, "-", "/");
        String[] fateRows = StringUtils.split(fateText, "/");
        // Only entries whose 穿戴 column is non-zero apply. Each worn percentage entry multiplies
        // its stat by (1 + effect), so two worn 生命 entries of 0.10 turn life 820 into 992.2, which
        // is 820 × 1.21. The six reward and effect values are plain assignments, so when several
        // worn entries share one of those types, the last row in table order wins.
        for (int i = 0; i < ArrayUtils.length(fateRows); i++) {
            String[] fateFields = StringUtils.split(fateRows[i], "-");
            if (NumberParser.toInt(fateFields[8]) != 0) { // 已经穿戴的命格
                DecimalFormat numberFormat = new DecimalFormat("0.00");
                // The effect column is formatted to two decimals and parsed back, so an effect of
                // 0.1234 is applied as 0.12.
                bonusText = numberFormat.format(NumberParser.parseDouble(fateFields[6]));
                if (fateFields[5].equals("生命")) {
                    life *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("魔力")) {
                    mana *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("物攻")) {
                    physAtk *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("魔攻")) {
                    magicAtk *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("物防")) {
                    physDef *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("魔防")) {
                    magicDef *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("物理元素")) {
                    physElem *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("魔法元素")) {
                    magicElem *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("抗魔值")) {
                    magicResist *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("火元素")) {
                    fire *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("暗元素")) {
                    dark *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("暴击率")) {
                    critRate *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("暴击伤害")) {
                    critDamage *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("暴击抵抗")) {
                    critResist *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("吸血")) {
                    lifesteal *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("命中")) {
                    hit *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("闪避")) {
                    dodge *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("珂尔")) {
                    coinBonus = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("经验")) {
                    expBonus = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("生命回复")) {
                    gainLife = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("魔法回复")) {
                    gainMagic = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("真伤")) {
                    trueDmg = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("减伤")) {
                    reduceDmg = NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("力量")) {
                    strength *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("体质")) {
                    physique *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("敏捷")) {
                    agility *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (fateFields[5].equals("智力")) {
                    intelligence *= 1.0 + NumberParser.parseDouble(bonusText);
                }
            }
        }
        // 命格计算完成

        StringUtils.split(DatabaseHelper.query("战斗属性", "id='1'", "-", "\n"), "-");

        // Totals are truncated to int only here, after all 命格 multipliers, so 992.2 life becomes
        // 992.
        int finalStrength = NumberParser.toInt(strength);         // 力量
        int finalConstitution = NumberParser.toInt(physique);     // 体质
        int finalAgility = NumberParser.toInt(agility);           // 敏捷
        int finalIntelligence = NumberParser.toInt(intelligence);    // 智力
        int finalLife = NumberParser.toInt(life);                 // 生命
        int finalMaxLife = NumberParser.toInt(life);              // 最大生命
        int finalMana = NumberParser.toInt(mana);                 // 魔力
        int finalMaxMana = NumberParser.toInt(mana);              // 最大魔力
        int finalPhysAtk = NumberParser.toInt(physAtk);
        int finalMagicAtk = NumberParser.toInt(magicAtk);
        int finalPhysDef = NumberParser.toInt(physDef);
        int finalMagicDef = NumberParser.toInt(magicDef);
        int finalPhysElem = NumberParser.toInt(physElem);
        int finalMagicElem = NumberParser.toInt(magicElem);
        int finalMagicResist = NumberParser.toInt(magicResist);
        int finalFire = NumberParser.toInt(fire);
        int finalDark = NumberParser.toInt(dark);
        int finalCritDamage = NumberParser.toInt(critDamage);
        int finalCritResist = NumberParser.toInt(critResist);
        int finalCritRate = NumberParser.toInt(critRate);
        int finalLifesteal = NumberParser.toInt(lifesteal);
        int finalHit = NumberParser.toInt(hit);
        int finalDodge = NumberParser.toInt(dodge);
        String name = attrBase[2];
        int grade = NumberParser.toInt(attrBase[3]);
        // 敏捷、智力、体质折算到命中、闪避、魔攻、魔防、暴伤
        int hitValue = finalHit + finalAgility * 2;
        // Attributes feed secondary stats before storage: hit gains agility × 2, dodge and crit
        // damage gain agility, magic attack gains intelligence × 3, and magic defence gains
        // (constitution + intelligence) × 2. For example, hit 100 with agility 20 gives 命中 140.
        int dodgeValue = finalDodge + finalAgility * 1;
        int magicAtkValue = finalIntelligence * 3 + finalMagicAtk;
        int magicDefValue = finalConstitution * 2 + finalMagicDef + finalIntelligence * 2;
        int critDamageValue = finalCritDamage + finalAgility * 1;

        DataRow hero = new DataRow();
        hero.put("名称", "" + name);
        hero.put("等级", "" + grade);
        // Stored life is strength × 3 + life + constitution × 7, and mana is intelligence × 5 +
        // mana. With strength 47, life 992 and constitution 10 the stored 生命 is 141 + 992 + 70 =
        // 1203.
        hero.put("生命", "" + (finalStrength * 3 + finalLife + finalConstitution * 7));
        hero.put("最大生命", "" + (finalStrength * 3 + finalMaxLife + finalConstitution * 7));
        hero.put("魔力", "" + (finalIntelligence * 5 + finalMana));
        hero.put("最大魔力", "" + (finalIntelligence * 5 + finalMaxMana));
        hero.put("状态", "无");
        // Physical attack gains 3 per strength point. Physical defence gains 1 per strength point
        // and 3 per constitution point.
        hero.put("物理攻击", "" + (finalStrength * 3 + finalPhysAtk));
        hero.put("物理防御", "" + (finalStrength * 1 + (finalConstitution * 3 + finalPhysDef)));
        hero.put("物理倍率", "" + finalPhysElem);
        hero.put("魔法攻击", "" + magicAtkValue);
        hero.put("魔法防御", "" + magicDefValue);
        hero.put("魔法倍率", "" + finalMagicElem);
        hero.put("命中", "" + hitValue);
        hero.put("闪避", "" + dodgeValue);
        hero.put("吸血", "" + finalLifesteal);
        hero.put("暴击伤害", "" + critDamageValue);
        hero.put("暴击抵抗", "" + finalCritResist);
        hero.put("暴击率", "" + finalCritRate);
        hero.put("抗魔值", "" + finalMagicResist);
        hero.put("火元素", "" + finalFire);
        hero.put("暗元素", "" + finalDark);
        // These six come from 命格 only and are stored as decimal strings. castSkill parses 真伤, 生命回复
        // and 魔法回复 from the row at actorIndex, and settleBattle parses 经验 and 珂尔 from the same
        // row.
        hero.put("真伤", NumberParser.formatDouble(trueDmg));
        hero.put("减伤", NumberParser.formatDouble(reduceDmg));
        hero.put("生命回复", NumberParser.formatDouble(gainLife));
        hero.put("魔法回复", NumberParser.formatDouble(gainMagic));
        hero.put("经验", NumberParser.formatDouble(expBonus));
        hero.put("珂尔", NumberParser.formatDouble(coinBonus));
        // Appends; the list is not cleared here, so repeated calls add one DataRow each.
        this.allyRoster.addItem(hero);
    }

    public String resultText = "";
    public boolean battleEnded = false;

    /**
     * Builds the pet's combat row from the id 1 row of 宠物属性: level growth, the pet's own fields,
     * both learned-skill lists and attribute conversions. The row carries 减伤 0.0, which
     * performTurn reads from every ally it hits. It has none of the 真伤, regen, 经验 or 珂尔 keys that
     * castSkill and settleBattle read from the hero row.
     */
    public void buildPetStats() {
        String petData = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
        String[] petFields = StringUtils.split(petData, "-");
        int skillHp = 0;
        int skillMaxHp = 0;
        int skillMp = 0;
        int skillMaxMp = 0;
        int skillPhysAtk = 0;
        int skillMagicAtk = 0;
        int skillPhysDef = 0;
        int skillMagicDef = 0;
        int skillPhysMult = 0;
        int skillMagicMult = 0;
        int skillMagicResist = 0;
        int skillFire = 0;
        int skillDark = 0;
        int skillCritDamage = 0;
        int skillCritResist = 0;
        int skillLifeSteal = 0;
        int skillHit = 0;
        int skillDodge = 0;
        int skillStrength = 0;
        int skillConstitution = 0;
        int skillAgility = 0;
        int skillIntelligence = 0;
        // 技能加成：第 29 段，格式 (技能名){等级级}，以 % 分隔
        String[] skillEntries = StringUtils.split(StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[29], "%");
        // Each entry's name must be a key of DataCache.skillPool, because the Skill is used
        // without a null check, and its level text must parse through NumberParser. Every Skill
        // value is multiplied by the level; for example, level 3 with getManaCost 10 adds 30 to
        // both life sums.
        for (int i = 0; i < skillEntries.length; i++) {
            String skillName = StringUtils.between(skillEntries[i], "(", ")");
            String skillLevel = StringUtils.between(skillEntries[i], "{", "级}");
            Skill skill = (Skill) DataCache.skillPool.get(skillName);
            skillHp += NumberParser.toInt(skillLevel) * skill.getManaCost();
            skillMaxHp += NumberParser.toInt(skillLevel) * skill.getManaCost();
            skillMp += NumberParser.toInt(skillLevel) * skill.getCooldown();
            skillMaxMp += NumberParser.toInt(skillLevel) * skill.getCooldown();
            skillPhysAtk += NumberParser.toInt(skillLevel) * skill.getHealing();
            skillMagicAtk += NumberParser.toInt(skillLevel) * skill.getArmorPen();
            skillPhysDef += NumberParser.toInt(skillLevel) * skill.getCritChance();
            skillMagicDef += NumberParser.toInt(skillLevel) * skill.getCritDamage();
            skillPhysMult += NumberParser.toInt(skillLevel) * skill.getDodgeChance();
            skillMagicMult += NumberParser.toInt(skillLevel) * skill.getAttackBonus();
            skillMagicResist += NumberParser.toInt(skillLevel) * skill.getDefenseBonus();
            skillFire += NumberParser.toInt(skillLevel) * skill.getSpeedBonus();
            skillDark += NumberParser.toInt(skillLevel) * skill.getHpBonus();
            skillCritDamage += NumberParser.toInt(skillLevel) * skill.getMagicBonus();
            skillCritResist += NumberParser.toInt(skillLevel) * skill.getLifeSteal();
            skillLifeSteal += NumberParser.toInt(skillLevel) * skill.getShield();
            skillHit += NumberParser.toInt(skillLevel) * skill.getResist();
            skillDodge += NumberParser.toInt(skillLevel) * skill.getEvade();
            skillStrength += NumberParser.toInt(skillLevel) * skill.getThreshold();
            skillConstitution += NumberParser.toInt(skillLevel) * skill.getRegen();
            skillAgility += NumberParser.toInt(skillLevel) * skill.getSustain();
            skillIntelligence += NumberParser.toInt(skillLevel) * skill.getPierce();
        }
        // The same 宠物属性 row is queried again to read field 31. Its entries add to the same running
        // sums as the field 29 list.
        String secondPetData = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
        String secondSkillText = StringUtils.split(secondPetData, "-")[31];
        // 技能加成：第 31 段，格式同上
        String[] extraSkillEntries = StringUtils.split(secondSkillText, "%");
        for (int i = 0; i < extraSkillEntries.length; i++) {
            String skillName = StringUtils.between(extraSkillEntries[i], "(", ")");
            String skillLevel = StringUtils.between(extraSkillEntries[i], "{", "级}");
            Skill skill = (Skill) DataCache.skillPool.get(skillName);
            // 额外属性累加
            skillHp += NumberParser.toInt(skillLevel) * skill.getManaCost();
            skillMaxHp += NumberParser.toInt(skillLevel) * skill.getManaCost();
            skillMp += NumberParser.toInt(skillLevel) * skill.getCooldown();
            skillMaxMp += NumberParser.toInt(skillLevel) * skill.getCooldown();
            skillPhysAtk += NumberParser.toInt(skillLevel) * skill.getHealing();
            skillMagicAtk += NumberParser.toInt(skillLevel) * skill.getArmorPen();
            skillPhysDef += NumberParser.toInt(skillLevel) * skill.getCritChance();
            skillMagicDef += NumberParser.toInt(skillLevel) * skill.getCritDamage();
            skillPhysMult += NumberParser.toInt(skillLevel) * skill.getDodgeChance();
            skillMagicMult += NumberParser.toInt(skillLevel) * skill.getAttackBonus();
            skillMagicResist += NumberParser.toInt(skillLevel) * skill.getDefenseBonus();
            skillFire += NumberParser.toInt(skillLevel) * skill.getSpeedBonus();
            skillDark += NumberParser.toInt(skillLevel) * skill.getHpBonus();
            skillCritDamage += NumberParser.toInt(skillLevel) * skill.getMagicBonus();
            skillCritResist += NumberParser.toInt(skillLevel) * skill.getLifeSteal();
            skillLifeSteal += NumberParser.toInt(skillLevel) * skill.getShield();
            skillHit += NumberParser.toInt(skillLevel) * skill.getResist();
            skillDodge += NumberParser.toInt(skillLevel) * skill.getEvade();
            skillStrength += NumberParser.toInt(skillLevel) * skill.getThreshold();
            skillConstitution += NumberParser.toInt(skillLevel) * skill.getRegen();
            skillAgility += NumberParser.toInt(skillLevel) * skill.getSustain();
            skillIntelligence += NumberParser.toInt(skillLevel) * skill.getPierce();
        }
        // Field 2 is the pet's level. It drives the growth values below and the growth of 20 per
        // level that is written inline in both attack sums.
        int level = NumberParser.toInt(petFields[2]);

        // 基础属性计算（每级成长）
        int hpGrowth = level * 30;
        // For example, a level 10 pet gains 300 life, 250 mana, 150 on each defence and 100 on hit
        // and dodge, plus 200 on each attack.
        int mpGrowth = level * 25;
        int defenseGrowth = level * 15;
        int hitGrowth = level * 10;
        int dodgeGrowth = level * 10;

        // 累加宠物自身数值与技能加成
        int hp = NumberParser.toInt(petFields[6]) + hpGrowth + skillHp;
        // Current and maximum life come from fields 6 and 7 but receive the same growth and the
        // same skill bonus; mana works the same way with fields 8 and 9.
        int maxHp = hpGrowth + NumberParser.toInt(petFields[7]) + skillHp;
        int mp = NumberParser.toInt(petFields[8]) + mpGrowth + skillMp;
        int maxMp = mpGrowth + NumberParser.toInt(petFields[9]) + skillMp;
        int physAtk = skillPhysAtk + (NumberParser.toInt(petFields[10]) + level * 20);
        int magicAtk = skillMagicAtk + (NumberParser.toInt(petFields[11]) + level * 20);
        int physDef = skillPhysDef + (NumberParser.toInt(petFields[12]) + defenseGrowth);
        int magicDef = skillMagicDef + (NumberParser.toInt(petFields[13]) + defenseGrowth);
        double physMult = skillPhysMult + NumberParser.toInt(petFields[14]);
        double magicMult = skillMagicMult + NumberParser.toInt(petFields[15]);
        int magicResist = skillMagicResist + NumberParser.toInt(petFields[16]);
        int fire = skillFire + NumberParser.toInt(petFields[17]);
        int dark = skillDark + NumberParser.toInt(petFields[18]);
        int critDamage = skillCritDamage + NumberParser.toInt(petFields[19]);
        int critResist = skillCritResist + NumberParser.toInt(petFields[20]);
        // Crit rate comes straight from field 21, with no skill or attribute share. settleBattle
        // raises this field when the pet levels up.
        int critRate = NumberParser.toInt(petFields[21]);
        int lifeSteal = skillLifeSteal + NumberParser.toInt(petFields[22]);
        int hit = skillHit + (NumberParser.toInt(petFields[23]) + hitGrowth);
        int dodge = dodgeGrowth + NumberParser.toInt(petFields[24]) + skillDodge;
        int strength = skillStrength + NumberParser.toInt(petFields[25]);
        int constitution = skillConstitution + NumberParser.toInt(petFields[26]);
        int agility = skillAgility + NumberParser.toInt(petFields[27]);
        int intelligence = skillIntelligence + NumberParser.toInt(petFields[28]);
        String name = petFields[1];
        int displayLevel = NumberParser.toInt(petFields[2]);

        // 四项基础属性换算到各项数值
        int finalHp = strength * 10 + hp;
        // Each strength point adds 10 life, 5 physical attack, 2 dark and half a point of physical
        // multiplier. Each intelligence point adds 10 mana, 5 magic attack, 2 fire and half a
        // multiplier point. Agility adds 5 hit, 4 dodge, 5 crit damage and 2 lifesteal.
        // Constitution adds 3 to each defence and 5 to magic resist and crit resist. For example,
        // strength 10 on life 500 gives 600.
        int finalMaxHp = maxHp + strength * 10;
        int finalMp = mp + intelligence * 10;
        int finalMaxMp = maxMp + intelligence * 10;
        int finalHit = hit + agility * 5;
        int finalDodge = dodge + agility * 4;
        int finalPhysAtk = physAtk + strength * 5;
        int finalMagicAtk = magicAtk + intelligence * 5;
        int finalPhysDef = physDef + constitution * 3;
        int finalMagicDef = magicDef + constitution * 3;
        double finalPhysMult = strength * 0.5 + physMult + intelligence * 0.5;
        int finalMagicResist = magicResist + constitution * 5;
        int finalFire = intelligence * 2 + fire;
        int finalDark = strength * 2 + dark;
        int finalCritDamage = critDamage + agility * 5;
        int finalCritResist = constitution * 5 + critResist;
        int finalLifeSteal = agility * 2 + lifeSteal;

        DataRow petActor = new DataRow();
        petActor.put("名称", "" + name);
        petActor.put("等级", "" + displayLevel);
        petActor.put("生命", "" + finalHp);
        petActor.put("最大生命", "" + finalMaxHp);
        petActor.put("魔力", "" + finalMp);
        petActor.put("最大魔力", "" + finalMaxMp);
        petActor.put("状态", "无");
        petActor.put("回合", "0");
        petActor.put("物理攻击", "" + finalPhysAtk);
        petActor.put("物理防御", "" + finalPhysDef);
        petActor.put("物理倍率", "" + NumberParser.toInt(finalPhysMult));
        petActor.put("魔法攻击", "" + finalMagicAtk);
        petActor.put("魔法防御", "" + finalMagicDef);
        // The magic multiplier is stored from magicMult, without any attribute share.
        petActor.put("魔法倍率", "" + NumberParser.toInt(magicMult));
        petActor.put("命中", "" + finalHit);
        petActor.put("闪避", "" + finalDodge);
        petActor.put("吸血", "" + finalLifeSteal);
        petActor.put("暴击伤害", "" + finalCritDamage);
        petActor.put("暴击抵抗", "" + finalCritResist);
        petActor.put("暴击率", "" + critRate);
        petActor.put("抗魔值", "" + finalMagicResist);
        petActor.put("火元素", "" + finalFire);
        petActor.put("暗元素", "" + finalDark);
        petActor.put("减伤", "0.0");
        // The row's place in allyRoster follows the call order in loadGameState, which is why that
        // method sets currentIndex together with the order.
        this.allyRoster.add(petActor);
    }

    /**
     * Spawns randomInt(1, baseValue) low monsters, then refreshes the loop once. baseValue is
     * copied from ZhujmActivity.maxMonsters when the activity is created.
     */
    public void runRounds() {
        int rounds = RandomUtils.randomInt(1, baseValue);
        for (int i = 0; i < rounds; i++) {
            addMonsterLow();
        }
        enemyAdapter.refresh();
    }

    /**
     * Tower spawning by floor, which is field 1 of 其他设置. Floors 1 to 10 spawn randomInt(1, 2)
     * monsters, 11 to 50 spawn randomInt(2, 2), 51 and above spawn randomInt(3, 3), and a floor of
     * 0 or below spawns none. The adapter is refreshed once at the end, even when nothing was
     * spawned.
     */
    public void runExtraRounds() {
        int rounds;
        String settingsRow = DatabaseHelper.query("其他设置", "id='" + "1" + "'", "-", "\n");
        String[] settingsFields = StringUtils.split(settingsRow, "-");
        int regionLevel = NumberParser.toInt(settingsFields[1]);
        if (regionLevel >= 1 && regionLevel <= 10) {
            rounds = RandomUtils.randomInt(1, 2);
        } else if (regionLevel >= 11 && regionLevel <= 50) {
            rounds = RandomUtils.randomInt(2, 2);
        } else if (regionLevel >= 51) {
            rounds = RandomUtils.randomInt(3, 3);
        } else {
            rounds = 0;
        }

        for (int i = 0; i < rounds; i++) {
            addMonsterHigh();
        }
        enemyAdapter.refresh();
    }

    /**
     * Builds one regular monster from the region lists and adds it to enemyData: a random name, a
     * random entry from the level list and a random multiplier from spawnCounts. Every stat is
     * scaled from the level and the multiplier, and averagePower is overwritten with this
     * monster's score.
     */
    public void addMonsterLow() {
        // === 1. 随机选择名称 ===
        String[] nameArray = StringUtils.split(RegionConfig.monsterNames, "%");
        // The index range 0 to length - 1 follows the split list, so adding or removing
        // '%'-separated names in the region data needs no change here.
        String monsterName = nameArray[RandomUtils.randomInt(0, nameArray.length - 1)];

        // === 2. 随机选择等级和倍数 ===
        String[] levelArray = StringUtils.split(RegionConfig.monsterLevels, "%");
        // randomIndex, the position in the level list rather than the level itself, decides below
        // whether elements apply. A list with 15 or fewer entries never reaches that branch,
        // because its highest index is 14.
        int randomIndex = RandomUtils.randomInt(0, levelArray.length - 1);
        String levelText = levelArray[randomIndex];

        String[] numArray = StringUtils.split(RegionConfig.spawnCounts, "%");
        int multi = NumberParser.toInt(numArray[RandomUtils.randomInt(0, numArray.length - 1)]);
        // For level 10 and multiplier 2: life and mana are 600, attacks 80, defences and lifesteal
        // 60, hit 100, dodge 33, and crit damage and crit resist 16 each. The last three come from
        // integer division: 200/2, 100/3 and 100/6.
        int levelInt = NumberParser.toInt(levelText);

        // === 3. 计算属性 ===
        int life = levelInt * 30 * multi;      // 生命
        int mana = levelInt * 30 * multi;       // 法力
        int maxLife = life;           // 最大生命
        int maxMana = mana;
        int physAtk = levelInt * 4 * multi;       // 物理攻击
        int physDef = levelInt * 3 * multi;       // 物理防御
        int magicAtk = levelInt * 4 * multi;     // 魔法攻击
        int magicDef = levelInt * 3 * multi;    // 魔法防御
        int critDamage = levelInt * 5 * multi / 6;          // 暴击伤害
        int lifesteal = levelInt * 3 * multi;              // 吸血
        int hit = levelInt * 10 * multi / 2;     // 命中
        int dodge = levelInt * 5 * multi / 3;         // 闪避
        // The two multipliers ignore the spawn multiplier, so level 10 gives 60 for both whatever
        // the count.
        int physRate = levelInt * 6;          // 物理倍率
        int magicRate = levelInt * 6;            // 魔法倍率
        int magicResist = 0;                            // 抗魔值
        int fire = 0;                              // 火元素
        int dark = 0;                              // 暗元素
        int critResist = levelInt * 5 * multi / 6;  // 暴击抵抗

        // 等级下标 ≥15 时启用抗魔与元素
        if (randomIndex >= 15) {
            // When randomIndex is 15 or more, level 10 with multiplier 2 adds magic resist 30 and
            // 40 each to fire and dark.
            magicResist = levelInt * 3 * multi / 2;
            fire = levelInt * 4 * multi / 2;
            dark = levelInt * 4 * multi / 2;
        }

        // === 4. 计算怪物评分 ===
        averagePower = ((life * 0.2 + mana * 0.2 + physAtk * 0.2 +
                magicAtk * 0.2 + physDef * 0.2 + magicDef * 0.2 +
                physRate * 0.5 + magicRate * 0.5 + magicResist * 0.5 +
                fire * 0.5 + dark * 0.5 + critDamage * 0.2 +
                critResist * 0.2 + lifesteal * 0.2 + hit * 0.2 + dodge * 0.2))
                / baseValue;

        // === 5. 构建 DataRow 对象 ===
        DataRow actor = new DataRow();
        // For the level 10, multiplier 2 monster without elements, the weighted sum just computed
        // is 401.0, so with baseValue 5 averagePower becomes 80.2. Monsters get no 暴击率, 真伤 or 减伤
        // key; performTurn uses a fixed crit roll for them instead.
        actor.put("名称", monsterName + "");
        actor.put("等级", levelText + "");
        actor.put("生命", life + "");
        actor.put("魔力", mana + "");
        actor.put("最大生命", maxLife + "");
        actor.put("最大魔力", maxMana + "");
        actor.put("状态", "无");
        actor.put("物理攻击", "" + physAtk);
        actor.put("物理防御", "" + physDef);
        actor.put("物理倍率", "" + physRate);
        actor.put("魔法攻击", "" + magicAtk);
        actor.put("魔法防御", "" + magicDef);
        actor.put("魔法倍率", "" + magicRate);
        actor.put("命中", "" + hit);
        actor.put("闪避", "" + dodge);
        actor.put("吸血", "" + lifesteal);
        actor.put("暴击伤害", "" + critDamage);
        actor.put("暴击抵抗", "" + critResist);
        actor.put("抗魔值", "" + magicResist);
        actor.put("火元素", "" + fire);
        actor.put("暗元素", "" + dark);
        enemyData.add(actor);
    }

    /**
     * Tower monster builder. Every monster in a tower fight has the same level, the floor plus 29,
     * so only the name and the multiplier vary. Life and max life scale by 20 instead of 30, and
     * crit damage by 10/6 instead of 5/6.
     */
    public void addMonsterHigh() {
        // === 1. 随机选择名称 ===
        String[] nameArray = StringUtils.split(RegionConfig.monsterNames, "%");
        String monsterName = nameArray[RandomUtils.randomInt(0, nameArray.length - 1)];

        // === 2. 随机选择倍数 ===
        String[] numArray = StringUtils.split(RegionConfig.spawnCounts, "%");
        int multi = NumberParser.toInt(numArray[RandomUtils.randomInt(0, numArray.length - 1)]);

        // === 3. 等级为设置值 + 29 ===
        String settingsRow = DatabaseHelper.query("其他设置", "id='1'", "-", "\n");
        String[] settingsFields = StringUtils.split(settingsRow, "-");
        // For example, floor 1 gives level 30, and with multiplier 2 life is 1200, mana 1800, each
        // attack 240 and crit resist 60.
        int levelInt = NumberParser.toInt(settingsFields[1]) + 29;

        // === 4. 计算属性 ===
        int life = levelInt * 20 * multi; // 生命
        int mana = levelInt * 30 * multi;  // 法力
        int maxLife = levelInt * 20 * multi;
        int maxMana = levelInt * 30 * multi;

        int physAtk = levelInt * 4 * multi;
        int physDef = levelInt * 3 * multi;
        int magicAtk = levelInt * 4 * multi;
        int magicDef = levelInt * 3 * multi;
        int critDamage = levelInt * 10 * multi / 6;
        int lifesteal = levelInt * 3 * multi;
        int hit = levelInt * 10 * multi / 2;
        int dodge = levelInt * 5 * multi / 3;
        int physRate = levelInt * 6;
        int magicRate = levelInt * 6;
        int magicResist = 0;
        int fire = 0, dark = 0;
        int critResist = levelInt * 5 * multi / 5;

        // The level is at least 30 on any floor of 1 or more, so tower monsters on those floors
        // always get magic resist, fire and dark.
        if (levelInt >= 15) {
            magicResist = levelInt * 3 * multi / 2;
            fire = levelInt * 4 * multi / 2;
            dark = levelInt * 4 * multi / 2;
        }

        // Uses the same weights and divisor as addMonsterLow, so tower and regular scores are on
        // the same scale.
        averagePower = ((life * 0.2 + mana * 0.2 + physAtk * 0.2 + magicAtk * 0.2 + physDef * 0.2 + magicDef * 0.2 + physRate * 0.5 + magicRate * 0.5 + magicResist * 0.5 + fire * 0.5 + dark * 0.5 + critDamage * 0.2 + critResist * 0.2 + lifesteal * 0.2 + hit * 0.2 + dodge * 0.2)) / baseValue;

        // === 5. 构建 DataRow 对象 ===
        DataRow actor = new DataRow();
        actor.put("名称", monsterName + "");
        actor.put("等级", levelInt + "");
        actor.put("生命", life + "");
        actor.put("魔力", mana + "");
        actor.put("最大生命", maxLife + "");
        actor.put("最大魔力", maxMana + "");
        actor.put("状态", "无");
        actor.put("物理攻击", "" + physAtk);
        actor.put("物理防御", "" + physDef);
        actor.put("物理倍率", "" + physRate);
        actor.put("魔法攻击", "" + magicAtk);
        actor.put("魔法防御", "" + magicDef);
        actor.put("魔法倍率", "" + magicRate);
        actor.put("命中", "" + hit);
        actor.put("闪避", "" + dodge);
        actor.put("吸血", "" + lifesteal);
        actor.put("暴击伤害", "" + critDamage);
        actor.put("暴击抵抗", "" + critResist);
        actor.put("抗魔值", "" + magicResist);
        actor.put("火元素", "" + fire);
        actor.put("暗元素", "" + dark);
        enemyData.add(actor);
    }

	// 当前角色释放下一个主动技能：先对己方生效，再攻击敌方，并记录战斗日志
	public void castSkill() {
		String skillText="";
		String[] skillRows;
		String currentSkillName="";
		int currentSkillCount=0;
		Skill currentSkill;
		String[] actorSkillInfo;

        DataRow currentActor;
        String actorName;
        String actorStatus;
        int allyLife;
        int allyLifeMax;
        int allyMp;
        int allyMpMax;
        int allyPhysicsAtk;
        int allyPhysicsDef;
        int allyMagicAtk;
        int allyMagicDef;
        int allyPhysicsRate;
        int allyMagicRate;
        int allyAccuracy;
        int allyDodgeRate;
        int allyLifesteal;
        int allyCriticalAtk;
        int allyAntiCritical;
        int allyCriticalHitRate;
        int allyAntiMagicVal;
        int allyFireElement;
        int allyDarkElement;
        double allyTrueDamage;
        double allyLifeRegain;
        double allyMpRegain;
        //技能魔力消耗
        double skillManaCost=0;
		//统计已装备的主动技能数
		activeSkillCount=0;
		// Counts 主动 rows whose 释放位置 is above 0. That count is the length of the cycle that
		// comboCount runs through below.
		skillText= DatabaseHelper.query("SELECT id,释放位置,类型 FROM 人物技能;","-", "/");
		skillRows=StringUtils.split(skillText,"/");
		for(int i=0;i<ArrayUtils.length(skillRows);i++) {
			String[] item=StringUtils.split(skillRows[i],"-");
			if(item[2].equals("主动")) {
				if(NumberParser.toInt(item[1])>0) {
					activeSkillCount=activeSkillCount+1;
				}
			}
		}
		skillText=DatabaseHelper.query("人物技能","类型='主动'","-","/");
		skillRows=StringUtils.split(skillText,"/");
		// comboCount cycles from 1 to activeSkillCount, so with three active skills it runs 1, 2,
		// 3, 1. With none it is set to 1 on every call, and the slot query below decides whether a
		// skill is found.
		if(comboCount<activeSkillCount) {
			comboCount=comboCount+1;
		}else {
			comboCount=1;
		}
		// The slot query runs twice, once to test for an empty result and once to parse it. An
		// empty result, such as a gap in the slot numbers, gives 普通攻击 with count 0. Otherwise
		// field 3 of the first row is the skill name and field 4 the count, which later scales
		// cost, healing and range.
		skillText=DatabaseHelper.query("SELECT * FROM 人物技能 WHERE 释放位置='"+ comboCount +"' and 类型='主动';","-", "/");
		if(skillText.equals("")) {
			currentSkillName="普通攻击";
			currentSkillCount=0;
		}else {
			skillRows=StringUtils.split(DatabaseHelper.query("SELECT * FROM 人物技能 WHERE 释放位置='"+ comboCount +"' and 类型='主动';","-", "/"),"/");
			actorSkillInfo=StringUtils.split(skillRows[0],"-");
			currentSkillName=actorSkillInfo[3];
			currentSkillCount=NumberParser.toInt(actorSkillInfo[4]);
		}

        // The name must be a key of DataCache.skillPool, 普通攻击 included, because the Skill is
        // dereferenced without a check.
        currentSkill = (Skill)DataCache.skillPool.get(currentSkillName);
        // The hero row from calculateStats. Its 真伤, 生命回复 and 魔法回复 keys are parsed below, and only
        // that row has them.
        currentActor = (DataRow) allyRoster.getItem(actorIndex);//取出当前攻击角色   
        actorName = currentActor.get("名称");
        actorStatus = currentActor.get("状态");
        allyLife = NumberParser.toInt(currentActor.get("生命"));
        allyLifeMax = NumberParser.toInt(currentActor.get("最大生命"));
        allyMp = NumberParser.toInt(currentActor.get("魔力"));
        allyMpMax = NumberParser.toInt(currentActor.get("最大魔力"));
        //基础属性
        allyPhysicsAtk = NumberParser.toInt(currentActor.get("物理攻击"));
        allyPhysicsDef = NumberParser.toInt(currentActor.get("物理防御"));
        allyMagicAtk = NumberParser.toInt(currentActor.get("魔法攻击"));
        allyMagicDef = NumberParser.toInt(currentActor.get("魔法防御"));
        allyPhysicsRate = NumberParser.toInt(currentActor.get("物理倍率")); 
        allyMagicRate = NumberParser.toInt(currentActor.get("魔法倍率"));
        allyAccuracy = NumberParser.toInt(currentActor.get("命中"));
        allyDodgeRate = NumberParser.toInt(currentActor.get("闪避"));   
        //特殊属性
        allyLifesteal = NumberParser.toInt(currentActor.get("吸血"));
        allyCriticalAtk = NumberParser.toInt(currentActor.get("暴击伤害"));
        allyAntiCritical = NumberParser.toInt(currentActor.get("暴击抵抗"));
        allyCriticalHitRate = NumberParser.toInt(currentActor.get("暴击率"));
        allyAntiMagicVal = NumberParser.toInt(currentActor.get("抗魔值"));
        //元素攻击属性 
        allyFireElement = NumberParser.toInt(currentActor.get("火元素"));
        allyDarkElement = NumberParser.toInt(currentActor.get("暗元素"));
        //特殊伤害
        allyTrueDamage = NumberParser.parseDouble(currentActor.get("真伤"));
        allyLifeRegain = NumberParser.parseDouble(currentActor.get("生命回复"));
        allyMpRegain = NumberParser.parseDouble(currentActor.get("魔法回复"));
        // The cost uses the count from the slot row. For damage 26 and count 1, a physical skill
        // costs 20.0 and a magic skill 26; any other type keeps the initial 0.
        if(currentSkill.getType().equals("物理")){
            //物理技能
            skillManaCost=currentSkill.getDamage()*currentSkillCount/1.3;
        }else if(currentSkill.getType().equals("魔法")){
        	//魔法技能
        	skillManaCost=currentSkill.getDamage()*currentSkillCount;
        }
        //状态解除
        if(RandomUtils.randomInt(1,200)<10){
            //解除所有中控状态
            actorStatus="无";
            // A roll below 10 out of 1 to 200 clears the status on the row and in actorStatus, so
            // the poison, drain and stun checks below see no status this turn.
            currentActor.put("状态",""+actorStatus);
            battleLog = "<font color=#F44336>("+ actorName +"摆脱了所有负面效果！)</font><br />" + battleLog;
        }
        //己方辅助技能
        // An attack skill (no effect) casts nothing here, so it pays no 魔力 here either.
        if(RandomUtils.randomInt(1,100)<currentSkill.getCastTime()&&!currentSkill.getEffect().equals("")){
            //技能消耗
            if(allyMp-NumberParser.toInt(skillManaCost) >= 0){
            // Mana was compared with allyMp as read at the start of the turn, and the cost is
            // taken from the row only when the cast goes through.
            currentActor.put("魔力",""+(allyMp-NumberParser.toInt(skillManaCost)));
                 //衰减检测
                int hits=currentSkill.getHitCount();
                // hits is capped at the team size before downed allies widen the range, so the
                // range below can never pass the team size either.
                if(hits>allyAdapter.itemCount()){
                    hits=allyAdapter.itemCount();
                }    
                int downedCount=0;
                int targetCount=0; 
                for(int i=0;i<allyAdapter.itemCount();i++){
                    DataRow actor = (DataRow)allyRoster.getItem(i);
                    // The loop bound is allyAdapter's count, but entries come from allyRoster, so
                    // the roster must hold at least that many actors.
                    if(NumberParser.toInt(actor.get("生命"))<=0){
                       downedCount++;    
                    }
                }   
                // Downed allies are added to the range because targets are taken from the front of
                // the roster by position. For example, 4 allies with 1 down and hit count 2 give targetCount
                // = 3.
                targetCount=hits+downedCount;
                //技能使用范围
                if(targetCount>allyAdapter.itemCount()){
                    targetCount=allyAdapter.itemCount();
                }     
                // When every ally is down the support loop is skipped, but the mana has already
                // been spent.
                if(!(downedCount>=allyAdapter.itemCount())){
                for(int i=0;i<targetCount;i++){
                    DataRow target = (DataRow) allyRoster.getItem(i);//目标智能位置
                    // Downed allies inside the range are passed over, as in the attack loop.
                    if(NumberParser.toInt(target.get("生命")) > 0){
                        String targetName = target.get("名称");
                        //净化效果
                        if(currentSkill.getEffect().equals("净化")){
                             // The caster's own actorStatus is cleared only when the caster is cleansed.
                             if(i==actorIndex){
                                 actorStatus="无";
                             }
                             target.put("状态", "无");
                             battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 净化了 <font color=#D500F9>"+targetName+"</font> 全部负面效果！<br />" + battleLog;
                        }
                        if(currentSkill.getEffect().equals("回复")){
                            //回复效果
                            int amount=currentSkill.getDamage()*currentSkillCount+allyMpMax/2;
                            // The amount is skill damage × count + half the caster's 最大魔力; for
                            // example 20 × 2 + 1200 / 2 = 640. It is then capped at the target's
                            // own 最大魔力, while the log still shows the uncapped 640.
                            int currentValue=NumberParser.toInt(target.get("魔力"));
                            int maxValue=NumberParser.toInt(target.get("最大魔力"));
                            target.put("魔力", ""+(currentValue+amount));
                            if(currentValue+amount >= maxValue){
                                target.put("魔力",""+maxValue);
                            }
                            battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 恢复了 <font color=#D500F9>"+targetName+"</font> <font color=#F44336>"+amount+"</font>点魔力值<br />" + battleLog;
                        }
                        if(currentSkill.getEffect().equals("恢复")){
                            //生命恢复效果
                            int amount=currentSkill.getDamage()*currentSkillCount+allyLifeMax/2;
                            // The same formula on life: damage × count + half the caster's 最大生命,
                            // capped at the target's 最大生命.
                            int currentValue=NumberParser.toInt(target.get("生命"));
                            int maxValue=NumberParser.toInt(target.get("最大生命"));
                            target.put("生命",""+(currentValue+amount));
                            if(currentValue+amount >= maxValue){
                                target.put("生命",""+maxValue);
                            }
                            battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 恢复了 <font color=#D500F9>"+targetName+"</font> <font color=#F44336>"+amount+"</font>点生命值<br />" + battleLog;
                   		}  
                	}
                 }
            }
            }else{
                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 魔力不足，技能释放失败！<br />" + battleLog;
            }
        }
        
        // 生命 is read fresh from the row, so any healing earlier this turn is counted before the
        // 10% loss. For example, 250 life loses 25.
        if(actorStatus.equals("中毒")){
            //扣除当前角色HP的10%
            allyLife=NumberParser.toInt(currentActor.get("生命"));
            int amount=NumberParser.toInt(allyLife*0.1);
            allyLife=allyLife-amount;
            currentActor.put("生命",""+ allyLife);
            battleLog = "<font color=#F44336>("+actorName+"受到了中毒侵蚀效果，扣除了"+amount+"生命值)</font><br />" + battleLog;
        }
        // The same 10% rule on 魔力, read after this turn's cast cost was taken; 400 mana loses 40.
        if(actorStatus.equals("侵蚀")){
            //扣除当前角色MP的10%
            allyMp=NumberParser.toInt(currentActor.get("魔力"));
            int amount=NumberParser.toInt(allyMp*0.1);
            allyMp=allyMp-amount;
            currentActor.put("魔力",""+allyMp);
            battleLog = "<font color=#F44336>("+actorName+"受到了侵蚀吸蓝效果，扣除了"+amount+"魔力值)</font><br />" + battleLog;
        }

        //生命回复
        if(allyLifeRegain!=0){
            //获取当前角色信息
            int currentValue=NumberParser.toInt(currentActor.get("生命"));
            int maxValue=NumberParser.toInt(currentActor.get("最大生命"));
            // Life regen adds 最大生命 × (1 + regen) / 4 and then caps at the maximum. For max 1000
            // and regen 0.2 that is 300; any non-zero regen value, including a negative one,
            // enters this block.
            double addBlood=maxValue*(allyLifeRegain+1)/4;
            currentActor.put("生命",""+(NumberParser.toInt(addBlood)+currentValue));
            if(addBlood+currentValue >= maxValue){
                currentActor.put("生命",""+maxValue);
            }
        }
        //魔力回复
        if(allyMpRegain!=0){
            //获取当前角色信息
            int currentValue=NumberParser.toInt(currentActor.get("魔力"));
            int maxValue=NumberParser.toInt(currentActor.get("最大魔力"));
            // Mana regen adds 最大魔力 × (1 + regen) / 2 and then caps at the maximum; max 800 with
            // regen 0.1 adds 440.
            double addMagic=maxValue*(1+allyMpRegain)/2;
            currentActor.put("魔力",""+(NumberParser.toInt(addMagic)+currentValue));
            if(addMagic+currentValue >= maxValue){
                currentActor.put("魔力",""+maxValue);
            }
        }
      
        //状态判断
        if(!(actorStatus.equals("眩晕")||actorStatus.equals("封魔"))){
            // A caster with status 眩晕 or 封魔 skips this attack block, while the support block, the
            // status ticks and the regen above still ran. A skill with a non-empty effect never
            // reaches the attack block.
            if(currentSkill.getEffect().equals("")){
                //非眩晕状态或者封魔状态
                //扣除技能值
                // 魔力 is read again, so what the support branch or 魔力回复 wrote this call stays.
                allyMp=NumberParser.toInt(currentActor.get("魔力"));
                // The cost is checked again against 魔力 as now stored, after every change above. A
                // skill without an effect pays only here.
                if(allyMp-NumberParser.toInt(skillManaCost) >= 0){
                    currentActor.put("魔力",""+(allyMp-NumberParser.toInt(skillManaCost)));
                    //衰减检测
                    int hits=currentSkill.getHitCount();
                    if(hits>enemyAdapter.itemCount()){
                        hits=enemyAdapter.itemCount();
                    } 
                    int downedCount=0;
                    int targetCount=0;
                    // The same holds for enemyAdapter and enemyData.
                    for(int i=0;i<enemyAdapter.itemCount();i++){
                        //活力检测
                        DataRow actor = (DataRow)enemyData.getItem(i);
                        if(NumberParser.toInt(actor.get("生命"))<=0){
                            //消亡队列++
                            downedCount++;    
                        }
                    }   
                    //循环范围
                    targetCount=hits+downedCount;
                    // Targets come from the front of enemyData: the range is hits plus downed
                    // monsters, capped at the group size, and downed monsters inside it are
                    // skipped. With hits 2, four monsters and the one at index 0 downed, indices 0
                    // to 2 are scanned and monsters 1 and 2 are hit.
                    if(targetCount>enemyAdapter.itemCount()){
                        targetCount=enemyAdapter.itemCount();
                    }
                    if(!(downedCount>enemyAdapter.itemCount())){
                        for(int c=0;c<targetCount;c++){
                                DataRow target = (DataRow) enemyData.getItem(c);//目标智能位置                    
                                if(NumberParser.toInt(target.get("生命"))> 0){
                                    String targetName = target.get("名称");
                                    int targetLife=NumberParser.toInt(target.get("生命"));
                                    int targetMana=NumberParser.toInt(target.get("魔力"));
                                    int targetPhysDef=NumberParser.toInt(target.get("物理防御"));//防
                                    int targetMagicDef=NumberParser.toInt(target.get("魔法防御"));//魔防
                                    int targetDodge=NumberParser.toInt(target.get("闪避"));//回避
                                    int targetMagicResist=NumberParser.toInt(target.get("抗魔值"));//抗魔
                                    int targetCritResist = NumberParser.toInt(target.get("暴击抵抗"));
                                    String targetStatus =target.get("状态");
                                    //计算命中率
                                    int successRate=allyAccuracy*100/(targetDodge+allyAccuracy);
                                    // Hit chance in percent is accuracy × 100 / (target dodge +
                                    // accuracy), so accuracy 300 against dodge 100 gives 75, and
                                    // the 1 to 100 roll must be below it. With accuracy and dodge
                                    // both at 0 the integer division throws ArithmeticException.
                                    int hitRoll=RandomUtils.randomInt(1,100);//技能命中状态
                                    int amount=0;//吸血值
                                    //技能命中才会生效
                                    if(hitRoll<successRate){
                                        //命中
                                        int roll=RandomUtils.randomInt(1,150);//吸血覆盖率
                                        //---吸血---
                                        if(roll<=45){
                                        // Rolls of 45 or less out of 150 trigger lifesteal of
                                        // randomInt(10, 25) × 吸血 / 15; for example 15 × 30 / 15 =
                                        // 30. The result is capped at allyLifeMax as read at the
                                        // start of the turn, and the new life is written before
                                        // the cap test replaces it.
                                        amount=RandomUtils.randomInt(10,25)*allyLifesteal/15;
                                        allyLife=NumberParser.toInt(currentActor.get("生命"));
                                        currentActor.put("生命",""+(allyLife+amount));
                                        battleLog = "<font color=#F44336>【"+ actorName +"触发吸血效果，吸取"+amount+"点生命值】</font><br />" + battleLog;
                                        if(allyLife+amount >= allyLifeMax){
                                            currentActor.put("生命",""+allyLifeMax);
                                        }
                                        }
                                        //暴击
                                        String criticalHitMsg = "";
                                        int critBonus = 0;
                                        //---暴击---
                                        //暴击率决定暴击值
                                        roll=RandomUtils.randomInt(1,200);
                                        // A roll below 暴击率 out of 1 to 200 is a crit, so 暴击率 10
                                        // lets rolls 1 to 9 crit.
                                        if(roll<allyCriticalHitRate){
                                            // Crit bonus is 暴击伤害*2 - target 暴击抵抗/2, e.g. 50*2 -
                                            // 40/2 = 80. When that is 0 or less, a random 1..10 is
                                            // used instead. The bonus is subtracted from life but
                                            // is not part of the logged figure damage.
                                            amount=(allyCriticalAtk*2-targetCritResist/2);//暴击减免
                                            if(amount<=0){
                                                amount=RandomUtils.randomInt(1,10);
                                            }
                                            critBonus=amount;
                                            criticalHitMsg = "<font color=#F44336>("+ actorName +"触发了暴击效果额外造成"+critBonus+"点暴击伤害)</font><br />";
                                        }
                                        if(currentSkill.getType().equals("物理")){
                                                // range adds the skill's range plus 10 per count to
                                                // the life loss, but it is not part of the damage
                                                // figure in the log.
                                                int range=currentSkill.getRange()+currentSkillCount*10;//技能破坏范围
                                                // Physical damage is (phys atk − target phys def +
                                                // (dark − target magic resist / 1.5) × 物理倍率 / 888) ×
                                                // (1 + 真伤), floored at 0. With attack 500, defence
                                                // 300, dark 90, resist 60, rate 888 and 真伤 0.1 it is
                                                // (200 + 50) × 1.1 = 275.
                                                int damage=NumberParser.toInt((((allyPhysicsAtk-targetPhysDef)+(allyDarkElement-targetMagicResist/1.5)*allyPhysicsRate/888)*(1+allyTrueDamage)));
                                                if(damage<=0){
                                                    damage=0;
                                                }
                                                //破甲效果
                                                if(actorStatus.equals("削弱")){
                                                	// 削弱 halves the damage after the floor at 0 with
                                                	// integer division, so 275 becomes 137.
                                                	damage=damage/2;
                                                }
                                                //冰冷效果
                                                if(targetStatus.equals("寒冷")){
                                                    // A 寒冷 target loses 10% of its 魔力 on every hit,
                                                    // taken from the value read before the hit; 300
                                                    // becomes 270.
                                                    amount=NumberParser.toInt((targetMana*0.1));
                                                    targetMana=targetMana-amount;
                                                    target.put("魔力",""+targetMana);
                                                    battleLog = "<font color=#F44336>("+actorName+" 使用 "+currentSkill.getName()+"，"+targetName+"受到了侵蚀吸蓝效果，扣除了"+amount+"魔力值)</font><br />" + battleLog;
                                                }
                                                // Total loss is damage + crit bonus + range, and the
                                                // stored life is floored at 0 right after.
                                                targetLife=targetLife-damage-critBonus-range;
                                                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 造成了<font color=#F44336>"+damage+"</font>点伤害<br />" + criticalHitMsg + battleLog;
                                                target.put("生命",""+targetLife);
                                                //扣血过渡
                                                if(targetLife<0){
                                                    target.put("生命", "0");
                                                }
                                                // After each hit, a roll below the skill's cast time
                                                // sets its status on the target, replacing whatever
                                                // status the target had.
                                                if(RandomUtils.randomInt(1,100)<currentSkill.getCastTime()){
                                                    //状态效果
                                                    target.put("状态", ""+currentSkill.getStatus());
                                                     battleLog = "<font color=#F44336>("+targetName+"受到了"+currentSkill.getStatus()+"效果)</font><br />" + battleLog;
                                                }
                                        }    
                                        if(currentSkill.getType().equals("魔法")){
                                                // Magic damage is ((fire − target magic resist /
                                                // 1.5) × 魔法倍率 / 888 + magic atk − target magic def)
                                                // × (1 + 真伤), floored at 0. It mirrors the physical
                                                // form with fire and the magic stats.
                                                int range=currentSkillCount*10+currentSkill.getRange();//技能破坏范围
                                                //伤害加成公式
                                                int damage=NumberParser.toInt((((allyFireElement-targetMagicResist/1.5)*allyMagicRate/888)+(allyMagicAtk-targetMagicDef))*(1+allyTrueDamage));
                                                if(damage<=0){
                                                    damage=0;
                                                }
                                                //破法效果
                                                if(actorStatus.equals("削弱")){
                                                    damage=damage/2;
                                                }
                                                //冰冷效果
                                                if(targetStatus.equals("寒冷")){
                                                    amount=NumberParser.toInt((targetMana*0.1));
                                                    target.put("魔力",""+(targetMana-amount));
                                                    battleLog = "<font color=#F44336>("+actorName+" 使用 "+currentSkill.getName()+"，"+targetName+"受到了侵蚀吸蓝效果，扣除了"+amount+"魔力值)</font><br />" + battleLog;
                                                }
                                                targetLife=targetLife-damage-critBonus-range;
                                                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 造成了<font color=#F44336>"+damage+"</font>点伤害<br />" + criticalHitMsg + battleLog;
                                                target.put("生命",""+targetLife);
                                                //扣血过渡
                                                if(targetLife < 0){
                                                    target.put("生命", "0");
                                                }
                                                if(RandomUtils.randomInt(1,100)<currentSkill.getCastTime()){
                                                    //状态效果
                                                    target.put("状态", ""+currentSkill.getStatus());
                                                    battleLog = "<font color=#F44336>("+targetName+"受到了"+currentSkill.getStatus()+"效果)</font><br />" + battleLog;
                                                }
                                        }
                                    }else{
                                        //未命中
                                        battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 闪避成功！<br />" + battleLog;
                                    }
                                    //写回目标角色
                                    enemyData.removeAt(c);
                                    // The row goes back at index c, so the enemy order and indices
                                    // stay as runRound and performTurn expect.
                                    enemyData.insertItem(c, target);
                                }
                            }
                    }
                }else{
                    //魔力值不足
                    battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 魔力不足，技能释放失败！<br />" + battleLog;
                }
                if(actorStatus.equals("眩晕")&&actorStatus.equals("封魔")){
                    battleLog = "<font color=#F44336>" + actorName + " 被"+actorStatus+"了，还在尝试发起进攻！</font><br />" + battleLog;
                }
            }
        }
        
        //写回当前角色
        allyRoster.removeAt(actorIndex);
        // The hero row is reinserted at actorIndex as the same object, so every put above is kept.
        allyRoster.insertItem(actorIndex, currentActor);
    }
    
    

	public int index = 0;

	// 当前我方角色随机释放一个宠物技能，结算辅助或攻击效果后写回角色数据
	public void executeTurn()
	{
		// 随机抽取一个技能
		String[] petSkills = StringUtils.split(StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[29], "%");
		// The skill is drawn from the field 29 list only; the field 31 list adds stats in
		// buildPetStats but is never drawn here. Each drawn name must be a skillPool key and its
		// level text must parse as a number.
		String skillEntry = petSkills[RandomUtils.randomInt(0, petSkills.length - 1)];
		String skillName = StringUtils.between(skillEntry, "(", ")");// 技能名称
		String skillLevelText = StringUtils.between(skillEntry, "{", "级}");// 技能等级
		// The Skill is the shared object from DataCache.skillPool; it is read, never changed.
		Skill skill = (Skill) DataCache.skillPool.get(skillName);
		int skillLevel = NumberParser.toInt(skillLevelText);

		// 属性获取
		DataRow actor = (DataRow) allyRoster.getItem(currentIndex);
		// Acts for the row at currentIndex, the pet. That row has no 真伤 or regen keys, and this
		// method does not read them.
		String actorName = actor.get("名称");// 名称
		String actorStatus = actor.get("状态");// 状态
		int actorLife = NumberParser.toInt(actor.get("生命"));// 生命
		int actorLifeMax = NumberParser.toInt(actor.get("最大生命"));// 最大生命
		int actorMana = NumberParser.toInt(actor.get("魔力"));// 魔力
		int actorManaMax = NumberParser.toInt(actor.get("最大魔力"));// 最大魔力
		int actorPhysAtk = NumberParser.toInt(actor.get("物理攻击"));// 物理攻击
		int actorMagicAtk = NumberParser.toInt(actor.get("魔法攻击"));// 魔法攻击
		int actorPhysRate = NumberParser.toInt(actor.get("物理倍率"));// 物理倍率
		int actorMagicRate = NumberParser.toInt(actor.get("魔法倍率"));// 魔法倍率
		int actorHit = NumberParser.toInt(actor.get("命中"));// 命中
		int actorLifesteal = NumberParser.toInt(actor.get("吸血"));// 吸血
		int actorCritDamage = NumberParser.toInt(actor.get("暴击伤害"));// 暴击伤害
		int actorCritRate = NumberParser.toInt(actor.get("暴击率"));// 暴击率
		int actorFire = NumberParser.toInt(actor.get("火元素"));// 火
		int actorDark = NumberParser.toInt(actor.get("暗元素"));// 暗

		// 技能消耗魔力
		double manaCost;
		// Mana cost depends on skill type. With damage 13 and level 2, physical costs 26/1.3 = 20.0
		// and magic costs 26. Any other type costs nothing.
		if (skill.getType().equals("物理"))
		{
			manaCost = skill.getDamage() * skillLevel / 1.3;
		}
		else if (skill.getType().equals("魔法"))
		{
			manaCost = skill.getDamage() * skillLevel;
		}
		else
		{
			manaCost = 0.0;
		}

		/*********** 自由状态 *****************/
		if (RandomUtils.randomInt(1, 200) < 10)
		{
			// actorStatus is cleared as well, so the stun and poison checks later in this turn see the
			// cleansed state.
			actor.put("状态", "无");
			battleLog = "<font color=#F44336>(" + actorName
				+ "摆脱了所有负面效果！)</font><br />" + battleLog;
			actorStatus = "无";
		}

		/* **********辅助技能释放（我方）*******************/
		if (RandomUtils.randomInt(1, 100) < skill.getCastTime() && !skill.getEffect().equals(""))
		{
			// The cost is checked against 魔力 as read at the start of the turn.
			if (actorMana - NumberParser.toInt(manaCost) >= 0)
			{
				actor.put("魔力", "" + (actorMana - NumberParser.toInt(manaCost)));
				// The hit count can never exceed the team size.
				int supportHits = skill.getHitCount();
				if (supportHits > allyAdapter.itemCount())
				{
					supportHits = allyAdapter.itemCount();
				}
				// 已阵亡数量
				int downedAllies = 0;
				for (int i = 0; i < allyAdapter.itemCount(); i++)
				{
					if (NumberParser.toInt(((DataRow) allyRoster.getItem(i)).get("生命")) <= 0)
					{
						downedAllies++;
					}
				}
				// The hit count is widened by the number of fallen members so they do not use up
				// target slots, then capped at the group size. For example, hit count 2 with 1
				// fallen in a group of 4 scans the first 3 slots.
				int supportRange = supportHits + downedAllies;
				int supportTargets = supportRange > allyAdapter.itemCount() ? allyAdapter.itemCount() : supportRange;
				// Skipped when every ally is down, after the cost has already been taken.
				if (downedAllies < allyAdapter.itemCount())
				{
					for (int i = 0; i < supportTargets; i++)
					{
						DataRow target = (DataRow) allyRoster.getItem(i);
						if (NumberParser.toInt(target.get("生命")) > 0)
						{
							String targetName = target.get("名称");
							// 净化：取消负面效果
							if (skill.getEffect().equals("净化"))
							{
								if (i == currentIndex)
								{
									actorStatus = "无";
								}
								target.put("状态", "无");
								battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>" + skill.getName()
									+ "</font> 净化了 <font color=#D500F9>" + targetName + "</font> 全部负面效果！<br />" + battleLog;
							}
							if (skill.getEffect().equals("回复"))
							{
								// Amount is skill damage times level plus half the caster's max
								// mana, capped at the target's max. For example, 20*3 + 100/2 =
								// 110.
								int amount = skill.getDamage() * skillLevel + actorManaMax / 2;
								int targetMana = NumberParser.toInt(target.get("魔力"));
								int targetMax = NumberParser.toInt(target.get("最大魔力"));
								target.put("魔力", "" + (targetMana + amount));
								if (targetMana + amount >= targetMax)
								{
									target.put("魔力", "" + targetMax);
								}
								battleLog = "<font color=#03A9F4>" + actorName
									+ "</font> 使用 <font color=#228B22>" + skill.getName()
									+ "</font> 恢复了 <font color=#D500F9>" + targetName + "</font> <font color=#F44336>" + amount
									+ "</font>点魔力值<br />"
									+ battleLog;
							}
							// Restores life the same way as the mana branch: damage × level + half
							// the caster's 最大生命, capped at the target's 最大生命.
							if (skill.getEffect().equals("恢复"))
							{
								int amount = skill.getDamage() * skillLevel + actorLifeMax / 2;
								int targetLife = NumberParser.toInt(target.get("生命"));
								int targetMax = NumberParser.toInt(target.get("最大生命"));
								target.put("生命", "" + (targetLife + amount));
								if (targetLife + amount >= targetMax)
								{
									target.put("生命", "" + targetMax);
								}
								battleLog = "<font color=#03A9F4>" + actorName
									+ "</font> 使用 <font color=#228B22>" + skill.getName()
									+ "</font> 恢复了 <font color=#D500F9>" + targetName + "</font> <font color=#F44336>" + amount
									+ "</font>点生命值<br />"
									+ battleLog;
							}
						}
					}
				}
			}
			else
			{
				battleLog = "<font color=#03A9F4>" + actorName
					+ "</font> 使用 <font color=#228B22>" + skill.getName()
					+ "</font> 魔力不足，技能释放失败！<br />"
					+ battleLog;
			}
		}

		// Poison takes 10% of the current life, truncated. For example, 95 life loses 9.
		if (actorStatus.equals("中毒"))
		{
			actorLife = NumberParser.toInt(actor.get("生命"));
			int loss = NumberParser.toInt(actorLife * 0.1);
			actorLife = actorLife - loss;
			actor.put("生命", "" + actorLife);
			battleLog = "<font color=#F44336>("
				+ actorName
				+ "受到了中毒侵蚀效果，扣除了"
				+ loss + "生命值)</font><br />" + battleLog;
		}

		if (actorStatus.equals("侵蚀"))
		{
			// Mana is read again after this turn's cost, so 400 left after casting loses 40.
			actorMana = NumberParser.toInt(actor.get("魔力"));
			int loss = NumberParser.toInt(actorMana * 0.1);
			actorMana = actorMana - loss;
			actor.put("魔力", "" + actorMana);
			battleLog = "<font color=#F44336>("
				+ actorName
				+ "受到了侵蚀吸蓝效果，扣除了"
				+ loss + "魔力值)</font><br />" + battleLog;
		}

		/* **********攻击技能释放（敌方）*******************/
		if (!actorStatus.equals("眩晕") && !actorStatus.equals("封魔") && skill.getEffect().equals(""))
		{
			// The attack runs only without 眩晕 or 封魔 and only for a skill with no effect. The
			// support and attack blocks exclude each other, so a turn pays at most one cost,
			// checked against the start value or the value left after 侵蚀.
			if (actorMana - NumberParser.toInt(manaCost) >= 0)
			{
				actor.put("魔力", "" + (actorMana - NumberParser.toInt(manaCost)));
				int hits = skill.getHitCount();
				if (hits > enemyAdapter.itemCount())
				{
					hits = enemyAdapter.itemCount();
				}
				// 已阵亡数量
				int downedEnemies = 0;
				for (int i = 0; i < enemyAdapter.itemCount(); i++)
				{
					if (NumberParser.toInt(((DataRow) enemyData.getItem(i)).get("生命")) <= 0)
					{
						downedEnemies++;
					}
				}
				int attackRange = hits + downedEnemies;
				int attackTargets = attackRange > enemyAdapter.itemCount() ? enemyAdapter.itemCount() : attackRange;
				// The range works as in castSkill: hits plus downed monsters, capped at the group
				// size, with downed monsters inside the range skipped.
				if (downedEnemies < enemyAdapter.itemCount())
				{
					for (int i = 0; i < attackTargets; i++)
					{
						DataRow enemy = (DataRow) enemyData.getItem(i);
						if (NumberParser.toInt(enemy.get("生命")) > 0)
						{
							String enemyName = enemy.get("名称");// 敌方名称
							int enemyLife = NumberParser.toInt(enemy.get("生命"));// 敌方生命
							int enemyMana = NumberParser.toInt(enemy.get("魔力"));// 敌方魔力
							int enemyPhysDef = NumberParser.toInt(enemy.get("物理防御"));// 敌方物理防御
							int enemyMagicDef = NumberParser.toInt(enemy.get("魔法防御"));// 敌方魔法防御
							int enemyDodge = NumberParser.toInt(enemy.get("闪避"));// 敌方闪避
							int enemyMagicResist = NumberParser.toInt(enemy.get("抗魔值"));// 敌方抗魔值
							int enemyCritResist = NumberParser.toInt(enemy.get("暴击抵抗"));// 敌方暴击抵抗
							String enemyStatus = enemy.get("状态");// 敌方状态
							// 命中判定
							int hitChance = actorHit * 100 / (enemyDodge + actorHit);
							// The same hit formula as castSkill: 命中 × 100 / (target dodge + 命中),
							// with the 1 to 100 roll required to be below it.
							if (RandomUtils.randomInt(1, 100) < hitChance)
							{
								// 吸血
								if (RandomUtils.randomInt(1, 150) <= 45)
								{
									int lifestealAmount = RandomUtils.randomInt(10, 25) * actorLifesteal / 15;
									actorLife = NumberParser.toInt(actor.get("生命"));
									actor.put("生命", "" + (actorLife + lifestealAmount));
									battleLog = "<font color=#F44336>【" + actorName + "触发吸血效果，吸取" + lifestealAmount
										+ "点生命值】</font><br />" + battleLog;
									if (actorLife + lifestealAmount >= actorLifeMax)
									{
										actor.put("生命", "" + actorLifeMax);
									}
								}
								// actorLife holds either the start value or the value read just
								// before lifesteal, so this cap changes the row only when that
								// value was already at or above the maximum.
								if (actorLife >= actorLifeMax)
								{
									actor.put("生命", "" + actorLifeMax);
								}
								// 暴击
								int critBonus;
								String critMessage;
								// The crit bonus is 暴击伤害 × 2 − target 暴击抵抗 / 2, for example 40 × 2
								// − 30 / 2 = 65, or 1 to 10 when that is 0 or less. It is added to
								// the life loss but not to the damage in the log.
								if (RandomUtils.randomInt(1, 200) < actorCritRate)
								{
									critBonus = actorCritDamage * 2 - enemyCritResist / 2;
									if (critBonus <= 0)
									{
										critBonus = RandomUtils.randomInt(1, 10);
									}
									critMessage = "<font color=#F44336>(" + actorName + "触发了暴击效果额外造成"
										+ critBonus + "点暴击伤害)</font><br />";
								}
								else
								{
									critBonus = 0;
									critMessage = "";
								}
								if (skill.getType().equals("物理"))
								{
									// Skill bonus is skill range plus 10 per level.
									int skillBonus = skill.getRange() + skillLevel * 10;// 技能加成
									// Unlike castSkill there is no 真伤 factor, and the elemental
									// term is truncated on its own. Attack 300, defence 200, dark
									// 60, resist 30 and rate 444 give 100 + toInt(40 × 444 /
									// 888.0) = 120.
									int damage = actorPhysAtk - enemyPhysDef + NumberParser.toInt((actorDark - enemyMagicResist / 1.5) * actorPhysRate / 888.0);
									if (damage <= 0)
									{
										damage = 0;
									}
									if (actorStatus.equals("削弱"))
									{
										damage /= 2;
									}
									if (enemyStatus.equals("寒冷"))
									{
										int loss = NumberParser.toInt(enemyMana * 0.1);
										enemyMana -= loss;
										enemy.put("魔力", "" + enemyMana);
										battleLog = "<font color=#F44336>(" + actorName + " 使用 " + skill.getName() + "，" + enemyName
											+ "受到了侵蚀吸蓝效果，扣除了" + loss + "魔力值)</font><br />" + battleLog;
									}
									// The life loss is damage + crit bonus + skill bonus. The
									// stored value is set to 0 right after if it goes negative.
									enemyLife = enemyLife - damage - critBonus - skillBonus;
									battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>" + skill.getName()
										+ "</font> 对 <font color=#D500F9>" + enemyName + "</font> 造成了<font color=#F44336>" + damage
										+ "</font>点伤害<br />" + critMessage + battleLog;
									enemy.put("生命", "" + enemyLife);
									if (enemyLife < 0)
									{
										enemy.put("生命", "0");
									}
									if (RandomUtils.randomInt(1, 100) < skill.getCastTime())
									{
										enemy.put("状态", "" + skill.getStatus());
										battleLog = "<font color=#F44336>(" + enemyName + "受到了" + skill.getStatus()
											+ "效果)</font><br />" + battleLog;
									}
								}
								if (skill.getType().equals("魔法"))
								{
									int skillBonus = skillLevel * 10 + skill.getRange();// 技能加成
									// The magic version of the line above, using magic attack,
									// magic defence, fire and 魔法倍率.
									int damage = actorMagicAtk - enemyMagicDef + NumberParser.toInt((actorFire - enemyMagicResist / 1.5) * actorMagicRate / 888.0);
									if (damage <= 0)
									{
										damage = 0;
									}
									if (actorStatus.equals("削弱"))
									{
										damage /= 2;
									}
									if (enemyStatus.equals("寒冷"))
									{
										int loss = NumberParser.toInt(enemyMana * 0.1);
										enemy.put("魔力", "" + (enemyMana - loss));
										battleLog = "<font color=#F44336>(" + actorName + " 使用 " + skill.getName() + "，" + enemyName
											+ "受到了侵蚀吸蓝效果，扣除了" + loss + "魔力值)</font><br />" + battleLog;
									}
									int enemyLifeLeft = enemyLife - damage - critBonus - skillBonus;// 剩余生命
									battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>" + skill.getName()
										+ "</font> 对 <font color=#D500F9>" + enemyName + "</font> 造成了<font color=#F44336>" + damage
										+ "</font>点伤害<br />" + critMessage + battleLog;
									enemy.put("生命", "" + enemyLifeLeft);
									if (enemyLifeLeft < 0)
									{
										enemy.put("生命", "0");
									}
									if (RandomUtils.randomInt(1, 100) < skill.getCastTime())
									{
										enemy.put("状态", "" + skill.getStatus());
										battleLog = "<font color=#F44336>(" + enemyName + "受到了" + skill.getStatus()
											+ "效果)</font><br />" + battleLog;
									}
								}
							}
							else
							{
								battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>" + skill.getName()
									+ "</font> 对 <font color=#D500F9>" + enemyName + "</font> 闪避成功！<br />" + battleLog;
							}
							// 保存敌方数据
							enemyData.removeAt(i);
							// The row goes back at index i, keeping the enemy order.
							enemyData.insertItem(i, enemy);
						}
					}
				}
			}
			else
			{
				battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>" + skill.getName()
					+ "</font> 魔力不足，技能释放失败！<br />" + battleLog;
			}
			if (actorStatus.equals("眩晕") && actorStatus.equals("封魔"))
			{
				battleLog = "<font color=#F44336>" + actorName + " 被" + actorStatus + "了，还在尝试发起进攻！</font><br />" + battleLog;
			}
		}

		// 保存我方数据
		allyRoster.removeAt(currentIndex);
		// The pet row goes back at currentIndex as the same object, with every change made this
		// turn.
		allyRoster.insertItem(currentIndex, actor);
	}


	/**
	 * One monster's turn, for the row at enemyIdx. A random skill is drawn from
	 * RegionConfig.attackSkills, and the monster's 等级 serves as the skill level. A support skill
	 * may help other monsters and an attack skill hits allies from the front of allyRoster.
	 * Nothing here checks whether the acting monster is alive; runRound calls it only for living
	 * rows.
	 */
	public void performTurn(int enemyIdx) {
		var enemyActor = (DataRow) enemyData.getItem(enemyIdx);
		// Pick a random skill from the pool
		var poolSkills = StringUtils.split(RegionConfig.attackSkills, "%");
		var randomSkill = poolSkills[RandomUtils.randomInt(0, poolSkills.length - 1)];
		// Every name in attackSkills must be a skillPool key, because the Skill is dereferenced
		// without a check.
		var skill = (Skill) DataCache.skillPool.get(randomSkill);
		var skillLevel = NumberParser.toInt(enemyActor.get("等级"));
		var enemyName = enemyActor.get("名称");
		var enemyStatus = enemyActor.get("状态");
        var enemyLevel = NumberParser.toInt(enemyActor.get("等级"));
		var enemyLife = NumberParser.toInt(enemyActor.get("生命"));
		var enemyLifeMax = NumberParser.toInt(enemyActor.get("最大生命"));
		var enemyMana = NumberParser.toInt(enemyActor.get("魔力"));
		var enemyManaMax = NumberParser.toInt(enemyActor.get("最大魔力"));
		var enemyPhysAtk = NumberParser.toInt(enemyActor.get("物理攻击"));
		var enemyMagicAtk = NumberParser.toInt(enemyActor.get("魔法攻击"));
		var enemyPhysRate = NumberParser.toInt(enemyActor.get("物理倍率"));
		var enemyMagicRate = NumberParser.toInt(enemyActor.get("魔法倍率"));
		var enemyHit = NumberParser.toInt(enemyActor.get("命中"));
		var enemyLifesteal = NumberParser.toInt(enemyActor.get("吸血"));
		var enemyCritDamage = NumberParser.toInt(enemyActor.get("暴击伤害"));
		var enemyFire = NumberParser.toInt(enemyActor.get("火元素"));
		var enemyDark = NumberParser.toInt(enemyActor.get("暗元素"));

		// Mana cost of the skill
		double manaCost = skill.getDamage() * skillLevel / 3;
			// The cost uses integer division before it becomes a double, so damage 10 at level 20
			// gives 200 / 3 = 66. The roll below 10 out of 1 to 200 then clears the monster's
			// status before any effect.
			var cleanseRoll = RandomUtils.randomInt(1, 200);
			if (cleanseRoll < 10) {
				enemyStatus = "无";
				enemyActor.put("状态", "无");
	 			battleLog = "<font color=#F44336>(" +enemyName +"摆脱了所有负面效果！)</font><br />" + battleLog;
			}	
			int castRoll = RandomUtils.randomInt(1, 100);
			var castChance = skill.getCastTime();
			// Support effects fire only when the roll is below getCastTime, so cast time works as
			// a percent chance here. Attack skills (no effect) cast and pay nothing here.
			if (castRoll < castChance && !skill.getEffect().equals("")){
				var manaLeft = enemyMana - NumberParser.toInt(manaCost);
				if(manaLeft >= 0){
					// The cost is taken from 魔力 as read at the start of the turn.
					enemyActor.put("魔力", "" + (enemyMana - NumberParser.toInt(manaCost)));
					var hits = skill.getHitCount();
					// The hit count is clamped to the group size.
					if (hits > enemyAdapter.itemCount()) {
						hits = enemyAdapter.itemCount();
					}
					var downedCount = 0;
					// enemyAdapter's item count is taken as the number of entries in enemyData.
					for (var i = 0; i < enemyAdapter.itemCount();i++) {
						var member = (DataRow) enemyData.getItem(i);
						var memberLife = NumberParser.toInt(member.get("生命"));
						if(memberLife <=0){
							downedCount += 1;
						}
					}
					var targetCount = hits + downedCount;
					if (targetCount > enemyAdapter.itemCount()){
						targetCount = enemyAdapter.itemCount();
					}
					// Skipped when every monster is down, after the cost has already been taken.
					if(downedCount < enemyAdapter.itemCount()){
						for (int i = 0; i < targetCount; i++){
							var target = (DataRow) enemyData.getItem(i);
							var targetLife = NumberParser.toInt(target.get("生命"));
							// Dead actors are passed over, as in the attack loop.
							if (targetLife > 0){
								var targetName = target.get("名称");
								if (skill.getEffect().equals("净化")) {
									// Cleansing the acting monster also clears enemyStatus, so the
									// poison, drain and stun checks below see it as cleansed.
									if (i == enemyIdx) {
										enemyStatus = "无";
									}
									target.put("状态", "无");
									battleLog = "<font color=#03A9F4>" + enemyName + "</font>" + " 使用" + " <font color=#228B22>" + skill.getName() + "</font>" + " 净化了" + " <font color=#D500F9>" + targetName + "</font>" +" 全部负面效果！<br />" + battleLog;
								}
								if (skill.getEffect().equals("回复")) {
									// Restores damage × level + half the caster's 最大魔力, for
									// example 10 × 20 + 600 / 2 = 500, capped at the target's
									// 最大魔力.
									var amount = skill.getDamage() * skillLevel + enemyManaMax / 2;
									var targetValue = NumberParser.toInt(target.get("魔力"));
									var targetMax = NumberParser.toInt(target.get("最大魔力"));
									target.put("魔力", "" + (targetValue + amount));
									if (targetValue + amount >= targetMax) {
										target.put("魔力", "" + targetMax);
									}	
									battleLog = "<font color=#03A9F4>" + enemyName + "</font>" + " 使用" + " <font color=#228B22>" + skill.getName() + "</font>" + " 恢复了" + " <font color=#D500F9>" + targetName + "</font>" + " <font color=#F44336>" + amount + "</font>" + "点魔力值<br />" + battleLog;
								}
								if (skill.getEffect().equals("恢复")) {
									// enemyLifeMax holds the caster's 最大生命, so life restored is damage
									// times level plus half of that, capped at the target's 最大生命.
									var amount = skill.getDamage() * skillLevel + enemyLifeMax / 2;
									var targetValue = NumberParser.toInt(target.get("生命"));
									var targetMax = NumberParser.toInt(target.get("最大生命"));
									target.put("生命", "" + (targetValue + amount));
									if (targetValue + amount >= targetMax) {
										target.put("生命", "" + targetMax);
									}	
									 battleLog = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 恢复了" +" <font color=#D500F9>" +targetName +"</font>" + " <font color=#F44336>" +amount+ "</font>" + "点生命值<br />" +battleLog;
								}
							}
						}
					}	
				}else{
					battleLog = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 魔力不足，技能释放失败！<br />" +battleLog;
				}
				
			}
			// Poison drains 10% of the current life
	 		if (enemyStatus.equals("中毒")){	
				enemyLife = NumberParser.toInt(enemyActor.get("生命"));
				var loss = NumberParser.toInt(enemyLife * 0.1);
				enemyLife = enemyLife - loss;
				enemyActor.put("生命", "" + enemyLife);
				battleLog = "<font color=#F44336>(" +enemyName +"受到了中毒侵蚀效果，扣除了" +loss +"生命值)</font><br />" +battleLog;
			}
			// Corrosion drains 10% of the current mana
	 		if (enemyStatus.equals("侵蚀")){	
				enemyMana = NumberParser.toInt(enemyActor.get("魔力"));
				var loss = NumberParser.toInt(enemyMana * 0.1);
				enemyMana = enemyMana -loss;
				enemyActor.put("魔力", "" + enemyMana);
				battleLog = "<font color=#F44336>(" +enemyName +"受到了侵蚀吸蓝效果，扣除了" +loss +"魔力值)</font><br />" +battleLog;
			}
			// A monster with status 眩晕 or 封魔 does not attack; its support cast and status ticks
			// above still ran.
			if (!enemyStatus.equals("眩晕") && !enemyStatus.equals("封魔")) {
				if (skill.getEffect().equals("")) {
					// enemyMana is either the start value or the value left after the 侵蚀 loss.
					var manaLeft = enemyMana - NumberParser.toInt(manaCost);
					if(manaLeft >= 0){
						enemyActor.put("魔力", "" + (enemyMana - NumberParser.toInt(manaCost)));
						var hits = skill.getHitCount();
						if (hits > allyAdapter.itemCount()) {
							hits = allyAdapter.itemCount();
						}
						var downedCount = 0;
						for (int i = 0; i < allyAdapter.itemCount();i++) {
							var member = (DataRow) allyRoster.getItem(i);
							var memberLife = NumberParser.toInt(member.get("生命"));
							if(memberLife <=0){
								downedCount += 1;
							}
						}
						// Targets come from the front of allyRoster. With two allies and hit count
						// 1, the first living ally is hit: a downed ally at index 0 widens the
						// range to 2, and index 1 is hit.
						var targetCount = hits + downedCount;
						if (targetCount > allyAdapter.itemCount()){
							targetCount = allyAdapter.itemCount();
						}
						if(downedCount < allyAdapter.itemCount()){
							for (int i = 0; i < targetCount; i++){
								var target = (DataRow) allyRoster.getItem(i);
								var currentLife = NumberParser.toInt(target.get("生命"));
								if (currentLife > 0) {
									String playerName = target.get("名称");
									var targetLevel = NumberParser.toInt(target.get("等级"));
									var targetLife = NumberParser.toInt(target.get("生命"));
									var targetMana = NumberParser.toInt(target.get("魔力"));
									var targetPhysDef = NumberParser.toInt(target.get("物理防御"));
									var targetMagicDef = NumberParser.toInt(target.get("魔法防御"));
									var targetDodge = NumberParser.toInt(target.get("闪避"));
									var targetMagicResist = NumberParser.toInt(target.get("抗魔值"));
									var targetCritResist = NumberParser.toInt(target.get("暴击抵抗"));
									var targetDamageReduction = NumberParser.parseDouble(target.get("减伤"));
									var targetStatus = target.get("状态");
									// Hit chance in percent, from attacker's hit against target's dodge
									int hitChance = enemyHit * 100 / (targetDodge + enemyHit);
									// The same percentage formula as the ally turns, using the
									// monster's 命中 against the ally's 闪避; both at 0 would divide
									// by zero.
									var hitRoll = RandomUtils.randomInt(1, 100);
									if (hitRoll < hitChance){
										// Lifesteal triggers on 25 of 150 rolls and heals
										// roll(10..25) * 吸血 / 18, for example 18 * 36 / 18 = 36.
										// It is capped at enemyLifeMax.
										int lifestealRoll = RandomUtils.randomInt(1, 150);
										if(lifestealRoll <= 25){
											var stealFactor = RandomUtils.randomInt(10, 25);
											var lifestealAmount = stealFactor * enemyLifesteal / 18;
											// Lifesteal reads the monster's 生命 fresh from its row,
											// so poison taken earlier this turn is counted before
											// the heal.
											enemyLife = NumberParser.toInt(enemyActor.get("生命"));
											enemyActor.put("生命", "" + (enemyLife + lifestealAmount));
											if (enemyLife + lifestealAmount >= enemyLifeMax) {
												enemyActor.put("生命", "" + enemyLifeMax);
											}
											battleLog = "<font color=#F44336>【" + enemyName + "触发吸血效果，吸取" + lifestealAmount + "点生命值】</font>" + "<br />" + battleLog;
											if (enemyLife >= enemyLifeMax) {
												enemyActor.put("生命", "" + enemyLifeMax);
											}
										}
										var critMessage = "";
										int critBonus;
										// Monsters have no 暴击率 key, so every roll below 30 out of
										// 1 to 200 is a crit. The bonus formula is the same as in
										// the ally turns.
										var critRoll = RandomUtils.randomInt(1, 200);
										if (critRoll < 30) {
											critBonus = enemyCritDamage * 2 - targetCritResist / 2;
											if(critBonus <= 0){
												critBonus = RandomUtils.randomInt(1, 10);
											}
											critMessage = "<font color=#D500F9>(" + enemyName + "触发了暴击效果额外造成" + critBonus + "点暴击伤害)</font><br />";
										}else{
											critBonus = 0;
										}	
										if (skill.getType().equals("物理")) {
											// levelShare is the target's share of the two levels
											// and lowers how much of its defence counts. Monster
											// level 30 against ally level 10 gives 0.25, so 75% of
											// the defence is subtracted.
											double levelShare = (double) targetLevel / (enemyLevel + targetLevel);
											// Damage is range + level × 10 + attack − defence × (1
											// − share) + the elemental term. Range 20, level 30,
											// attack 400 and defence 200 give 20 + 300 + 400 − 150
											// = 570.
											var damageValue = skill.getRange() + skillLevel * 10 + enemyPhysAtk - (targetPhysDef * (1 - levelShare)) + (enemyDark - targetMagicResist / 1.5) * enemyPhysRate / 888.0;
											// The ally's 减伤 scales the damage down before
											// truncation: 0.1 turns 570 into 513, and 1 or more
											// gives 0 or less, which the floor below turns into 0.
											damageValue = (damageValue * (1 - targetDamageReduction));
											int damage = NumberParser.toInt(damageValue);
											if(damage <= 0){
												damage = 0;
											}
											if (enemyStatus.equals("削弱")) {
												damage = damage / 2;
											}
											if (targetStatus.equals("寒冷")) {
												var loss = NumberParser.toInt(targetMana * 0.1);
												targetMana = targetMana - loss;
												target.put("魔力", "" + targetMana);
												battleLog = "<font color=#F44336>(" +enemyName +" 使用 " +skill.getName() +"，" +playerName +"受到了侵蚀吸蓝效果，扣除了" +loss +"魔力值)</font><br />" +battleLog;
											}
											// Crit damage is subtracted on top of damage after the
											// weaken halving and is not part of the shown damage
											// number. It is reported in critMessage instead.
											targetLife = targetLife - damage - critBonus; 
											 battleLog  = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 造成了<font color=#F44336>" +damage +"</font>点伤害<br />" +critMessage + battleLog;
											target.put("生命", "" + targetLife);
											if(targetLife < 0){
												target.put("生命", "0");
											}
											if (RandomUtils.randomInt(1, 100) < skill.getCastTime()) {
												target.put("状态", "" + skill.getStatus());
												battleLog = "<font color=#F44336>(" +playerName +"受到了" +skill.getStatus() +"效果)</font><br />" +battleLog;
											}
										}
										
										if (skill.getType().equals("魔法")) {
											double levelShare = (double) targetLevel / (enemyLevel + targetLevel);
											// The magic version of the same formula, with magic
											// attack, magic defence, fire and 魔法倍率.
											var damageValue = skill.getRange() + skillLevel * 10 + enemyMagicAtk - targetMagicDef * (1 - levelShare) + (enemyFire - targetMagicResist / 1.5) * enemyMagicRate / 888.0;
											damageValue = (damageValue * (1 - targetDamageReduction));
											int damage = NumberParser.toInt(damageValue);
											if(damage <= 0){
												damage = 0;
											}
											if (enemyStatus.equals("削弱")) {
												damage = damage / 2;
											}
											if (targetStatus.equals("寒冷")) {
												var loss = NumberParser.toInt(targetMana * 0.1);
												target.put("魔力", "" + (targetMana - loss));
												battleLog = "<font color=#F44336>(" +enemyName +" 使用 " +skill.getName() +"，" +playerName +"受到了侵蚀吸蓝效果，扣除了" +loss +"魔力值)</font><br />" +battleLog;
											}
											targetLife = targetLife - damage - critBonus; 
											battleLog  = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 造成了<font color=#F44336>" +damage +"</font>点伤害<br />" +critMessage + battleLog;
											target.put("生命", "" + targetLife);
											if(targetLife < 0){
												target.put("生命", "0");
											}
											if (RandomUtils.randomInt(1, 100) < skill.getCastTime()) {
												target.put("状态", "" + skill.getStatus());
												battleLog = "<font color=#F44336>(" +playerName +"受到了" +skill.getStatus() +"效果)</font><br />" +battleLog;
											}
										}
									}else{
										battleLog = "<font color=#D500F9>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 闪避成功！<br />" + battleLog;
									}
									// The ally row goes back at index i, so castSkill and
									// executeTurn find it at the same index next round.
									allyRoster.removeAt(i);
									allyRoster.insertItem(i, target);
								}
							}
						}	
					}else{
						battleLog = "<font color=#03A9F4>" + enemyName +"</font>" + " 使用" + " <font color=#228B22>" +skill.getName() +"</font>" + " 魔力不足，技能释放失败！<br />" +battleLog;
					}
				}
				if (enemyStatus.equals("眩晕") && enemyStatus.equals("封魔") ){
					battleLog = "<font color=#D500F9>" +enemyName +" 被" +enemyStatus +"了，还在尝试发起进攻！</font><br />" +battleLog;
				}
			}
			// The monster row goes back at enemyIdx with this turn's cost, status changes and
			// lifesteal.
			enemyData.removeAt(enemyIdx);
			enemyData.insertItem(enemyIdx, enemyActor);	
	}

	/**
	 * One round of the fight. Both sides are counted first; if neither is wiped out, the allies at
	 * index 0 and 1 act, then every monster still alive at its turn. Afterwards the round counter
	 * advances, the fight restarts at 30 rounds, the log is shown and victory or defeat is
	 * checked.
	 */
	public void runRound() {
		var countAlly = 0;
		for (int i = 0; i < allyAdapter.itemCount(); i++) {
			var ally = (DataRow) allyRoster.getItem(i);
			var allyLife = NumberParser.toInt(ally.get("生命"));
			if (allyLife <= 0){
				countAlly += 1;
			}
		}	
		var countEnemy = 0;
		for (int i = 0; i < enemyAdapter.itemCount(); i++) {
			var enemy = (DataRow) enemyData.getItem(i);
			var enemyLife = NumberParser.toInt(enemy.get("生命"));
			if (enemyLife <= 0){
				countEnemy += 1;
			}
		}	
		// Allies act first, then every living enemy takes its turn
		if(countEnemy == enemyAdapter.itemCount() || countAlly == allyAdapter.itemCount()){
		}else{
			for (var i = 0; i < allyAdapter.itemCount();i++) {
				var allyActor = (DataRow) allyRoster.getItem(i);
				// Only indices 0 and 1 ever act. Field 4 of 系统设置 is the same value loadGameState
				// uses for build order, so for settings 0 and 1 castSkill always acts for the
				// hero's index and executeTurn for the pet's.
				if (i == 0 && NumberParser.toInt(allyActor.get("生命")) > 0) {
					// Field 4 of the system settings selects which ally slot uses castSkill()
					var settingsRow = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
					var settingsFields = StringUtils.split(settingsRow, "-");
					var skillSlot = NumberParser.toInt(settingsFields[4]);
					if (skillSlot == 0) {
						castSkill();						
					}else{
						executeTurn();
					}
				}
				if (i == 1 && NumberParser.toInt(allyActor.get("生命")) > 0) {
					var settingsRow = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
					var settingsFields = StringUtils.split(settingsRow, "-");
					var skillSlot = NumberParser.toInt(settingsFields[4]);
					if (skillSlot == 1) {
						castSkill();
					}else{
						executeTurn();
					}
				}
			}	
			// Each monster's life is read at its own turn, so a monster killed by the allies this
			// round does not act.
			for (int i = 0; i < enemyAdapter.itemCount(); i++) {
				var enemyLife = NumberParser.toInt(((DataRow) enemyData.getItem(i)).get("生命"));
				if (enemyLife > 0){
					performTurn(i);
				}
			}
		}
		// The counter advances even when nobody acted because one side was already wiped out, and
		// the checks below still run in that case.
		roundCount += 1;
		// The header is prepended after the actions, so in the newest-first log it sits above that
		// round's lines.
		battleLog = "【第" + roundCount + "回合】<br />" + battleLog;
		// The 30-round restart happens before the win and loss checks, so those checks then run on
		// the new lists.
		if (roundCount >= 30) {
			if (mapName.contains("遗迹之塔")){
				resetBattle();
			}else{
				loadGameState();
			}
		}
		var downedEnemies = 0;
		var downedAllies = 0;	
		for (var i=0;i<enemyAdapter.itemCount();i++) {
			var enemy = (DataRow) enemyData.getItem(i);
			var enemyLife = NumberParser.toInt(enemy.get("生命"));
			if(enemyLife <=0){
				downedEnemies += 1;
			}
		}
		for (var i=0;i<allyAdapter.itemCount();i++) {
			var ally = (DataRow) allyRoster.getItem(i);
			var allyLife = NumberParser.toInt(ally.get("生命"));
			if (allyLife <= 0){
				downedAllies += 1;
			}
		}	
		// The log is shown before the victory or defeat line is prepended, so that line only
		// appears on the next setHtml.
		logView.setHtml(battleLog);
		// On victory settleBattle replaces battleLog with its reward summary, so the line
		// prepended just before it is lost. The reload that follows shows the summary and then
		// clears it.
		if (downedEnemies == enemyAdapter.itemCount()){
			battleLog = "<font color=Red>战斗胜利</font><br />" + battleLog;
			settleBattle();
			if (mapName.contains("遗迹之塔")){
				resetBattle();
			}else{
				loadGameState();
			}
			
		}
		// Defeat always goes through loadGameState, even on tower maps. The allies are rebuilt at
		// full strength, and the floor stays the same because settleBattle did not run.
		if (downedAllies == allyAdapter.itemCount()){
			battleLog = "<font color=Red>战斗失败</font><br />" + battleLog;
			loadGameState();	
		}
	}




    public RowViewFactory viewBinder;
    public int stageCount = 0;
    public int waveCount = 0;
    public long lastTick = 0L;
    public String statusText = "";
    public double rateBonus = 0.0;
    public double rateFactor = 0.0;
    public long startTime = TimeUtils.nowMillis();
    public String noteText = "";

    /**
     * Pays out a won fight. The tower floor is advanced first, so grantWarLootBonus later reads
     * the new floor. Coins and experience are computed from enemy levels and written to 基础属性 and
     * 宠物属性, the pity counters move, level-ups are judged, and then the drop and task methods for
     * the map type run.
     */
    public void settleBattle() {
        if (mapName.contains("遗迹之塔")) {
            // Adds 1 to 当前塔数 in the id 1 row of 其他设置.
            DatabaseHelper.execute("update 其他设置 set 当前塔数='" + (NumberParser.toInt(StringUtils.split(DatabaseHelper.query("其他设置", "id='1'", "-", "\n"), "-")[1]) + 1) + "' where id='1';"); // 塔层数变化
        }
        int enemyCount = enemyAdapter.itemCount();
        int enemyLevelTotal = 0; // 敌人总等级
        // The loop bound comes from enemyAdapter but indexes enemyData, so enemyData must hold at
        // least enemyAdapter.itemCount() DataRow entries.
        for (int i = 0; i < enemyAdapter.itemCount(); i++) {
            enemyLevelTotal += NumberParser.toInt(((DataRow) enemyData.getItem(i)).get("等级")); // 累加敌人等级
        }
        DataRow hero = (DataRow) allyRoster.getItem(actorIndex); // 主角在属性列表的分支
        double coinBonus = NumberParser.parseDouble(hero.get("珂尔")); // 获取珂尔
        double expBonus = NumberParser.parseDouble(hero.get("经验")); // 获取经验
        // Coins are level sum × count / 2, and experience is random between the level sum and 1.5
        // × level sum × count / 2. Three level 10 monsters give a sum of 30, 45 coins and
        // experience from 30 to 67.
        int maxExp = NumberParser.toInt(enemyLevelTotal * 1.50d * enemyCount / 2.0d); // 经验奖励上限
        int coinReward = enemyLevelTotal * enemyCount / 2; // 珂尔奖励
        int expReward = RandomUtils.randomInt(enemyLevelTotal, maxExp); // 随机的经验奖励
        String[] heroFields = StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-"); // 获取主角属性列表
        String[] specialFields = StringUtils.split(DatabaseHelper.query("特殊属性", "id='1'", "-", "\n"), "-"); // 获取主角特殊属性列表

        String[] petFields = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-");// 主角宠物
        String heroName = heroFields[2]; // 主角名字
        String petName = petFields[1];// 宠物的名称
        int heroExp = NumberParser.toInt(heroFields[4]); // 主角经验
        int heroUpgradeExp = NumberParser.toInt(heroFields[5]); // 主角升级经验
        int heroLevel = NumberParser.toInt(heroFields[3]); // 主角等级
        int heroCoins = NumberParser.toInt(heroFields[8]); // 珂尔数量
        int attributePoints = NumberParser.toInt(specialFields[1]); // 属性点
        int petExp = NumberParser.toInt(petFields[3]); // 宠物经验
        int petUpgradeExp = NumberParser.toInt(petFields[4]); // 宠物升级经验
        int petLevel = NumberParser.toInt(petFields[2]);// 宠物等级
        int petTalent = NumberParser.toInt(petFields[30]);// 宠物的天赋
        int petCritRate = NumberParser.toInt(petFields[21]);// 宠物暴击率
        // Heroes below level 20 get double. A Saturday or Sunday, or doubleRewardState 开启, doubles
        // again, so rewards reach at most four times the base.
        if (heroLevel < 20) {
            coinReward = coinReward * 2; // 珂尔翻倍
            expReward = expReward * 2; // 经验翻倍
        }
        String weekday = TimeUtils.weekdayName(TimeUtils.newCalendar());
        if (weekday.equals("星期六")||weekday.equals("星期日") || doubleRewardState.equals("开启")) {
            coinReward = coinReward * 2;
            expReward = expReward * 2;
        }
        // The hero row's 命格 bonuses then scale the result: 45 coins with a 0.2 bonus give 54.
        double coinGain = (coinBonus + 1.0d) * coinReward; // 加成后的珂尔
        double expGain = expReward * (expBonus + 1.0d); // 加成后的经验
        // battleLog is replaced here rather than prepended to, so only the summary and the
        // level-up and drop lines appended below remain.
        battleLog = "<font color=Red>【战斗胜利】</font><br />获得珂尔：" + NumberParser.toInt(coinGain) + "<br />获得经验：" + NumberParser.toInt(expGain) + "<br />"; // 结束信息

        // These updates have no WHERE clause, so they write every row of their tables. The pet
        // receives the same experience as the hero.
        DatabaseHelper.execute("update 基础属性 set 珂尔='" + (heroCoins + NumberParser.toInt(coinGain)) + "';");
        DatabaseHelper.execute("update 基础属性 set 经验='" + (NumberParser.toInt(expGain) + heroExp) + "';");
        DatabaseHelper.execute("update 宠物属性 set 经验='" + (NumberParser.toInt(expGain) + petExp) + "';");
        coinTotal += NumberParser.toInt(coinGain);
        expTotal += NumberParser.toInt(expGain); // 累加经验
        battleCount++; // 累加战斗
        pityProgress++;
        // A roll of 5 or less out of 600 pushes pityProgress straight to the threshold.
        int roll = RandomUtils.randomInt(1, 600);
        if (roll <= 5) {
            pityProgress = 500;
        }
        // Each pity trigger raises dropChance by 1 to 30, so the starting 5 becomes 6 to 35.
        if (pityProgress >= 500) {
            pityCount++;
            pityProgress = 0;
            dropChance = RandomUtils.randomInt(1, 30) + dropChance;
        }
        // Once dropChance reaches 600 it falls back to a value from 5 to 50.
        if (dropChance >= 600) {
            dropChance = RandomUtils.randomInt(5, 50);
        }


        // heroExp was read before this battle's experience was written at the update above. So
        // level-up is judged on the stored experience only, and this battle's gain counts toward
        // the next settlement.
        if (heroExp >= heroUpgradeExp) {
            int nextUpgradeExp;
            if (heroLevel < 20) {
                // The next threshold comes from the current level, not the new one. For example,
                // level 10 gives 10*10*50 = 5000, and level 25 gives 25*25*100 = 62500.
                nextUpgradeExp = heroLevel * heroLevel * 50;
            } else {
                nextUpgradeExp = heroLevel * heroLevel * 100;
            }
            String levelSql = "update 基础属性 set 等级='" + (heroLevel + 1) + "';";
            // Experience left after a level-up is the stored value minus the threshold, so the
            // surplus carries over.
            String expSql = "update 基础属性 set 经验='" + (heroExp - heroUpgradeExp) + "',升级经验=='" + nextUpgradeExp + "';";
            // Each hero level-up adds 10 attribute points to 特殊属性.
            attributePoints += 10;
            String pointsSql = "update 特殊属性 set 属性点='" + attributePoints + "';";
            DatabaseHelper.execute(levelSql); // 打开数据库更改等级
            DatabaseHelper.execute(expSql); // 扣除升级经验
            DatabaseHelper.execute(pointsSql); // 属性点增加
            battleLog += "<font color=Red>【" + heroName + "】恭喜你，升级成功！</font><br />";
        }

        // The pet levels up by the same thresholds, also judged on its stored experience. It gains
        // 10 talent and, while its crit rate is 60 or less, 1 to 5 crit rate.
        if (petExp >= petUpgradeExp) {
            int petNextUpgradeExp;
            if (petLevel < 20) {
                petNextUpgradeExp = petLevel * petLevel * 50;
            } else {
                petNextUpgradeExp = petLevel * petLevel * 100;
            }
            String petLevelSql = "update 宠物属性 set 等级='" + (petLevel + 1) + "';";
            String petExpSql = "update 宠物属性 set 经验='" + (petExp - petUpgradeExp) + "',升级经验=='" + petNextUpgradeExp + "';";
            String talentSql = "update 宠物属性 set 天赋='" + (petTalent + 10) + "';";
            DatabaseHelper.execute(petLevelSql); // 打开数据库更改等级
            DatabaseHelper.execute(petExpSql); // 打开数据库更改经验
            DatabaseHelper.execute(talentSql); // 打开数据库更改天赋
            if (petCritRate<=60){
                roll = RandomUtils.randomInt(1, 5);
                petCritRate = petCritRate + roll;
                DatabaseHelper.execute("update 宠物属性 set 暴击率='" + petCritRate+ "';");
            }
            battleLog += "<font color=Red>【" + petName + "】恭喜你，升级成功！</font><br />";
        }
        // Tower wins grant floor-scaled materials and count the 每日遗迹 task. Other maps roll for
        // material, skill, equipment and pet drops and count 每日杀敌.
        if (mapName.contains("遗迹之塔")) {
            grantWarLootBonus();
            addDailyWanderProgress();
        } else {
            grantWarLoot();
            grantSkillReward();
            rollLoot();
            grantPetReward();
            addDailyKillProgress();
        }
        // Music is resumed and the save path recomputed before the key times are saved.
        ensureMusicPlaying();
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        GameDataSaver.saveKeyTimes();
    }

    /**
     * Adds 1 to 完成度 for every task named 每日杀敌, with no cap at its 需求 value.
     */
    public void addDailyKillProgress() {
        String tasksText = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;", "-", "/");
        String[] taskRows = StringUtils.split(tasksText, "/");
        for (int k = 0; k < ArrayUtils.length(taskRows); k++) {
            String[] taskFields = StringUtils.split(taskRows[k], "-");
            if (taskFields[1].equals("每日杀敌")) {
                String progress = (NumberParser.toInt(taskFields[5]) + 1) + "";
                DatabaseHelper.execute("update 任务 set 完成度='" + progress + "' where id='" + taskFields[0] + "';");
            }
        }
    }

    /**
     * Same as addDailyKillProgress, for tasks named 每日遗迹.
     */
    public void addDailyWanderProgress() {
        String tasksText = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;", "-", "/");
        String[] taskRows = StringUtils.split(tasksText, "/");
        for (int k = 0; k < ArrayUtils.length(taskRows); k++) {
            String[] taskFields = StringUtils.split(taskRows[k], "-");
            if (taskFields[1].equals("每日遗迹")) {
                String progress = (NumberParser.toInt(taskFields[5]) + 1) + "";

                DatabaseHelper.execute("update 任务 set 完成度='" + progress + "' where id='" + taskFields[0] + "';");
            }
        }
    }

    /**
     * On a roll of 5 or less out of 400, grants one material from RegionConfig.materialNotes. An
     * entry holds the name in parentheses and the description in square brackets; without '%' the
     * whole string is treated as one entry.
     */
    public void grantWarLoot() {
        int dropRoll = RandomUtils.randomInt(1, 400);
        if (dropRoll <= 5) {
            String materialName = "";
            String materialInfo = "";
            if (RegionConfig.materialNotes.contains("%")) {
                String[] entries = StringUtils.split(RegionConfig.materialNotes, "%");
                materialName = entries[RandomUtils.randomInt(0, entries.length - 1)];
                String entry = materialName;
                materialInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")");
                materialName = entry;
            } else {
                String entry = RegionConfig.materialNotes;
                materialInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")");
                materialName = entry;
            }
            String bagText = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] bagRows = StringUtils.split(bagText, "/");
            String foundName = "";
            int quantity = 0;
            // If several bag rows share the name, the last one's quantity is used.
            for (int k = 0; k < ArrayUtils.length(bagRows); k++) {
                String[] bagFields = StringUtils.split(bagRows[k], "-");
                if (bagFields[1].equals(materialName)) {
                    foundName = bagFields[1];
                    quantity = NumberParser.toInt(bagFields[3]);
                }
            }
            // An existing item has its quantity raised by name. Otherwise a new row is inserted
            // with a random id and quantity 1. If the parsed name is empty, the update branch is
            // taken because foundName starts as "".
            if (foundName.equals(materialName)) {
                // The update matches by name, so every bag row with that name gets the new
                // quantity.
                quantity += 1;
                DatabaseHelper.execute("update 背包库 set 数量='" + quantity + "' where 名称='" + materialName + "';");
            } else {
                // A new row gets a random id from 1 to 100000, type 材料 and quantity 1.
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + materialName + "','材料','1','0','" + materialInfo + "','无','无','无','未锁定'");
            }
            battleLog += "<font color=Red>战利品：</font>" + materialName + "(1颗)<br />";
            lootLog = materialName + "(1颗)<br />" + lootLog;
        }
    }

    /**
     * Tower version of grantWarLoot. The quantity granted is the current floor, read after
     * settleBattle advanced it, and the log shows it as 荣誉.
     */
    public void grantWarLootBonus() {
        int dropRoll = RandomUtils.randomInt(1, 5);
        if (dropRoll <= 5) {
            String materialName = "";
            String materialInfo = "";
            if (RegionConfig.materialNotes.contains("%")) {
                String[] entries = StringUtils.split(RegionConfig.materialNotes, "%");
                materialName = entries[RandomUtils.randomInt(0, entries.length - 1)];
                String entry = materialName;
                materialInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")");
                materialName = entry;
            } else {
                String entry = RegionConfig.materialNotes;
                materialInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")");
                materialName = entry;
            }
            String bagText = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] bagRows = StringUtils.split(bagText, "/");
            String foundName = "";
            String[] otherFields = StringUtils.split(DatabaseHelper.query("其他设置", "id='1'", "-", "\n"), "-");
            int towerCount = NumberParser.toInt(otherFields[1]);
            int quantity = 0;
            for (int k = 0; k < ArrayUtils.length(bagRows); k++) {
                String[] bagFields = StringUtils.split(bagRows[k], "-");
                if (bagFields[1].equals(materialName)) {
                    foundName = bagFields[1];
                    quantity = NumberParser.toInt(bagFields[3]);
                }
            }
            if (foundName.equals(materialName)) {
                // An existing stack grows by the floor number: a stack of 7 at floor 5 becomes 12.
                quantity = quantity + towerCount;
                DatabaseHelper.execute("update 背包库 set 数量='" + quantity + "' where 名称='" + materialName + "';");
            } else {
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + materialName + "','材料','" + towerCount + "','0','" + materialInfo + "','无','无','无','未锁定'");
            }
            battleLog += "<font color=Red>战利品：</font>" + materialName + "(" + towerCount + "荣誉)<br />";
            lootLog = materialName + "(" + towerCount + "荣誉)<br />" + lootLog;
        }
    }

    /**
     * On a roll of 5 or less out of 300, grants one skill item from
     * RegionConfig.skillDescriptions, parsed like the materials, and logs the text in square
     * brackets.
     */
    public void grantSkillReward() {
        int dropRoll = RandomUtils.randomInt(1, 300);
        if (dropRoll <= 5) {
            String skillName = "";
            String skillInfo = "";
            if (RegionConfig.skillDescriptions.contains("%")) { // 多个
                String[] entries = StringUtils.split(RegionConfig.skillDescriptions, "%"); // 多个
                skillName = entries[RandomUtils.randomInt(0, entries.length - 1)]; // 随机一个
                String entry = skillName;
                skillInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")"); // (名字)
                skillName = entry;
            } else {
                String entry = RegionConfig.skillDescriptions;
                skillInfo = StringUtils.between(entry, "[", "]");
                entry = StringUtils.between(entry, "(", ")"); // (名字)
                skillName = entry;
            }
            String bagText = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] bagRows = StringUtils.split(bagText, "/");
            String foundName = ""; // 名称
            int quantity = 0;
            for (int k = 0; k < ArrayUtils.length(bagRows); k++) {
                String[] bagFields = StringUtils.split(bagRows[k], "-");
                if (bagFields[1].equals(skillName)) {
                    foundName = bagFields[1];
                    quantity = NumberParser.toInt(bagFields[3]);
                }
            }
            if (foundName.equals(skillName)) {
                quantity = quantity + 1;
                DatabaseHelper.execute("update 背包库 set 数量='" + quantity + "' where 名称='" + skillName + "';");
            } else {
                // Skill items store their description in the seventh value rather than the sixth
                // used for materials, and their type is 技能.
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + skillName + "','技能','1','0','无','" + skillInfo + "','无','无','未锁定'");

            }
            battleLog += "<font color=Red>战利品：</font>" + skillName + "(" + skillInfo + ")<br />";
            lootLog = skillName + "(" + skillInfo + ")<br />" + lootLog;
        }
    }

    /**
     * On a roll of 5 or less out of 3500, creates a new pet in 宠物库. statBonuses entries give the
     * pet name in parentheses and a bonus attribute in braces. Colour sets the base ranges,
     * quality sets qualityFactor as defaultLevel plus 2 to 11, and the bonus attribute picks the
     * formula for each stored value.
     */
    public void grantPetReward() {
        int life = 0;
        int mana = 0;
        int physAtk = 0;
        int physDef = 0;
        int magicAtk = 0;
        int magicDef = 0;
        int physElem = 0;
        int magicElem = 0;
        int magicResist = 0;
        int fire = 0;
        int dark = 0;
        int critDamage = 0;
        int critResist = 0;

        int lifeVal = 0;
        int manaVal = 0;
        int physAtkVal = 0;
        int physDefVal = 0;
        int magicAtkVal = 0;
        int magicDefVal = 0;
        int physElemVal = 0;
        int magicElemVal = 0;
        int magicResistVal = 0;
        int fireVal = 0;
        int darkVal = 0;
        int critDamageVal = 0;
        int critResistVal = 0;
        int lifestealVal = 0;
        int hitVal = 0;
        int dodgeVal = 0;
        int qualityFactor = 0;

        String petName = "";
        String bonusAttribute = "";
        int dropRoll = RandomUtils.randomInt(1, 3500);
        if (dropRoll <= 5) {

            if (RegionConfig.statBonuses.contains("%")) { // 多个
                String[] entries = StringUtils.split(RegionConfig.statBonuses, "%"); // 多个
                petName = entries[RandomUtils.randomInt(0, entries.length - 1)]; // 随机一个
                String entry = petName;
                bonusAttribute = StringUtils.between(entry, "{", "}");
                entry = StringUtils.between(entry, "(", ")");
                petName = entry;
            } else {
                String entry = RegionConfig.statBonuses;
                bonusAttribute = StringUtils.between(entry, "{", "}");
                entry = StringUtils.between(entry, "(", ")");
                petName = entry;
            }


            String[] colors = StringUtils.split(RegionConfig.colors, "%");
            String color = colors[RandomUtils.randomInt(0, colors.length - 1)]; // 颜色
            String[] qualities = StringUtils.split(RegionConfig.qualities, "%");
            String quality = qualities[RandomUtils.randomInt(0, qualities.length - 1)]; // 品质
            // 按颜色随机基础属性
            if (color.equals("白色")) {
                // A colour outside these five leaves every base stat at 0. 橙色 uses the same ranges
                // as 紫色 except for life and mana.
                life = RandomUtils.randomInt(3, 10);
                mana = RandomUtils.randomInt(3, 8);
                physAtk = RandomUtils.randomInt(3, 6);
                magicAtk = RandomUtils.randomInt(3, 6);
                physDef = RandomUtils.randomInt(2, 6);
                magicDef = RandomUtils.randomInt(2, 6);
                physElem = RandomUtils.randomInt(1, 2);
                magicElem = RandomUtils.randomInt(1, 2);
                RandomUtils.randomInt(1, 10);
                critDamage = RandomUtils.randomInt(5, 10);
                critResist = RandomUtils.randomInt(5, 10);
                RandomUtils.randomInt(2, 5);
                RandomUtils.randomInt(5, 10);
                RandomUtils.randomInt(5, 10);
                magicResist = RandomUtils.randomInt(1, 3);
                fire = RandomUtils.randomInt(1, 3);
                dark = RandomUtils.randomInt(1, 3);
            }
            if (color.equals("绿色")) {
                life = RandomUtils.randomInt(10, 20);
                mana = RandomUtils.randomInt(6, 15);
                physAtk = RandomUtils.randomInt(4, 10);
                magicAtk = RandomUtils.randomInt(4, 10);
                physDef = RandomUtils.randomInt(4, 8);
                magicDef = RandomUtils.randomInt(4, 8);
                physElem = RandomUtils.randomInt(2, 4);
                magicElem = RandomUtils.randomInt(2, 4);
                RandomUtils.randomInt(5, 15);
                critDamage = RandomUtils.randomInt(10, 20);
                critResist = RandomUtils.randomInt(10, 20);
                RandomUtils.randomInt(4, 8);
                RandomUtils.randomInt(8, 15);
                RandomUtils.randomInt(8, 15);
                magicResist = RandomUtils.randomInt(2, 4);
                fire = RandomUtils.randomInt(2, 4);
                dark = RandomUtils.randomInt(2, 4);
            }
            if (color.equals("蓝色")) {
                life = RandomUtils.randomInt(15, 30);
                mana = RandomUtils.randomInt(8, 25);
                physAtk = RandomUtils.randomInt(6, 16);
                magicAtk = RandomUtils.randomInt(6, 16);
                physDef = RandomUtils.randomInt(6, 14);
                magicDef = RandomUtils.randomInt(6, 14);
                physElem = RandomUtils.randomInt(4, 6);
                magicElem = RandomUtils.randomInt(4, 6);
                RandomUtils.randomInt(8, 20);

                critDamage = RandomUtils.randomInt(15, 30);
                critResist = RandomUtils.randomInt(15, 30);
                RandomUtils.randomInt(6, 12);
                RandomUtils.randomInt(12, 20);
                RandomUtils.randomInt(12, 20);
                magicResist = RandomUtils.randomInt(4, 6);
                fire = RandomUtils.randomInt(4, 6);
                dark = RandomUtils.randomInt(4, 6);
            }
            if (color.equals("紫色")) {
                life = RandomUtils.randomInt(25, 40);
                mana = RandomUtils.randomInt(10, 30);
                physAtk = RandomUtils.randomInt(10, 26);
                magicAtk = RandomUtils.randomInt(10, 26);
                physDef = RandomUtils.randomInt(8, 20);
                magicDef = RandomUtils.randomInt(8, 20);
                physElem = RandomUtils.randomInt(6, 8);
                magicElem = RandomUtils.randomInt(6, 8);
                RandomUtils.randomInt(10, 30);
                critDamage = RandomUtils.randomInt(20, 40);
                critResist = RandomUtils.randomInt(20, 40);
                RandomUtils.randomInt(8, 18);
                RandomUtils.randomInt(18, 30);
                RandomUtils.randomInt(18, 30);
                magicResist = RandomUtils.randomInt(8, 10);
                fire = RandomUtils.randomInt(8, 10);
                dark = RandomUtils.randomInt(8, 10);
            }
            if (color.equals("橙色")) {
                life = RandomUtils.randomInt(30, 60);
                mana = RandomUtils.randomInt(20, 40);
                physAtk = RandomUtils.randomInt(10, 26);
                magicAtk = RandomUtils.randomInt(10, 26);
                physDef = RandomUtils.randomInt(8, 20);
                magicDef = RandomUtils.randomInt(8, 20);
                physElem = RandomUtils.randomInt(6, 8);
                magicElem = RandomUtils.randomInt(6, 8);
                RandomUtils.randomInt(10, 30);
                critDamage = RandomUtils.randomInt(20, 40);
                critResist = RandomUtils.randomInt(20, 40);
                RandomUtils.randomInt(8, 18);
                RandomUtils.randomInt(18, 30);
                RandomUtils.randomInt(18, 30);
                magicResist = RandomUtils.randomInt(8, 10);
                fire = RandomUtils.randomInt(8, 10);
                dark = RandomUtils.randomInt(8, 10);
            }
            // 按品质决定属性倍率
            if (quality.equals("劣质")) {
                // A quality name outside this list leaves qualityFactor at 0, which makes every
                // stored stat 0.
                qualityFactor = defaultLevel + 2;
            }
            if (quality.equals("普通")) {
                qualityFactor = defaultLevel + 3;
            }
            if (quality.equals("精良")) {
                qualityFactor = defaultLevel + 4;
            }
            if (quality.equals("卓越")) {
                qualityFactor = defaultLevel + 5;
            }
            if (quality.equals("稀有")) {
                qualityFactor = defaultLevel + 6;
            }
            if (quality.equals("史诗")) {
                qualityFactor = defaultLevel + 7;
            }
            if (quality.equals("传奇")) {
                qualityFactor = defaultLevel + 8;
            }
            if (quality.equals("神话")) {
                qualityFactor = defaultLevel + 9;
            }
            if (quality.equals("超魂")) {
                qualityFactor = defaultLevel + 10;
            }
            if (quality.equals("黑魂")) {
                qualityFactor = defaultLevel + 11;
            }


            // Each stat value is the base stat times qualityFactor. For example, life 8 with
            // qualityFactor 5 gives 40, and physElem 1 gives 1*5/2 = 2 by integer division. Under
            // 力量, magicElemVal stays 0.
            if (bonusAttribute.equals("力量")) {
                lifeVal = life * qualityFactor * 1;
                manaVal = mana * qualityFactor;
                physAtkVal = physAtk * qualityFactor * 1;
                magicAtkVal = magicAtk * qualityFactor;
                physDefVal = physDef * qualityFactor;
                magicDefVal = magicDef * qualityFactor;
                physElemVal = physElem * qualityFactor / 2;
                magicResistVal = magicResist * qualityFactor;
                fireVal = fire * qualityFactor;
                darkVal = dark * qualityFactor * 1;
                critDamageVal = critDamage * qualityFactor;
                critResistVal = critResist * qualityFactor;
                // lifestealVal, hitVal and dodgeVal all scale life, not their own base stats.
                lifestealVal = life * qualityFactor;
                hitVal = life * qualityFactor;
                dodgeVal = life * qualityFactor;
            }
            // Under 体质 every value, including both elements, uses the full factor with no halving.
            if (bonusAttribute.equals("体质")) {
                lifeVal = life * qualityFactor;
                manaVal = mana * qualityFactor;
                physAtkVal = physAtk * qualityFactor;
                magicAtkVal = magicAtk * qualityFactor;
                physDefVal = physDef * qualityFactor * 1;
                magicResistVal = magicResist * qualityFactor * 1;
                fireVal = fire * qualityFactor;
                darkVal = dark * qualityFactor;
                critDamageVal = critDamage * qualityFactor;
                critResistVal = critResist * qualityFactor * 1;
                lifestealVal = life * qualityFactor;
                hitVal = life * qualityFactor;
                dodgeVal = life * qualityFactor;
                magicElemVal = magicElem * qualityFactor;
                physElemVal = physElem * qualityFactor;
                magicDefVal = magicDef * qualityFactor * 1;
            }
            if (bonusAttribute.equals("敏捷")) {
                lifeVal = life * qualityFactor;
                manaVal = mana * qualityFactor;
                physAtkVal = physAtk * qualityFactor;
                magicAtkVal = magicAtk * qualityFactor;
                physDefVal = physDef * qualityFactor;
                magicDefVal = magicDef * qualityFactor;
                physElemVal = physElem * qualityFactor;
                magicElemVal = magicElem * qualityFactor;
                magicResistVal = magicResist * qualityFactor;
                fireVal = fire * qualityFactor;
                darkVal = dark * qualityFactor;
                critDamageVal = critDamage * qualityFactor * 1;
                critResistVal = critResist * qualityFactor;
                lifestealVal = life * qualityFactor * 1;
                hitVal = life * qualityFactor * 1;
                dodgeVal = life * qualityFactor * 1;
            }
            // Under 智力 physical element is halved as under 力量, while magic element uses the full
            // factor. Any other bonus attribute leaves every stored value at 0.
            if (bonusAttribute.equals("智力")) {
                lifeVal = life * qualityFactor;
                manaVal = mana * qualityFactor * 1;
                physAtkVal = physAtk * qualityFactor;
                magicAtkVal = magicAtk * qualityFactor * 1;
                physDefVal = physDef * qualityFactor;
                magicDefVal = magicDef * qualityFactor;
                physElemVal = physElem * qualityFactor / 2;
                magicElemVal = magicElem * qualityFactor;
                magicResistVal = magicResist * qualityFactor;
                fireVal = fire * qualityFactor * 1;
                darkVal = dark * qualityFactor;
                critDamageVal = critDamage * qualityFactor;
                critResistVal = critResist * qualityFactor;
                lifestealVal = life * qualityFactor;
                hitVal = life * qualityFactor;
                dodgeVal = life * qualityFactor;
            }
            if (!(petName.contains(" ")) || (!(petName.equals("")))) {

                // The insert is positional, so the value order must match the 宠物库 columns. lifeVal
                // and manaVal each fill two adjacent columns.
                String petValues = "'" + RandomUtils.randomInt(1, 100000) + "','" + petName + "','1','0','100','" + color + "','" + lifeVal + "','" + lifeVal + "','" + manaVal + "','" + manaVal + "','" + physAtkVal + "','" + magicAtkVal + "','" + physDefVal + "','" + magicDefVal + "','" + physElemVal + "','" + magicElemVal + "','" + magicResistVal + "','" + fireVal + "','" + darkVal + "','" + critDamageVal + "','" + critResistVal + "','0','" + lifestealVal + "','" + hitVal + "','" + dodgeVal + "','0','0','0','0','(普通攻击){1级}','0','(成长守护){1级}','未锁定'";
                // The row is inserted even when all stats are 0, for example with an unknown
                // quality.
                DatabaseHelper.insert("宠物库", petValues);
                battleLog += "<font color=Red>战利品：</font>" + petName + "(" + color + ")<br />";
                lootLog = petName + "(" + color + ")<br />" + lootLog;
            }

        }
    }

    /**
     * Creates logqd.ini under the data path, then sends a request to a fixed time endpoint.
     * NetTimeCheckCallback handles the reply, together with today's date in yyyy-MM-dd form.
     */
    public void requestServerTime() {
        HttpRequest request = new HttpRequest();
        String today = TimeUtils.formatTime("yyyy-MM-dd");
        FileUtil.createFile(getDataPath() + "/logqd.ini");
        StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
        request.setUrl("http://203.0.113.87/time.php");
        request.send(new NetTimeCheckCallback(this, today));
    }



	// 生成战利品
	public void rollLoot()
	{
		// 装备库中的装备条数
		int rowCount = 0;
		// 保留装备所需的最低评分
		int minScore = NumberParser.toInt(FileUtil.readText(getDataPath() + "/logsq.ini"));
		// 随机物品编号
		int itemId = RandomUtils.randomInt(1, 1000000);
		// 物品名称
		String dropName = "";
		// 物品等级
		int dropLevel = 0;
		// 物品评分的一半（出售价）
		double halfScore = 0;
		// 物品评分
		double score = 0;
		// The minimum score is read from logsq.ini on every call. The drop succeeds when the 1 to
		// 1500 roll is at most dropChance, so the starting value of 5 gives 5 chances in 1500.
		if (RandomUtils.randomInt(1, 1500) <= dropChance)
		{
			// Counted as soon as the drop roll succeeds, before it is decided whether to keep or
			// sell.
			dropCount += 1;
			// 随机颜色
			String[] colors = StringUtils.split(RegionConfig.colors, "%");
			String color = colors[RandomUtils.randomInt(0, colors.length - 1)];

			// 随机品质
			String[] qualities = StringUtils.split(RegionConfig.qualities, "%");
			// The quality entries must match the ten literal names tested below, character for
			// character. Any other name leaves qualityFactor at 0.
			String quality = qualities[RandomUtils.randomInt(0, qualities.length - 1)];
			// 按颜色随机基础属性
			int life = 0;
			int mana = 0;
			int physAtk = 0;
			int physDef = 0;
			int magicAtk = 0;
			int magicDef = 0;
			int physElem = 0;
			int magicElem = 0;
			int magicResist = 0;
			int fire = 0;
			int dark = 0;
			int critDamage = 0;
			int critResist = 0;
			int lifesteal = 0;
			int critRate = 0;
			int strength = 0;
			int constitution = 0;
			int agility = 0;
			int hit = 0;
			int dodge = 0;
			int intelligence = 0;
			int qualityFactor = 0;
			int lifeBonus;
			int manaBonus;
			int physAtkBonus;
			int physDefBonus;
			int physElemBonus;
			int magicAtkBonus;
			int magicDefBonus;
			int magicElemBonus;
			int magicResistBonus;
			int fireBonus;
			int darkBonus;
			int lifestealBonus;
			int hitBonus;
			int dodgeBonus;
			int strengthBonus;
			int constitutionBonus;
			int agilityBonus;
			int intelligenceBonus;
			int critDamageBonus;
			int critResistBonus;
			// Base rolls by colour. A colour outside the five listed leaves every base roll at 0,
			// which gives a score of 0.
			if (color.equals("白色"))
			{
				life = RandomUtils.randomInt(5, 10);
				mana = RandomUtils.randomInt(3, 8);
				physAtk = RandomUtils.randomInt(3, 6);
				magicAtk = RandomUtils.randomInt(3, 6);
				physDef = RandomUtils.randomInt(2, 6);
				magicDef = RandomUtils.randomInt(2, 6);
				physElem = RandomUtils.randomInt(1, 2);
				magicElem = RandomUtils.randomInt(1, 2);
				critRate = RandomUtils.randomInt(1, 10);
				critDamage = RandomUtils.randomInt(5, 10);
				critResist = RandomUtils.randomInt(5, 10);
				lifesteal = RandomUtils.randomInt(2, 5);
				hit = RandomUtils.randomInt(5, 10);
				dodge = RandomUtils.randomInt(5, 10);
				magicResist = RandomUtils.randomInt(1, 3);
				fire = RandomUtils.randomInt(1, 3);
				dark = RandomUtils.randomInt(1, 3);
				strength = RandomUtils.randomInt(2, 4);
				constitution = RandomUtils.randomInt(2, 4);
				agility = RandomUtils.randomInt(2, 4);
				intelligence = RandomUtils.randomInt(2, 4);
			}
			if (color.equals("绿色"))
			{
				life = RandomUtils.randomInt(10, 20);
				mana = RandomUtils.randomInt(6, 15);
				physAtk = RandomUtils.randomInt(4, 10);
				magicAtk = RandomUtils.randomInt(4, 10);
				physDef = RandomUtils.randomInt(4, 8);
				magicDef = RandomUtils.randomInt(4, 8);
				physElem = RandomUtils.randomInt(2, 4);
				magicElem = RandomUtils.randomInt(2, 4);
				critRate = RandomUtils.randomInt(5, 15);
				critDamage = RandomUtils.randomInt(10, 20);
				critResist = RandomUtils.randomInt(10, 20);
				lifesteal = RandomUtils.randomInt(4, 8);
				hit = RandomUtils.randomInt(8, 15);
				dodge = RandomUtils.randomInt(8, 15);
				magicResist = RandomUtils.randomInt(2, 4);
				fire = RandomUtils.randomInt(2, 4);
				dark = RandomUtils.randomInt(2, 4);
				strength = RandomUtils.randomInt(4, 6);
				constitution = RandomUtils.randomInt(4, 6);
				agility = RandomUtils.randomInt(4, 6);
				intelligence = RandomUtils.randomInt(4, 6);
			}
			if (color.equals("蓝色"))
			{
				life = RandomUtils.randomInt(15, 30);
				mana = RandomUtils.randomInt(8, 25);
				physAtk = RandomUtils.randomInt(6, 16);
				magicAtk = RandomUtils.randomInt(6, 16);
				physDef = RandomUtils.randomInt(6, 14);
				magicDef = RandomUtils.randomInt(6, 14);
				physElem = RandomUtils.randomInt(4, 6);
				magicElem = RandomUtils.randomInt(4, 6);
				critRate = RandomUtils.randomInt(8, 20);
				critDamage = RandomUtils.randomInt(15, 30);
				critResist = RandomUtils.randomInt(15, 30);
				lifesteal = RandomUtils.randomInt(6, 12);
				hit = RandomUtils.randomInt(12, 20);
				dodge = RandomUtils.randomInt(12, 20);
				magicResist = RandomUtils.randomInt(4, 6);
				fire = RandomUtils.randomInt(4, 6);
				dark = RandomUtils.randomInt(4, 6);
				strength = RandomUtils.randomInt(6, 10);
				constitution = RandomUtils.randomInt(6, 10);
				agility = RandomUtils.randomInt(6, 10);
				intelligence = RandomUtils.randomInt(6, 10);
			}
			if (color.equals("紫色"))
			{
				life = RandomUtils.randomInt(25, 40);
				mana = RandomUtils.randomInt(10, 30);
				physAtk = RandomUtils.randomInt(10, 26);
				magicAtk = RandomUtils.randomInt(10, 26);
				physDef = RandomUtils.randomInt(8, 20);
				magicDef = RandomUtils.randomInt(8, 20);
				physElem = RandomUtils.randomInt(6, 8);
				magicElem = RandomUtils.randomInt(6, 8);
				critRate = RandomUtils.randomInt(10, 30);
				critDamage = RandomUtils.randomInt(20, 40);
				critResist = RandomUtils.randomInt(20, 40);
				lifesteal = RandomUtils.randomInt(8, 18);
				hit = RandomUtils.randomInt(18, 30);
				dodge = RandomUtils.randomInt(18, 30);
				magicResist = RandomUtils.randomInt(8, 10);
				fire = RandomUtils.randomInt(8, 10);
				dark = RandomUtils.randomInt(8, 10);
				strength = RandomUtils.randomInt(8, 15);
				constitution = RandomUtils.randomInt(8, 15);
				agility = RandomUtils.randomInt(8, 15);
				intelligence = RandomUtils.randomInt(8, 15);
			}
			// Orange uses the same ranges as purple except for life and mana, which are higher.
			if (color.equals("橙色"))
			{
				life = RandomUtils.randomInt(30, 60);
				mana = RandomUtils.randomInt(20, 40);
				physAtk = RandomUtils.randomInt(10, 26);
				magicAtk = RandomUtils.randomInt(10, 26);
				physDef = RandomUtils.randomInt(8, 20);
				magicDef = RandomUtils.randomInt(8, 20);
				physElem = RandomUtils.randomInt(6, 8);
				magicElem = RandomUtils.randomInt(6, 8);
				critRate = RandomUtils.randomInt(10, 30);
				critDamage = RandomUtils.randomInt(20, 40);
				critResist = RandomUtils.randomInt(20, 40);
				lifesteal = RandomUtils.randomInt(8, 18);
				hit = RandomUtils.randomInt(18, 30);
				dodge = RandomUtils.randomInt(18, 30);
				magicResist = RandomUtils.randomInt(8, 10);
				fire = RandomUtils.randomInt(8, 10);
				dark = RandomUtils.randomInt(8, 10);
				strength = RandomUtils.randomInt(8, 15);
				constitution = RandomUtils.randomInt(8, 15);
				agility = RandomUtils.randomInt(8, 15);
				intelligence = RandomUtils.randomInt(8, 15);
			}
			// 按品质确定属性系数
			if (quality.equals("劣质"))
			{
				// qualityFactor multiplies every stored stat. With defaultLevel 1, for example, 劣质 gives 3
				// and 黑魂 gives 12. If the quality is unmatched, qualityFactor is 0, the score is 0, and the
				// item is kept only when the minimum score is 0 or less.
				qualityFactor = this.defaultLevel + 2;
			}
			if (quality.equals("普通"))
			{
				qualityFactor = this.defaultLevel + 3;
			}
			if (quality.equals("精良"))
			{
				qualityFactor = this.defaultLevel + 4;
			}
			if (quality.equals("卓越"))
			{
				qualityFactor = this.defaultLevel + 5;
			}
			if (quality.equals("稀有"))
			{
				qualityFactor = this.defaultLevel + 6;
			}
			if (quality.equals("史诗"))
			{
				qualityFactor = this.defaultLevel + 7;
			}
			if (quality.equals("传奇"))
			{
				qualityFactor = this.defaultLevel + 8;
			}
			if (quality.equals("神话"))
			{
				qualityFactor = this.defaultLevel + 9;
			}
			if (quality.equals("超魂"))
			{
				qualityFactor = this.defaultLevel + 10;
			}
			if (quality.equals("黑魂"))
			{
				qualityFactor = this.defaultLevel + 11;
			}
			// 每项附加属性有1/15的几率出现
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				// An extra stat is worth its base roll × qualityFactor; for example, life 8 at
				// factor 5 adds 40. The rolls are independent, so any mix of extras can appear,
				// including none, in which case only the slot's main stats score.
				lifeBonus = life * qualityFactor;
			}
			else
			{
				lifeBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				manaBonus = mana * qualityFactor;
			}
			else
			{
				manaBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				physAtkBonus = physAtk * qualityFactor;
			}
			else
			{
				physAtkBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				physDefBonus = physDef * qualityFactor;
			}
			else
			{
				physDefBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				physElemBonus = physElem * qualityFactor;
			}
			else
			{
				physElemBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				magicAtkBonus = magicAtk * qualityFactor;
			}
			else
			{
				magicAtkBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				magicDefBonus = magicDef * qualityFactor;
			}
			else
			{
				magicDefBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				magicElemBonus = magicElem * qualityFactor;
			}
			else
			{
				magicElemBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				magicResistBonus = magicResist * qualityFactor;
			}
			else
			{
				magicResistBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				fireBonus = fire * qualityFactor;
			}
			else
			{
				fireBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				darkBonus = dark * qualityFactor;
			}
			else
			{
				darkBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				lifestealBonus = lifesteal * qualityFactor;
			}
			else
			{
				lifestealBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				hitBonus = hit * qualityFactor;
			}
			else
			{
				hitBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				dodgeBonus = dodge * qualityFactor;
			}
			else
			{
				dodgeBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				strengthBonus = strength * qualityFactor;
			}
			else
			{
				strengthBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				constitutionBonus = constitution * qualityFactor;
			}
			else
			{
				constitutionBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				agilityBonus = agility * qualityFactor;
			}
			else
			{
				agilityBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				intelligenceBonus = intelligence * qualityFactor;
			}
			else
			{
				intelligenceBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				critDamageBonus = critDamage * qualityFactor;
			}
			else
			{
				critDamageBonus = 0;
			}
			if (RandomUtils.randomInt(1, 15) == 4)
			{
				critResistBonus = critResist * qualityFactor;
			}
			else
			{
				critResistBonus = 0;
			}
			// 随机部位
			int slotRoll = RandomUtils.randomInt(1, 11);
			// 各部位的名称【】、等级()和标记[]
			String weaponName = "";
			// All eleven slot lists are parsed on every drop, whichever slot wins. A list without
			// '%' is used as a single entry.
			int weaponLevel = 0;
			String weaponSet = "";
			if (RegionConfig.weaponNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.weaponNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				weaponName = StringUtils.between(entry, "【", "】");
				weaponLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				weaponSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.weaponNames;
				weaponName = StringUtils.between(entry, "【", "】");
				weaponLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				weaponSet = StringUtils.between(entry, "[", "]");
			}
			String staffName = "";
			int staffLevel = 0;
			String staffSet = "";
			if (RegionConfig.staffNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.staffNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				staffName = StringUtils.between(entry, "【", "】");
				staffLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				staffSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.staffNames;
				staffName = StringUtils.between(entry, "【", "】");
				staffLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				staffSet = StringUtils.between(entry, "[", "]");
			}
			String armorName = "";
			int armorLevel = 0;
			String armorSet = "";
			if (RegionConfig.armorNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.armorNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				armorName = StringUtils.between(entry, "【", "】");
				armorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				armorSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.armorNames;
				armorName = StringUtils.between(entry, "【", "】");
				armorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				armorSet = StringUtils.between(entry, "[", "]");
			}
			String legArmorName = "";
			int legArmorLevel = 0;
			String legArmorSet = "";
			if (RegionConfig.legArmorNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.legArmorNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				legArmorName = StringUtils.between(entry, "【", "】");
				legArmorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				legArmorSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.legArmorNames;
				legArmorName = StringUtils.between(entry, "【", "】");
				legArmorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				legArmorSet = StringUtils.between(entry, "[", "]");
			}
			String handArmorName = "";
			int handArmorLevel = 0;
			String handArmorSet = "";
			if (RegionConfig.handArmorNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.handArmorNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				handArmorName = StringUtils.between(entry, "【", "】");
				handArmorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				handArmorSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.handArmorNames;
				handArmorName = StringUtils.between(entry, "【", "】");
				handArmorLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				handArmorSet = StringUtils.between(entry, "[", "]");
			}
			String ringLeftName = "";
			int ringLeftLevel = 0;
			String ringLeftSet = "";
			if (RegionConfig.ringLeftNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.ringLeftNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				ringLeftName = StringUtils.between(entry, "【", "】");
				ringLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				ringLeftSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.ringLeftNames;
				ringLeftName = StringUtils.between(entry, "【", "】");
				ringLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				ringLeftSet = StringUtils.between(entry, "[", "]");
			}
			String ringRightName = "";
			int ringRightLevel = 0;
			String ringRightSet = "";
			if (RegionConfig.ringRightNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.ringRightNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				ringRightName = StringUtils.between(entry, "【", "】");
				ringRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				ringRightSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.ringRightNames;
				ringRightName = StringUtils.between(entry, "【", "】");
				ringRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				ringRightSet = StringUtils.between(entry, "[", "]");
			}
			String chainLeftName = "";
			int chainLeftLevel = 0;
			String chainLeftSet = "";
			if (RegionConfig.chainLeftNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.chainLeftNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				chainLeftName = StringUtils.between(entry, "【", "】");
				chainLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				chainLeftSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.chainLeftNames;
				chainLeftName = StringUtils.between(entry, "【", "】");
				chainLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				chainLeftSet = StringUtils.between(entry, "[", "]");
			}
			String chainRightName = "";
			int chainRightLevel = 0;
			String chainRightSet = "";
			if (RegionConfig.chainRightNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.chainRightNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				chainRightName = StringUtils.between(entry, "【", "】");
				chainRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				chainRightSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.chainRightNames;
				chainRightName = StringUtils.between(entry, "【", "】");
				chainRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				chainRightSet = StringUtils.between(entry, "[", "]");
			}
			String shieldLeftName = "";
			int shieldLeftLevel = 0;
			String shieldLeftSet = "";
			if (RegionConfig.shieldLeftNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.shieldLeftNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				shieldLeftName = StringUtils.between(entry, "【", "】");
				shieldLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				shieldLeftSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.shieldLeftNames;
				shieldLeftName = StringUtils.between(entry, "【", "】");
				shieldLeftLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				shieldLeftSet = StringUtils.between(entry, "[", "]");
			}
			String shieldRightName = "";
			int shieldRightLevel = 0;
			String shieldRightSet = "";
			if (RegionConfig.shieldRightNames.contains("%"))
			{
				String[] entries = StringUtils.split(RegionConfig.shieldRightNames, "%");
				String entry = entries[RandomUtils.randomInt(0, entries.length - 1)];
				shieldRightName = StringUtils.between(entry, "【", "】");
				shieldRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				shieldRightSet = StringUtils.between(entry, "[", "]");
			}
			else
			{
				String entry = RegionConfig.shieldRightNames;
				shieldRightName = StringUtils.between(entry, "【", "】");
				shieldRightLevel = NumberParser.toInt(StringUtils.between(entry, "(", ")"));
				shieldRightSet = StringUtils.between(entry, "[", "]");
			}
			// 按部位计算评分
			if (slotRoll == 1)
			{
				// The score weights most stats by 0.2 and elements, resist and the four attributes
				// by 0.5, and the slot's main stats add base × qualityFactor. A physical weapon
				// with physAtk 10, critDamage 8, qualityFactor 5 and no extras scores (50 + 40) ×
				// 0.2 = 18.
				score = lifeBonus * 0.2 + manaBonus * 0.2 + (physAtk * qualityFactor + physAtkBonus) * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + (critDamage * qualityFactor + critDamageBonus) * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				// halfScore is the sale price used when the item is not stored; it is 9 for the
				// weapon scored at 18.
				halfScore = score / 2.0;
				dropLevel = weaponLevel;
				dropName = weaponName;
			}
			if (slotRoll == 2)
			{
				score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + (magicAtk * qualityFactor + magicAtkBonus) * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + (critDamage * qualityFactor + critDamageBonus) * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				halfScore = score / 2.0;
				dropLevel = staffLevel;
				dropName = staffName;
			}
			// Slots 3 to 11 are 上衣, 绑腿, 护手, the left and right rings, the left and right necklaces
			// and the left and right off-hands, in that order, matching the slot names that the
			// inserts below write.
			if (slotRoll == 3)
			{
				// For 上衣, a coin flip decides whether physical or magic defence counts as a main
				// stat in the score; life always counts.
				if (RandomUtils.randomInt(1, 2) == 1)
				{
					score = (life * qualityFactor + lifeBonus) * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + (physDef * qualityFactor + physDefBonus) * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = (life * qualityFactor + lifeBonus) * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + (magicDef * qualityFactor + magicDefBonus) * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				dropLevel = armorLevel;
				dropName = armorName;
			}
			if (slotRoll == 4)
			{
				if (RandomUtils.randomInt(1, 2) == 1)
				{
					score = lifeBonus * 0.2 + (mana * qualityFactor + manaBonus) * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + (physDef * qualityFactor + physDefBonus) * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = lifeBonus * 0.2 + (mana * qualityFactor + manaBonus) * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + (magicDef * qualityFactor + magicDefBonus) * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				dropLevel = legArmorLevel;
				dropName = legArmorName;
			}
			if (slotRoll == 5)
			{
				if (RandomUtils.randomInt(1, 2) == 1)
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + (physAtk * qualityFactor + physAtkBonus) * 0.2 + physDefBonus * 0.2 + (physDef * qualityFactor + physElemBonus) * 0.2 + magicAtkBonus * 0.2 + magicDefBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + (magicAtk * qualityFactor + physDefBonus) * 0.2 + physElemBonus * 0.2 + (magicDef * qualityFactor + magicAtkBonus) * 0.2 + magicDefBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				dropLevel = handArmorLevel;
				dropName = handArmorName;
			}
			if (slotRoll == 6)
			{
				if (RandomUtils.randomInt(1, 2) == 1)
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + (physElem * qualityFactor + physElemBonus) * 0.5 + magicElemBonus * 0.5 + (magicResist * qualityFactor + magicResistBonus) * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + (magicElem * qualityFactor + magicElemBonus) * 0.5 + (magicResist * qualityFactor + magicResistBonus) * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				dropLevel = ringLeftLevel;
				dropName = ringLeftName;
			}
			if (slotRoll == 7)
			{
				if (RandomUtils.randomInt(1, 2) == 1)
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + (physAtk * qualityFactor + physAtkBonus) * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + (dark * qualityFactor + darkBonus) * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + (magicAtk * qualityFactor + magicAtkBonus) * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + (fire * qualityFactor + fireBonus) * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
					halfScore = score / 2.0;
				}
				dropLevel = ringRightLevel;
				dropName = ringRightName;
			}
			if (slotRoll == 8)
			{
				score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + (lifesteal * qualityFactor + lifestealBonus) * 0.2 + hitBonus * 0.2 + (dodge * qualityFactor + dodgeBonus) * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				halfScore = score / 2.0;
				dropLevel = chainLeftLevel;
				dropName = chainLeftName;
			}
			if (slotRoll == 9)
			{
				score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + critResistBonus * 0.2 + (lifesteal * qualityFactor + lifestealBonus) * 0.2 + (hit * qualityFactor + hitBonus) * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				halfScore = score / 2.0;
				dropLevel = chainRightLevel;
				dropName = chainRightName;
			}
			if (slotRoll == 10)
			{
				score = lifeBonus * 0.2 + manaBonus * 0.2 + (physAtk * qualityFactor + physAtkBonus) * 0.2 + magicAtkBonus * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + (critResist * qualityFactor + critResistBonus) * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				halfScore = score / 2.0;
				dropLevel = shieldLeftLevel;
				dropName = shieldLeftName;
			}
			if (slotRoll == 11)
			{
				score = lifeBonus * 0.2 + manaBonus * 0.2 + physAtkBonus * 0.2 + (magicAtk * qualityFactor + magicAtkBonus) * 0.2 + physDefBonus * 0.2 + magicDefBonus * 0.2 + physElemBonus * 0.5 + magicElemBonus * 0.5 + magicResistBonus * 0.5 + fireBonus * 0.5 + darkBonus * 0.5 + critDamageBonus * 0.2 + (critResist * qualityFactor + critResistBonus) * 0.2 + lifestealBonus * 0.2 + hitBonus * 0.2 + dodgeBonus * 0.2 + strengthBonus * 0.5 + constitutionBonus * 0.5 + agilityBonus * 0.5 + intelligenceBonus * 0.5;
				halfScore = score / 2.0;
				dropLevel = shieldRightLevel;
				dropName = shieldRightName;
			}
			// rowCount ends as the number of 装备库 rows, counted from the split result. With 1200
			// rows or more every new drop is sold.
			String[] sqlContent = StringUtils.split(DatabaseHelper.query("SELECT * FROM 装备库;", "-", "/"), "/");
			for (int row = 0; row < ArrayUtils.length(sqlContent); row += 1)
			{
				rowCount += 1;
			}
			// 评分达标且装备库未满时入库，否则直接出售
			if (NumberParser.toInt(score) >= minScore && rowCount < 1200)
			{
				// The store condition is toInt(score) >= the minimum read from logsq.ini and fewer
				// than 1200 rows. The value list must follow the table's column order. That order
				// is: id, name, level, quality, colour, tag, '无', slot, '0', the stats in the
				// order life physAtk magicAtk... as written, '未锁定', '0', '0', strength, constitution, agility, intelligence, then 物理
				// or 魔法, '0', '0', and the score.
				if (slotRoll == 1)
				{
					// Only the two weapon slots store critRate in that column. Every other slot writes
					// '0' there. critRate never enters the score.
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + weaponName + "','" + weaponLevel + "','" + quality + "','" + color + "','" + weaponSet
							+ "','无','武器','0','" + lifeBonus + "','" + manaBonus + "','" + (physAtk * qualityFactor + physAtkBonus) + "','" + magicAtkBonus + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + (critDamage * qualityFactor + critDamageBonus) + "','" + critResistBonus + "','" + critRate + "','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
				}
				// Same layout as slot 1, except that magicAtk is the main stat instead of physAtk and the
				// type is 魔法.
				if (slotRoll == 2)
				{
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + staffName + "','" + staffLevel + "','" + quality + "','" + color + "','" + staffSet
							+ "','无','武器','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + (magicAtk * qualityFactor + magicAtkBonus) + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + (critDamage * qualityFactor + critDamageBonus) + "','" + critResistBonus + "','" + critRate + "','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
				}
				if (slotRoll == 3)
				{
					if (RandomUtils.randomInt(1, 2) == 1)
					{
						// This coin side stores life and physDef as the main stats and is typed 物理. The
						// other side stores life and magicDef and is typed 魔法.
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + armorName + "','" + armorLevel + "','" + quality + "','" + color + "','" + armorSet
								+ "','无','上衣','0','" + (life * qualityFactor + lifeBonus) + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + (physDef * qualityFactor + physDefBonus)
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
					}
					else
					{
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + armorName + "','" + armorLevel + "','" + quality + "','" + color + "','" + armorSet
								+ "','无','上衣','0','" + (life * qualityFactor + lifeBonus) + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
								+ "','" + (magicDef * qualityFactor + magicDefBonus) + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
					}
				}
				if (slotRoll == 4)
				{
					if (RandomUtils.randomInt(1, 2) == 1)
					{
						// Leg guard: mana is always a main stat, paired with physDef for 物理 or magicDef for
						// 魔法.
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + legArmorName + "','" + legArmorLevel + "','" + quality + "','" + color + "','" + legArmorSet
								+ "','无','绑腿','0','" + lifeBonus + "','" + (mana * qualityFactor + manaBonus) + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + (physDef * qualityFactor + physDefBonus)
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
					}
					else
					{
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + legArmorName + "','" + legArmorLevel + "','" + quality + "','" + color + "','" + legArmorSet
								+ "','无','绑腿','0','" + lifeBonus + "','" + (mana * qualityFactor + manaBonus) + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
								+ "','" + (magicDef * qualityFactor + magicDefBonus) + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
					}
				}
				if (slotRoll == 5)
				{
					if (RandomUtils.randomInt(1, 2) == 1)
					{
						// Gauntlet: the main stats are physAtk and physDef for 物理, or magicAtk and magicDef for 魔法.
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + handArmorName + "','" + handArmorLevel + "','" + quality + "','" + color + "','" + handArmorSet
								+ "','无','护手','0','" + lifeBonus + "','" + manaBonus + "','" + (physAtk * qualityFactor + physAtkBonus) + "','" + magicAtkBonus + "','" + (physDef * qualityFactor + physDefBonus)
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
					}
					else
					{
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + handArmorName + "','" + handArmorLevel + "','" + quality + "','" + color + "','" + handArmorSet
								+ "','无','护手','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + (magicAtk * qualityFactor + magicAtkBonus) + "','" + physDefBonus
								+ "','" + (magicDef * qualityFactor + magicDefBonus) + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
					}
				}
				if (slotRoll == 6)
				{
					if (RandomUtils.randomInt(1, 2) == 1)
					{
						// Left ring: physElem and magicResist are the main stats for 物理; magicElem and magicResist for 魔法.
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + ringLeftName + "','" + ringLeftLevel + "','" + quality + "','" + color + "','" + ringLeftSet
								+ "','无','戒指（左）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
								+ "','" + magicDefBonus + "','" + (physElem * qualityFactor + physElemBonus) + "','" + magicElemBonus + "','" + (magicResist * qualityFactor + magicResistBonus) + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
						// DropHook.run follows only the two left-ring inserts.
						DropHook.run();
					}
					else
					{
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + ringLeftName + "','" + ringLeftLevel + "','" + quality + "','" + color + "','" + ringLeftSet
								+ "','无','戒指（左）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + (magicElem * qualityFactor + magicElemBonus) + "','" + (magicResist * qualityFactor + magicResistBonus) + "','" + fireBonus + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
						DropHook.run();
					}
				}
				if (slotRoll == 7)
				{
					if (RandomUtils.randomInt(1, 2) == 1)
					{
						// Right ring: physAtk and dark are the main stats for 物理; magicAtk and fire for 魔法.
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + ringRightName + "','" + ringRightLevel + "','" + quality + "','" + color + "','" + ringRightSet
								+ "','无','戒指（右）','0','" + lifeBonus + "','" + manaBonus + "','" + (physAtk * qualityFactor + physAtkBonus) + "','" + magicAtkBonus + "','" + physDefBonus
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + (dark * qualityFactor + darkBonus)
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
					}
					else
					{
						DatabaseHelper.insert("装备库", "'" + itemId + "','" + ringRightName + "','" + ringRightLevel + "','" + quality + "','" + color + "','" + ringRightSet
								+ "','无','戒指（右）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + (magicAtk * qualityFactor + magicAtkBonus) + "','" + physDefBonus
								+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + (fire * qualityFactor + fireBonus) + "','" + darkBonus
								+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
								+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
								+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
					}
				}
				if (slotRoll == 8)
				{
					// Left necklace has no coin flip: lifesteal and dodge are the main stats and the type
					// is always 物理.
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + chainLeftName + "','" + chainLeftLevel + "','" + quality + "','" + color + "','" + chainLeftSet
							+ "','无','项链（左）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + (lifesteal * qualityFactor + lifestealBonus) + "','" + hitBonus + "','" + (dodge * qualityFactor + dodgeBonus)
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
				}
				if (slotRoll == 9)
				{
					// Right necklace: lifesteal and hit are the main stats and the type is always 魔法.
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + chainRightName + "','" + chainRightLevel + "','" + quality + "','" + color + "','" + chainRightSet
							+ "','无','项链（右）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + magicAtkBonus + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + critDamageBonus + "','" + critResistBonus + "','0','" + (lifesteal * qualityFactor + lifestealBonus) + "','" + (hit * qualityFactor + hitBonus) + "','" + dodgeBonus
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
				}
				if (slotRoll == 10)
				{
					// Left off-hand: physAtk and critResist are the main stats, 物理.
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + shieldLeftName + "','" + shieldLeftLevel + "','" + quality + "','" + color + "','" + shieldLeftSet
							+ "','无','副手（左）','0','" + lifeBonus + "','" + manaBonus + "','" + (physAtk * qualityFactor + physAtkBonus) + "','" + magicAtkBonus + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + critDamageBonus + "','" + (critResist * qualityFactor + critResistBonus) + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','物理','0','0','" + NumberParser.toInt(score) + "'");
				}
				if (slotRoll == 11)
				{
					// Right off-hand: magicAtk and critResist are the main stats, 魔法.
					DatabaseHelper.insert("装备库", "'" + itemId + "','" + shieldRightName + "','" + shieldRightLevel + "','" + quality + "','" + color + "','" + shieldRightSet
							+ "','无','副手（右）','0','" + lifeBonus + "','" + manaBonus + "','" + physAtkBonus + "','" + (magicAtk * qualityFactor + magicAtkBonus) + "','" + physDefBonus
							+ "','" + magicDefBonus + "','" + physElemBonus + "','" + magicElemBonus + "','" + magicResistBonus + "','" + fireBonus + "','" + darkBonus
							+ "','" + critDamageBonus + "','" + (critResist * qualityFactor + critResistBonus) + "','0','" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus
							+ "','未锁定','0','0','" + strengthBonus + "','" + constitutionBonus + "','" + agilityBonus + "','" + intelligenceBonus
							+ "','魔法','0','0','" + NumberParser.toInt(score) + "'");
				}
				// dropName and dropLevel are the name and level of the chosen slot, set in the score branch
				// above. If no slot branch matched, they would still be "" and 0.
				this.battleLog = this.battleLog + "<font color=Red>战利品：</font>" + dropName + "(" + dropLevel + ")[" + color + "]<br />";
				// lootLog records the truncated score together with the name and colour.
				lootLog = "(评估:" + NumberParser.toInt(score) + ")" + dropName + "(" + color + ")" + "<br />" + lootLog;
			}
			else
			{
				// A sold item adds toInt(halfScore) to the hero's current 珂尔, read fresh from
				// field 8 of 基础属性.
				DatabaseHelper.execute("update 基础属性 set 珂尔=='" + (NumberParser.toInt(halfScore) + NumberParser.toInt((StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-")[8]))) + "';");
				this.battleLog = this.battleLog + "<font color=Red>战利品：</font>" + dropName + "(出售成功)<br />";
				// Sale lines are appended, unlike every other lootLog entry.
				lootLog += "出售-" + dropName + "[珂尔＋" + NumberParser.toInt(halfScore) + "]<br />";
			}
		}
	}

	/**
	 * Precondition: allyAdapter must be assigned before this runs, or the call throws
	 * NullPointerException. Each call creates a new AllyStatsFiller bound to this activity.
	 */
	public void bindAllyRows() {
		allyAdapter.setViewFactory(new AllyStatsFiller(this));
	}
	
	/**
	 * Precondition: enemyAdapter must be assigned before this runs, or the call throws
	 * NullPointerException. Each call creates a new EnemyStatsFiller.
	 */
	public void bindEnemyRows() {
		enemyAdapter.setViewFactory(new EnemyStatsFiller(this));
	}
	
	/**
	 * Builds a detached view tree for the earnings display: a title label, a thin divider, a
	 * heading label, and a fixed-height bordered scroll area holding the 掉落文本 label. Every view is
	 * registered in the returned ComponentContainer under its key, and none is kept in a field, so
	 * callers can reach them only through that container.
	 */
	public ComponentContainer buildEarningsLayout(){
		ComponentContainer viewTree = new ComponentContainer();
		
		AbsoluteLayoutPanel rootLayout = new AbsoluteLayoutPanel(this);
		viewTree.addComponent("rWgXeEHCFyDVJBca", rootLayout);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		
		LinearLayoutComponent linearContainer = new LinearLayoutComponent(this);
		viewTree.addComponent("线性布局1", linearContainer);
		rootLayout.addChild(linearContainer);
		linearContainer.getView().setId(1);
		linearContainer.setWidth(-1);
		linearContainer.setOrientation(1);
		linearContainer.setHeight(-2);
		
		LabelView textWidget = new LabelView(this);
		viewTree.addComponent("文本框1", textWidget);
		linearContainer.addChild(textWidget);
		textWidget.getView().setId(2);
		textWidget.setText("查看收益");
		textWidget.setPadding(5);
		textWidget.setTextSize(15);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setBold(true);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("文本框4", textWidget);
		linearContainer.addChild(textWidget);
		textWidget.getView().setId(11);
		textWidget.setText("文本框4");
		textWidget.setBackgroundColor("#FF313131");
		textWidget.setWidth(-1);
		textWidget.setHeight(2);
		
		LinearLayoutComponent linearContainer2 = new LinearLayoutComponent(this);
		viewTree.addComponent("线性布局2", linearContainer2);
		linearContainer.addChild(linearContainer2);
		linearContainer2.getView().setId(3);
		linearContainer2.setPadding(5);
		linearContainer2.setWidth(-1);
		linearContainer2.setOrientation(1);
		linearContainer2.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("文本框3", textWidget);
		linearContainer2.addChild(textWidget);
		textWidget.getView().setId(16);
		textWidget.setText("文本框9");
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-2);
		textWidget.setBold(true);
		textWidget.setHeight(-2);
		
		LinearLayoutComponent linearContainer3 = new LinearLayoutComponent(this);
		viewTree.addComponent("线性布局3", linearContainer3);
		linearContainer2.addChild(linearContainer3);
		linearContainer3.getView().setId(17);
		linearContainer3.setPaddingTop(5);
		linearContainer3.setWidth(-1);
		linearContainer3.setOrientation(1);
		// The inner container has a fixed height of 150 and top padding, and the scroll area
		// inside fills it, so the drop text scrolls within that fixed box.
		linearContainer3.setHeight(150);
		
		ScrollComponent scrollLayout = new ScrollComponent(this);
		viewTree.addComponent("滚动布局1", scrollLayout);
		linearContainer3.addChild(scrollLayout);
		scrollLayout.getView().setId(18);
		scrollLayout.setPadding(5);
		scrollLayout.setWidth(-1);
		scrollLayout.setCornerRadius(10);
		scrollLayout.setBorderWidth(1);
		scrollLayout.setBorderColor("#FF313131");
		scrollLayout.setHeight(-1);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("文本框2", textWidget);
		scrollLayout.addChild(textWidget);
		textWidget.getView().setId(19);
		textWidget.setText("掉落文本");
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-2);
		textWidget.setBold(true);
		textWidget.setHeight(-2);
		return viewTree;
	}
	/**
	 * Builds a detached status card holding a name label, a bar row with a weighted fill label and
	 * a shadow label, a life text, a second bar row and a mana text. The views are registered
	 * under keys such as 名称, 血条, 生命, 法条 and 法力, through which callers find them in the returned
	 * container.
	 */
	public ComponentContainer buildStatusLayout(){
		ComponentContainer viewTree = new ComponentContainer();
		
		// The card is the top of this tree and gets no parent here. The caller reaches it only
		// through the returned ComponentContainer.
		CardLayoutComponent cardContainer = new CardLayoutComponent(this);
		viewTree.addComponent("卡片1", cardContainer);
		cardContainer.getView().setId(1);
		cardContainer.setWidth(-1);
		cardContainer.setBackgroundColor("#FF313131");
		cardContainer.setHeight(-2);
		
		RelativeLayoutComponent statusPanel = new RelativeLayoutComponent(this);
		viewTree.addComponent("相对布局1", statusPanel);
		cardContainer.addChild(statusPanel);
		statusPanel.getView().setId(2);
		statusPanel.setPaddingTop(5);
		statusPanel.setPaddingBottom(5);
		statusPanel.setPaddingLeft(10);
		statusPanel.setWidth(-1);
		statusPanel.setPaddingRight(10);
		statusPanel.setHeight(-1);
		
		LabelView textWidget = new LabelView(this);
		viewTree.addComponent("名称", textWidget);
		statusPanel.addChild(textWidget);
		textWidget.getView().setId(3);
		textWidget.setText("白泽  LV:80");
		textWidget.setPadding(2);
		textWidget.setTextSize(14);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		LinearLayoutComponent barRow = new LinearLayoutComponent(this);
		viewTree.addComponent("线性布局1", barRow);
		statusPanel.addChild(barRow);
		barRow.getView().setId(4);
		// layoutBelow takes a view id inside the relative panel. The first bar row and the life
		// text sit below the name label (id 3), and the second bar row and the mana text sit below
		// the first bar row (id 4).
		barRow.layoutBelow(3);
		barRow.setPadding(2);
		barRow.setWidth(-1);
		barRow.setOrientation(0);
		barRow.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("血条", textWidget);
		barRow.addChild(textWidget);
		textWidget.getView().setId(5);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setWeight(1);
		textWidget.setBackgroundColor("#FFFF0000");
		textWidget.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("血条阴影", textWidget);
		barRow.addChild(textWidget);
		textWidget.getView().setId(6);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setBackgroundColor("#FF555252");
		textWidget.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("生命", textWidget);
		statusPanel.addChild(textWidget);
		textWidget.getView().setId(7);
		textWidget.layoutBelow(3);
		textWidget.setText("生命:8000/8000");
		textWidget.setPadding(2);
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		barRow = new LinearLayoutComponent(this);
		viewTree.addComponent("线性布局2", barRow);
		statusPanel.addChild(barRow);
		barRow.getView().setId(8);
		barRow.layoutBelow(4);
		barRow.setPadding(2);
		barRow.setWidth(-1);
		barRow.setOrientation(0);
		barRow.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("法条", textWidget);
		barRow.addChild(textWidget);
		textWidget.getView().setId(9);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setWeight(1);
		textWidget.setBackgroundColor("#FF0098FF");
		textWidget.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("法条阴影", textWidget);
		barRow.addChild(textWidget);
		textWidget.getView().setId(10);
		textWidget.setTextSize(12);
		textWidget.setWidth(-2);
		textWidget.setBackgroundColor("#FF555252");
		textWidget.setHeight(-2);
		
		textWidget = new LabelView(this);
		viewTree.addComponent("法力", textWidget);
		statusPanel.addChild(textWidget);
		textWidget.getView().setId(11);
		textWidget.layoutBelow(4);
		textWidget.setText("法力:8000/8000");
		textWidget.setPadding(2);
		textWidget.setTextSize(12);
		textWidget.setTextColor("#FFCACAD6");
		textWidget.setWidth(-1);
		textWidget.setGravity(17);
		textWidget.setHeight(-2);
		
		return viewTree;
	}
	
	/**
	 * Wires every listener and row binder. bindAllyRows and bindEnemyRows call methods on
	 * allyAdapter and enemyAdapter, which only initPlayerLists assigns, so that method must have
	 * run first.
	 */
	@Override
	public void initData() {
		bindBackKey();
		bindRoundTimer();
		bindResume();
		bindEarningsButton();
		bindStartStopButton();
		bindViewRoleButton();
		bindViewSkillButton();
		bindViewPetButton();
		bindExitBattleButton();
		bindAllyRows();
		bindEnemyRows();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Builds the main screen tree and keeps its widgets in fields: the map title and divider, a
	 * row with the ally and enemy list columns, a second divider, then the battle area with its
	 * title, the power label, the scrolling log and two rows of three buttons.
	 */
	@Override
	public ChildView createRootView() {
		AbsoluteLayoutPanel rootLayout = new AbsoluteLayoutPanel(this);
		rootLayout.setWidth(-1);
		rootLayout.setHeight(-1);
		
		rootPanel = new RelativeLayoutComponent(this);
		rootLayout.addChild(rootPanel);
		rootPanel.getView().setId(1);
		rootPanel.setBackgroundColor("#FF313131");
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		
		infoPanel = new LinearLayoutComponent(this);
		rootPanel.addChild(infoPanel);
		infoPanel.getView().setId(3);
		infoPanel.setWidth(-1);
		infoPanel.setOrientation(1);
		infoPanel.setHeight(-1);
		
		mapAreaLabel = new LabelView(this);
		infoPanel.addChild(mapAreaLabel);
		mapAreaLabel.getView().setId(4);
		mapAreaLabel.setText("地图区域");
		mapAreaLabel.setPadding(5);
		mapAreaLabel.setTextSize(20);
		mapAreaLabel.setTextColor("#ffffff");
		mapAreaLabel.setWidth(-1);
		mapAreaLabel.setBold(true);
		mapAreaLabel.setGravity(17);
		mapAreaLabel.setHeight(-2);
		
		mapDivider = new LabelView(this);
		infoPanel.addChild(mapDivider);
		mapDivider.getView().setId(5);
		mapDivider.setBackgroundColor("#FF3C3C3C");
		mapDivider.setWidth(-1);
		mapDivider.setHeight(1);
		
		listRow = new LinearLayoutComponent(this);
		infoPanel.addChild(listRow);
		listRow.getView().setId(6);
		listRow.setWidth(-1);
		listRow.setHeight(-2);
		
		allyColumn = new LinearLayoutComponent(this);
		listRow.addChild(allyColumn);
		allyColumn.getView().setId(9);
		allyColumn.setWidth(-2);
		allyColumn.setOrientation(1);
		// allyColumn and enemyColumn each have weight 1, so they split the bottom bar's width
		// evenly around the 1-wide divider between them.
		allyColumn.setWeight(1);
		allyColumn.setGravity(17);
		allyColumn.setHeight(-1);
		
		// The ally list gets id 35 and the enemy list id 36; every id set in this method is
		// distinct.
		allyList = new ChoiceListView(this);
		allyColumn.addChild(allyList);
		allyList.getView().setId(35);
		allyList.setWidth(-2);
		allyList.setItems("{项目一,项目二,项目三}");
		allyList.setHeight(-2);
		LabelView columnDivider = new LabelView(this);
		listRow.addChild(columnDivider);
		columnDivider.getView().setId(26);
		columnDivider.setBackgroundColor("#FF3C3C3C");
		columnDivider.setWidth(1);
		columnDivider.setHeight(-1);
		
		enemyColumn = new LinearLayoutComponent(this);
		listRow.addChild(enemyColumn);
		enemyColumn.getView().setId(15);
		enemyColumn.setWidth(-2);
		enemyColumn.setOrientation(1);
		enemyColumn.setWeight(1);
		enemyColumn.setGravity(17);
		enemyColumn.setHeight(-1);
		
		enemyList = new ChoiceListView(this);
		enemyColumn.addChild(enemyList);
		enemyList.getView().setId(36);
		enemyList.setWidth(-2);
		enemyList.setItems("{项目一,项目二,项目三}");
		enemyList.setHeight(-2);
		
		listDivider = new LabelView(this);
		infoPanel.addChild(listDivider);
		listDivider.getView().setId(7);
		listDivider.setBackgroundColor("#FF3C3C3C");
		listDivider.setWidth(-1);
		listDivider.setHeight(1);
		
		battleLayout = new LinearLayoutComponent(this);
		infoPanel.addChild(battleLayout);
		battleLayout.getView().setId(8);
		battleLayout.setWidth(-1);
		battleLayout.setOrientation(1);
		battleLayout.setWeight(1);
		battleLayout.setHeight(-2);
		
		battleInfoLayout = new LinearLayoutComponent(this);
		battleLayout.addChild(battleInfoLayout);
		battleInfoLayout.getView().setId(45);
		battleInfoLayout.setWidth(-1);
		battleInfoLayout.setGravity(17);
		battleInfoLayout.setHeight(-2);
		
		battleTitle = new LabelView(this);
		battleInfoLayout.addChild(battleTitle);
		battleTitle.getView().setId(12);
		battleTitle.setText("战斗详情 -");
		battleTitle.setPadding(5);
		battleTitle.setTextSize(20);
		battleTitle.setTextColor("#ffffff");
		battleTitle.setWidth(-2);
		battleTitle.setBold(true);
		battleTitle.setGravity(17);
		battleTitle.setHeight(-2);
		
		monsterPowerText = new LabelView(this);
		battleInfoLayout.addChild(monsterPowerText);
		monsterPowerText.getView().setId(46);
		monsterPowerText.setText("怪物平均战力：");
		monsterPowerText.setTextSize(12);
		monsterPowerText.setTextColor("#FFFF9C00");
		monsterPowerText.setWidth(-2);
		monsterPowerText.setHeight(-2);
		
		battleScroll = new ScrollComponent(this);
		battleLayout.addChild(battleScroll);
		battleScroll.getView().setId(37);
		battleScroll.setPadding(5);
		battleScroll.setWidth(-1);
		battleScroll.setWeight(1);
		battleScroll.setHeight(-2);
		
		// logView shows battleLog through setHtml, which loadGameState, resetBattle and runRound
		// call.
		logView = new LabelView(this);
		battleScroll.addChild(logView);
		logView.getView().setId(38);
		logView.setTextSize(15);
		logView.setTextColor("#ffffff");
		logView.setWidth(-2);
		logView.setBold(true);
		logView.setHeight(-2);
		
		battleButtons = new LinearLayoutComponent(this);
		battleLayout.addChild(battleButtons);
		battleButtons.getView().setId(39);
		battleButtons.setPadding(5);
		battleButtons.setWidth(-1);
		battleButtons.setHeight(-2);
		
		// The three battle buttons share their size, weight, border and colours. They differ in
		// text and id, and only the second and third have a left margin.
		startStopButton = new LabelView(this);
		battleButtons.addChild(startStopButton);
		startStopButton.getView().setId(42);
		startStopButton.setText("开始战斗");
		startStopButton.setBackgroundColor("#69696969");
		startStopButton.setTextColor("#FFCACAD6");
		startStopButton.setWidth(120);
		startStopButton.setClickable(true);
		startStopButton.setWeight(1);
		startStopButton.setBold(true);
		startStopButton.setCornerRadius(10);
		startStopButton.setBorderWidth(1);
		startStopButton.setGravity(17);
		startStopButton.setHeight(35);
				
		earningsButton = new LabelView(this);
		battleButtons.addChild(earningsButton);
		earningsButton.getView().setId(40);
		earningsButton.setText("查看收益");
		earningsButton.setBackgroundColor("#69696969");
		earningsButton.setTextColor("#FFCACAD6");
		earningsButton.setWidth(120);
		earningsButton.setMarginLeft(10);
		earningsButton.setClickable(true);
		earningsButton.setWeight(1);
		earningsButton.setBold(true);
		earningsButton.setCornerRadius(10);
		earningsButton.setBorderWidth(1);
		earningsButton.setGravity(17);
		earningsButton.setHeight(35);
		
		exitBattleButton = new LabelView(this);
		battleButtons.addChild(exitBattleButton);
		exitBattleButton.getView().setId(43);
		exitBattleButton.setText("退出战斗");
		exitBattleButton.setBackgroundColor("#69696969");
		exitBattleButton.setTextColor("#FFCACAD6");
		exitBattleButton.setWidth(120);
		exitBattleButton.setMarginLeft(10);
		exitBattleButton.setClickable(true);
		exitBattleButton.setWeight(1);
		exitBattleButton.setBold(true);
		exitBattleButton.setCornerRadius(10);
		exitBattleButton.setBorderWidth(1);
		exitBattleButton.setGravity(17);
		exitBattleButton.setHeight(35);
		
		// earningsPopup is placed inside the battle button row, after the three buttons.
		earningsPopup = new PopupView(this);
		battleButtons.addChild(earningsPopup);
		earningsPopup.getView().setId(41);
		earningsPopup.setWidth(-2);
		earningsPopup.setHeight(-2);
		
		roleButtons = new LinearLayoutComponent(this);
		battleLayout.addChild(roleButtons);
		roleButtons.getView().setId(53);
		roleButtons.setPadding(5);
		roleButtons.setWidth(-1);
		roleButtons.setHeight(-2);
		
		// The second button row holds the view-role, view-skill and view-pet buttons, each wired
		// in initData.
		viewRoleButton = new LabelView(this);
		roleButtons.addChild(viewRoleButton);
		viewRoleButton.getView().setId(48);
		viewRoleButton.setText("查看角色");
		viewRoleButton.setBackgroundColor("#69696969");
		viewRoleButton.setTextColor("#FFCACAD6");
		viewRoleButton.setWidth(120);
		viewRoleButton.setClickable(true);
		viewRoleButton.setWeight(1);
		viewRoleButton.setBold(true);
		viewRoleButton.setCornerRadius(10);
		viewRoleButton.setBorderWidth(1);
		viewRoleButton.setGravity(17);
		viewRoleButton.setHeight(35);
		
		viewSkillButton = new LabelView(this);
		roleButtons.addChild(viewSkillButton);
		viewSkillButton.getView().setId(51);
		viewSkillButton.setText("查看技能");
		viewSkillButton.setBackgroundColor("#69696969");
		viewSkillButton.setTextColor("#FFCACAD6");
		viewSkillButton.setWidth(120);
		viewSkillButton.setMarginLeft(10);
		viewSkillButton.setClickable(true);
		viewSkillButton.setWeight(1);
		viewSkillButton.setBold(true);
		viewSkillButton.setCornerRadius(10);
		viewSkillButton.setBorderWidth(1);
		viewSkillButton.setGravity(17);
		viewSkillButton.setHeight(35);
	
		viewPetButton = new LabelView(this);
		roleButtons.addChild(viewPetButton);
		viewPetButton.getView().setId(52);
		viewPetButton.setText("查看宠物");
		viewPetButton.setBackgroundColor("#69696969");
		viewPetButton.setTextColor("#FFCACAD6");
		viewPetButton.setWidth(120);
		viewPetButton.setMarginLeft(10);
		viewPetButton.setClickable(true);
		viewPetButton.setWeight(1);
		viewPetButton.setBold(true);
		viewPetButton.setCornerRadius(10);
		viewPetButton.setBorderWidth(1);
		viewPetButton.setGravity(17);
		viewPetButton.setHeight(35);
		
		return rootLayout;
	}
}
