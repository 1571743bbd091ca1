package com.Cynevia.Baiz;

/**
 * This is the battle screen. mapName, baseValue and defaultLevel copy ZhujmActivity's static
 * values when the activity object is created, so later changes to those statics are not seen here.
 */
public class ZhandjmActivity extends BaseActivity {
    public ImageTabBar context;
    public ViewBinder viewBinder;
    public BattleLoop battleLoop;
    /**
     * allyRoster holds Actor entries, and actorIndex selects the hero among them.
     */
    public ItemList allyRoster = new ItemList();
    public ItemList enemyData = new ItemList();
    public String mapName = ZhujmActivity.currentTitle;
    public int baseValue = ZhujmActivity.sortMode;
    public int defaultLevel = ZhujmActivity.pageIndex;
    public int baseLevel = 0;
    /* 战斗日志 */
    public String battleLog = "";
    /**
     * bossIndex gathers the coins granted across battles, and gold gathers the experience.
     */
    public int bossIndex = 0;
    public int gold = 0;
    /* 战斗次数 */
    public int battleCount = 0;
    public int coins = 0;
    public int levelUpCount = 0;
    /* 战利品记录 */
    public String evalLog = "";
    public int dropChance = 5;
    /* 主角在列表中的位置 */
    public int actorIndex = 0;
    public int currentIndex = 1;
    /* 为"开启"时奖励翻倍 */
    public String battleLog2 = "";
    public int stageCount = 0;
    public int waveCount = 0;
    public long lastTick = 0L;
    public String statusText = "";
    public double rateBonus = 0.0;
    public double rateFactor = 0.0;
    public long startTime = TimeUtils.now();
    public String noteText = "";

    public void settleBattle() {
        if (mapName.contains("遗迹之塔")) {
            // The tower count is field 1 of the dash-split 其他设置 row. It is raised before the
            // rewards run, and grantWarLootBonus later reads the raised value.
            DatabaseHelper.execute("update 其他设置 set 当前塔数='" + (NumberParser.parseInt(StringUtils.split(DatabaseHelper.queryRow("其他设置", "id='1'", "-", "\n"), "-")[1]) + 1) + "' where id='1';"); // 塔层数变化
        }
        int localBJRS = battleLoop.itemCount();
        int enemyLevelTotal = 0; // 敌人总等级
        // The loop bound comes from battleLoop but indexes enemyData, so enemyData must hold at
        // least battleLoop.itemCount() Actor entries.
        for (int i = 0; i < battleLoop.itemCount(); i++) {
            enemyLevelTotal += NumberParser.parseInt(((Actor) enemyData.getItem(i)).getValue("等级")); // 累加敌人等级
        }
        Actor zjsxactfzjl = (Actor) allyRoster.getItem(actorIndex); // 主角在属性列表的分支
        double Mapparan = NumberParser.parseDouble(zjsxactfzjl.getValue("珂尔")); // 获取珂尔
        double Mapparae = NumberParser.parseDouble(zjsxactfzjl.getValue("经验")); // 获取经验
        // For example, enemy levels totalling 20 with 2 enemies give an experience range of 20 to
        // 20*1.5*2/2 = 30, and 20*2/2 = 20 coins.
        int maxParae = NumberParser.toInt(enemyLevelTotal * 1.50d * localBJRS / 2.0d); // 经验奖励上限
        int randomParan = enemyLevelTotal * localBJRS / 2; // 珂尔奖励
        int randomParae = RandomUtils.randomInt(enemyLevelTotal, maxParae); // 随机的经验奖励
        // Each row is split on "-", so fields are read by position. Any stored value that contains
        // "-" shifts every later index.
        String[] zjsxact = StringUtils.split(DatabaseHelper.queryRow("基础属性", "id='1'", "-", "\n"), "-"); // 获取主角属性列表
        String[] zjteshuact = StringUtils.split(DatabaseHelper.queryRow("特殊属性", "id='1'", "-", "\n"), "-"); // 获取主角特殊属性列表

        String[] ccndact = StringUtils.split(DatabaseHelper.queryRow("宠物属性", "id='1'", "-", "\n"), "-");// 主角宠物
        String heroName = zjsxact[2]; // 主角名字
        String Petcwmc = ccndact[1];// 宠物的名称
        int Mapeynp = NumberParser.parseInt(zjsxact[4]); // 主角经验
        int Maprybo = NumberParser.parseInt(zjsxact[5]); // 主角升级经验
        int DJ = NumberParser.parseInt(zjsxact[3]); // 主角等级
        int heroCoins = NumberParser.parseInt(zjsxact[8]); // 珂尔数量
        int jewts = NumberParser.parseInt(zjteshuact[1]); // 属性点
        int Peteyu = NumberParser.parseInt(ccndact[3]); // 宠物经验
        int petUpgradeExp = NumberParser.parseInt(ccndact[4]); // 宠物升级经验
        int Petdj1 = NumberParser.parseInt(ccndact[2]);// 宠物等级
        int petTalent = NumberParser.parseInt(ccndact[30]);// 宠物的天赋
        int petCritRate = NumberParser.parseInt(ccndact[21]);// 宠物暴击率
        // The low-level and weekend/"开启" doublings stack. A level 5 hero on a Saturday gets four
        // times the coins and experience.
        if (DJ < 20) {
            randomParan = randomParan * 2; // 珂尔翻倍
            randomParae = randomParae * 2; // 经验翻倍
        }
        String Inweek = TimeUtils.weekdayName(TimeUtils.newCalendar());
        if (Inweek.equals("星期六")||Inweek.equals("星期日") || battleLog2.equals("开启")) {
            randomParan = randomParan * 2;
            randomParae = randomParae * 2;
        }
        // The hero's 珂尔 and 经验 values act as bonus fractions. For example, 0.5 turns 20 coins into
        // (0.5+1)*20 = 30.
        double MapDH = (Mapparan + 1.0d) * randomParan; // 加成后的珂尔
        double MapDH2 = randomParae * (Mapparae + 1.0d); // 加成后的经验
        battleLog = "<font color=Red>【战斗胜利】</font><br />获得珂尔：" + NumberParser.toInt(MapDH) + "<br />获得经验：" + NumberParser.toInt(MapDH2) + "<br />"; // 结束信息

        DatabaseHelper.execute("update 基础属性 set 珂尔='" + (heroCoins + NumberParser.toIntValue(Double.valueOf(MapDH))) + "';");
        DatabaseHelper.execute("update 基础属性 set 经验='" + (NumberParser.toIntValue(Double.valueOf(MapDH2)) + Mapeynp) + "';");
        // The pet receives the same bonus-scaled experience as the hero.
        DatabaseHelper.execute("update 宠物属性 set 经验='" + (NumberParser.toIntValue(Double.valueOf(MapDH2)) + Peteyu) + "';");
        bossIndex += NumberParser.toInt(MapDH);
        gold += NumberParser.toInt(MapDH2); // 累加经验
        battleCount++; // 累加战斗
        coins++;
        // A 5-in-600 roll forces the counter to 500, so the block below fires at once instead of
        // after 500 battles.
        int shuiji = RandomUtils.randomInt(1, 600);
        if (shuiji <= 5) {
            coins = 500;
        }
        if (coins >= 500) {
            levelUpCount++;
            coins = 0;
            // Each cycle raises dropChance by 1 to 30. Once it reaches 600, it drops back to a
            // value between 5 and 50.
            dropChance = RandomUtils.randomInt(1, 30) + dropChance;
        }
        if (dropChance >= 600) {
            dropChance = RandomUtils.randomInt(5, 50);
        }


        // Mapeynp was read before this battle's experience was written at the update above. So
        // level-up is judged on the stored experience only, and this battle's gain counts toward
        // the next settlement.
        if (Mapeynp >= Maprybo) {
            int levelUpInit;
            if (DJ < 20) {
                // The next threshold comes from the current level, not the new one. For example,
                // DJ 10 gives 10*10*50 = 5000, and DJ 25 gives 25*25*100 = 62500.
                levelUpInit = DJ * DJ * 50;
            } else {
                levelUpInit = DJ * DJ * 100;
            }
            String UpadaeDJ = "update 基础属性 set 等级='" + (DJ + 1) + "';";
            String ResetExp = "update 基础属性 set 经验='" + (Mapeynp - Maprybo) + "',升级经验=='" + levelUpInit + "';";
            jewts += 10;
            String Upadaejl = "update 特殊属性 set 属性点='" + jewts + "';";
            DatabaseHelper.execute(UpadaeDJ); // 打开数据库更改等级
            DatabaseHelper.execute(ResetExp); // 扣除升级经验
            DatabaseHelper.execute(Upadaejl); // 属性点增加
            battleLog += "<font color=Red>【" + heroName + "】恭喜你，升级成功！</font><br />";
        }

        if (Peteyu >= petUpgradeExp) {
            int levelUpInit2;
            if (Petdj1 < 20) {
                levelUpInit2 = Petdj1 * Petdj1 * 50;
            } else {
                levelUpInit2 = Petdj1 * Petdj1 * 100;
            }
            String UpadaeDJ2 = "update 宠物属性 set 等级='" + (Petdj1 + 1) + "';";
            String ResetExp2 = "update 宠物属性 set 经验='" + (Peteyu - petUpgradeExp) + "',升级经验=='" + levelUpInit2 + "';";
            // Talent grows by 10 for each pet level gained.
            String ResetDJ2 = "update 宠物属性 set 天赋='" + (petTalent + 10) + "';";
            DatabaseHelper.execute(UpadaeDJ2); // 打开数据库更改等级
            DatabaseHelper.execute(ResetExp2); // 打开数据库更改经验
            DatabaseHelper.execute(ResetDJ2); // 打开数据库更改天赋
            // Only pets at or below 60 gain 1 to 5 crit. A pet just under the cap can therefore
            // end a few points above 60.
            if (petCritRate<=60){
                shuiji = RandomUtils.randomInt(1, 5);
                petCritRate = petCritRate + shuiji;
                DatabaseHelper.execute("update 宠物属性 set 暴击率='" + petCritRate+ "';");
            }
            battleLog += "<font color=Red>【" + Petcwmc + "】恭喜你，升级成功！</font><br />";
        }
        // Tower maps give only the honour material and wander-task progress. Every other map rolls
        // the normal material, skill and pet drops and counts a daily kill.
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
        ensureMusicPlaying();
        AppSetup.savePath = AppSetup.keyOf(this);
        AppSetup.saveKeyTimes();
    }

    /**
     * Adds one to 完成度 of every task named "每日杀敌". Index 1 is 名称 and index 5 is 完成度, which follows
     * the SELECT column order.
     */
    public void addDailyKillProgress() {
        String jule = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;", "-", "/");
        String[] date = StringUtils.split(jule, "/");
        for (int k = 0; k < ArrayUtils.length(date); k++) {
            String[] date1 = StringUtils.split(date[k], "-");
            if (date1[1].equals("每日杀敌")) {
                String xjinjdu = ((NumberParser.parseInt(date1[5]) + 1)) + "";
                String numSB = "update 任务 set 完成度='" + xjinjdu + "' where id='" + date1[0] + "';";
                DatabaseHelper.execute(numSB);
            }
        }
    }

    /**
     * Works the same way as addDailyKillProgress, but for tasks named "每日遗迹".
     */
    public void addDailyWanderProgress() {
        String jule = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;", "-", "/");
        String[] date = StringUtils.split(jule, "/");
        for (int k = 0; k < ArrayUtils.length(date); k++) {
            String[] date1 = StringUtils.split(date[k], "-");
            if (date1[1].equals("每日遗迹")) {
                String xjinjdu = ((NumberParser.parseInt(date1[5]) + 1)) + "";

                String numSB = "update 任务 set 完成度='" + xjinjdu + "' where id='" + date1[0] + "';";
                DatabaseHelper.execute(numSB);
            }
        }
    }

    /**
     * Has a 5-in-400 chance to add one material. An entry in materialNotes is written "[x](name)",
     * and several entries are joined by "%".
     */
    public void grantWarLoot() {
        int yjckl = RandomUtils.randomInt(1, 400);
        if (yjckl <= 5) {
            String di99 = "";
            String ft2 = "";
            if (RegionConfig.materialNotes.contains("%")) {
                String[] dcl = StringUtils.split(RegionConfig.materialNotes, "%");
                di99 = dcl[RandomUtils.randomInt(0, dcl.length - 1)];
                String cjxs = di99;
                ft2 = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")");
                di99 = cjxs;
            } else {
                String cjxs = RegionConfig.materialNotes;
                ft2 = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")");
                di99 = cjxs;
            }
            String DescRoples = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] date = StringUtils.split(DescRoples, "/");
            String addRoples = "";
            int numroy = 0;
            // If several bag rows share the name, the last one decides the count. Index 3 is taken
            // as the quantity column of SELECT *.
            for (int k = 0; k < ArrayUtils.length(date); k++) {
                String[] date1 = StringUtils.split(date[k], "-");
                if (date1[1].equals(di99)) {
                    addRoples = date1[1];
                    numroy = NumberParser.parseInt(date1[3]);
                }
            }
            // An existing item has its quantity raised by name. Otherwise a new row is inserted
            // with a random id and quantity 1. If the parsed name is empty, the update branch is
            // taken because addRoples starts as "".
            if (addRoples.equals(di99)) {
                numroy += 1;
                DatabaseHelper.execute("update 背包库 set 数量='" + numroy + "' where 名称='" + di99 + "';");
            } else {
                // The columns are inserted positionally, with the type set to '材料' and the lock
                // state set to '未锁定'.
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + di99 + "','材料','1','0','" + ft2 + "','无','无','无','未锁定'");
            }
            battleLog += "<font color=Red>战利品：</font>" + di99 + "(1颗)<br />";
            evalLog = di99 + "(1颗)<br />" + evalLog;
        }
    }

    /**
     * randomInt(1, 5) never exceeds 5, so this branch runs on every call. The amount given is the
     * tower count, not 1.
     */
    public void grantWarLootBonus() {
        int yjckl = RandomUtils.randomInt(1, 5);
        if (yjckl <= 5) {
            String di99 = "";
            String ft2 = "";
            if (RegionConfig.materialNotes.contains("%")) {
                String[] dcl = StringUtils.split(RegionConfig.materialNotes, "%");
                di99 = dcl[RandomUtils.randomInt(0, dcl.length - 1)];
                String cjxs = di99;
                ft2 = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")");
                di99 = cjxs;
            } else {
                String cjxs = RegionConfig.materialNotes;
                ft2 = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")");
                di99 = cjxs;
            }
            String DescRoples = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] date = StringUtils.split(DescRoples, "/");
            String addRoples = "";
            // This reads the tower count that settleBattle has already raised by one, so the
            // honour amount granted equals the new floor number.
            String[] otherSet = StringUtils.split(DatabaseHelper.queryRow("其他设置", "id='1'", "-", "\n"), "-");
            int gjd = NumberParser.parseInt(otherSet[1]);
            int numroy = 0;
            for (int k = 0; k < ArrayUtils.length(date); k++) {
                String[] date1 = StringUtils.split(date[k], "-");
                if (date1[1].equals(di99)) {
                    addRoples = date1[1];
                    numroy = NumberParser.parseInt(date1[3]);
                }
            }
            if (addRoples.equals(di99)) {
                numroy = numroy + gjd;
                DatabaseHelper.execute("update 背包库 set 数量='" + numroy + "' where 名称='" + di99 + "';");
            } else {
                // A new item starts with the tower count as its quantity, not 1.
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + di99 + "','材料','" + gjd + "','0','" + ft2 + "','无','无','无','未锁定'");
            }
            battleLog += "<font color=Red>战利品：</font>" + di99 + "(" + gjd + "荣誉)<br />";
            evalLog = di99 + "(" + gjd + "荣誉)<br />" + evalLog;
        }
    }

    /**
     * Has a 5-in-300 chance to add a skill book. Here the bracketed part is stored in the skill
     * column rather than the material column.
     */
    public void grantSkillReward() {
        int zljkl = RandomUtils.randomInt(1, 300);
        if (zljkl <= 5) {
            String diJyl = "";
            String ft = "";
            if (RegionConfig.skillDescriptions.contains("%")) { // 多个
                String[] dcl = StringUtils.split(RegionConfig.skillDescriptions, "%"); // 多个
                diJyl = dcl[RandomUtils.randomInt(0, dcl.length - 1)]; // 随机一个
                String cjxs = diJyl;
                ft = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")"); // (名字)
                diJyl = cjxs;
            } else {
                String cjxs = RegionConfig.skillDescriptions;
                ft = StringUtils.between(cjxs, "[", "]");
                cjxs = StringUtils.between(cjxs, "(", ")"); // (名字)
                diJyl = cjxs;
            }
            String modelRoples = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
            String[] modelDate = StringUtils.split(modelRoples, "/");
            String modelName = ""; // 名称
            int ts = 0;
            for (int k = 0; k < ArrayUtils.length(modelDate); k++) {
                String[] date1 = StringUtils.split(modelDate[k], "-");
                if (date1[1].equals(diJyl)) {
                    modelName = date1[1];
                    ts = NumberParser.parseInt(date1[3]);
                }
            }
            if (modelName.equals(diJyl)) {
                ts = ts + 1;
                DatabaseHelper.execute("update 背包库 set 数量='" + ts + "' where 名称='" + diJyl + "';");
            } else {
                DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "','" + diJyl + "','技能','1','0','无','" + ft + "','无','无','未锁定'");

            }
            battleLog += "<font color=Red>战利品：</font>" + diJyl + "(" + ft + ")<br />";
            evalLog = diJyl + "(" + ft + ")<br />" + evalLog;
        }
    }

    /**
     * Has a 5-in-3500 chance to add a pet. The statBonuses entries use "{attribute}(name)", with
     * braces where the other loot lists use square brackets.
     */
    public void grantPetReward() {
        int ff = 0;
        int fs = 0;
        int fj = 0;
        int bj = 0;
        int ms2 = 0;
        int wx = 0;
        int yx = 0;
        int yi = 0;
        int gdjscz = 0;
        int zks = 0;
        int jimie = 0;
        int jy1 = 0;
        int bl2 = 0;

        int ffVal = 0;
        int fsVal = 0;
        int fjVal = 0;
        int bjVal = 0;
        int ms2Val = 0;
        int wxVal = 0;
        int yxVal = 0;
        int yiVal = 0;
        int gdjsczVal = 0;
        int zksVal = 0;
        int jimieVal = 0;
        int jy1Val = 0;
        int bl2Val = 0;
        int lzh4 = 0;
        int hl5 = 0;
        int vg6 = 0;
        int qnan = 0;

        String diJyl = "";
        String ft = "";
        int sjzbi = RandomUtils.randomInt(1, 3500);
        if (sjzbi <= 5) {

            if (RegionConfig.statBonuses.contains("%")) { // 多个
                String[] dcl = StringUtils.split(RegionConfig.statBonuses, "%"); // 多个
                diJyl = dcl[RandomUtils.randomInt(0, dcl.length - 1)]; // 随机一个
                String cjxs = diJyl;
                ft = StringUtils.between(cjxs, "{", "}");
                cjxs = StringUtils.between(cjxs, "(", ")");
                diJyl = cjxs;
            } else {
                String cjxs = RegionConfig.statBonuses;
                ft = StringUtils.between(cjxs, "{", "}");
                cjxs = StringUtils.between(cjxs, "(", ")");
                diJyl = cjxs;
            }


            // A colour and a quality are drawn independently from the "%"-separated lists in
            // RegionConfig.
            String[] ncl1 = StringUtils.split(RegionConfig.colors, "%");
            String carwheel1 = ncl1[RandomUtils.randomInt(0, ncl1.length - 1)]; // 颜色
            String[] ncl = StringUtils.split(RegionConfig.qualities, "%");
            String carwheel2 = ncl[RandomUtils.randomInt(0, ncl.length - 1)]; // 品质
            // 按颜色随机基础属性
            if (carwheel1.equals("白色")) {
                ff = RandomUtils.randomInt(3, 10);
                fs = RandomUtils.randomInt(3, 8);
                fj = RandomUtils.randomInt(3, 6);
                ms2 = RandomUtils.randomInt(3, 6);
                bj = RandomUtils.randomInt(2, 6);
                wx = RandomUtils.randomInt(2, 6);
                yx = RandomUtils.randomInt(1, 2);
                yi = RandomUtils.randomInt(1, 2);
                RandomUtils.randomInt(1, 10);
                jy1 = RandomUtils.randomInt(5, 10);
                bl2 = RandomUtils.randomInt(5, 10);
                RandomUtils.randomInt(2, 5);
                RandomUtils.randomInt(5, 10);
                RandomUtils.randomInt(5, 10);
                gdjscz = RandomUtils.randomInt(1, 3);
                zks = RandomUtils.randomInt(1, 3);
                jimie = RandomUtils.randomInt(1, 3);
            }
            if (carwheel1.equals("绿色")) {
                ff = RandomUtils.randomInt(10, 20);
                fs = RandomUtils.randomInt(6, 15);
                fj = RandomUtils.randomInt(4, 10);
                ms2 = RandomUtils.randomInt(4, 10);
                bj = RandomUtils.randomInt(4, 8);
                wx = RandomUtils.randomInt(4, 8);
                yx = RandomUtils.randomInt(2, 4);
                yi = RandomUtils.randomInt(2, 4);
                RandomUtils.randomInt(5, 15);
                jy1 = RandomUtils.randomInt(10, 20);
                bl2 = RandomUtils.randomInt(10, 20);
                RandomUtils.randomInt(4, 8);
                RandomUtils.randomInt(8, 15);
                RandomUtils.randomInt(8, 15);
                gdjscz = RandomUtils.randomInt(2, 4);
                zks = RandomUtils.randomInt(2, 4);
                jimie = RandomUtils.randomInt(2, 4);
            }
            if (carwheel1.equals("蓝色")) {
                ff = RandomUtils.randomInt(15, 30);
                fs = RandomUtils.randomInt(8, 25);
                fj = RandomUtils.randomInt(6, 16);
                ms2 = RandomUtils.randomInt(6, 16);
                bj = RandomUtils.randomInt(6, 14);
                wx = RandomUtils.randomInt(6, 14);
                yx = RandomUtils.randomInt(4, 6);
                yi = RandomUtils.randomInt(4, 6);
                RandomUtils.randomInt(8, 20);

                jy1 = RandomUtils.randomInt(15, 30);
                bl2 = RandomUtils.randomInt(15, 30);
                RandomUtils.randomInt(6, 12);
                RandomUtils.randomInt(12, 20);
                RandomUtils.randomInt(12, 20);
                gdjscz = RandomUtils.randomInt(4, 6);
                zks = RandomUtils.randomInt(4, 6);
                jimie = RandomUtils.randomInt(4, 6);
            }
            if (carwheel1.equals("紫色")) {
                ff = RandomUtils.randomInt(25, 40);
                fs = RandomUtils.randomInt(10, 30);
                fj = RandomUtils.randomInt(10, 26);
                ms2 = RandomUtils.randomInt(10, 26);
                bj = RandomUtils.randomInt(8, 20);
                wx = RandomUtils.randomInt(8, 20);
                yx = RandomUtils.randomInt(6, 8);
                yi = RandomUtils.randomInt(6, 8);
                RandomUtils.randomInt(10, 30);
                jy1 = RandomUtils.randomInt(20, 40);
                bl2 = RandomUtils.randomInt(20, 40);
                RandomUtils.randomInt(8, 18);
                RandomUtils.randomInt(18, 30);
                RandomUtils.randomInt(18, 30);
                gdjscz = RandomUtils.randomInt(8, 10);
                zks = RandomUtils.randomInt(8, 10);
                jimie = RandomUtils.randomInt(8, 10);
            }
            if (carwheel1.equals("橙色")) {
                ff = RandomUtils.randomInt(30, 60);
                fs = RandomUtils.randomInt(20, 40);
                fj = RandomUtils.randomInt(10, 26);
                ms2 = RandomUtils.randomInt(10, 26);
                bj = RandomUtils.randomInt(8, 20);
                wx = RandomUtils.randomInt(8, 20);
                yx = RandomUtils.randomInt(6, 8);
                yi = RandomUtils.randomInt(6, 8);
                RandomUtils.randomInt(10, 30);
                jy1 = RandomUtils.randomInt(20, 40);
                bl2 = RandomUtils.randomInt(20, 40);
                RandomUtils.randomInt(8, 18);
                RandomUtils.randomInt(18, 30);
                RandomUtils.randomInt(18, 30);
                gdjscz = RandomUtils.randomInt(8, 10);
                zks = RandomUtils.randomInt(8, 10);
                jimie = RandomUtils.randomInt(8, 10);
            }
            // 按品质决定属性倍率
            if (carwheel2.equals("劣质")) {
                qnan = defaultLevel + 2;
            }
            if (carwheel2.equals("普通")) {
                qnan = defaultLevel + 3;
            }
            if (carwheel2.equals("精良")) {
                qnan = defaultLevel + 4;
            }
            if (carwheel2.equals("卓越")) {
                qnan = defaultLevel + 5;
            }
            if (carwheel2.equals("稀有")) {
                qnan = defaultLevel + 6;
            }
            if (carwheel2.equals("史诗")) {
                qnan = defaultLevel + 7;
            }
            if (carwheel2.equals("传奇")) {
                qnan = defaultLevel + 8;
            }
            if (carwheel2.equals("神话")) {
                qnan = defaultLevel + 9;
            }
            if (carwheel2.equals("超魂")) {
                qnan = defaultLevel + 10;
            }
            if (carwheel2.equals("黑魂")) {
                qnan = defaultLevel + 11;
            }


            // Each stat value is the base stat times qnan. For example, ff 8 with qnan 5 gives 40,
            // and yx 1 gives 1*5/2 = 2 by integer division. Under 力量, yiVal stays 0.
            if (ft.equals("力量")) {
                ffVal = ff * qnan * 1;
                fsVal = fs * qnan;
                fjVal = fj * qnan * 1;
                ms2Val = ms2 * qnan;
                bjVal = bj * qnan;
                wxVal = wx * qnan;
                yxVal = yx * qnan / 2;
                gdjsczVal = gdjscz * qnan;
                zksVal = zks * qnan;
                jimieVal = jimie * qnan * 1;
                jy1Val = jy1 * qnan;
                bl2Val = bl2 * qnan;
                // lzh4, hl5 and vg6 all scale ff, not their own base stats.
                lzh4 = ff * qnan;
                hl5 = ff * qnan;
                vg6 = ff * qnan;
            }
            if (ft.equals("体质")) {
                ffVal = ff * qnan;
                fsVal = fs * qnan;
                fjVal = fj * qnan;
                ms2Val = ms2 * qnan;
                bjVal = bj * qnan * 1;
                gdjsczVal = gdjscz * qnan * 1;
                zksVal = zks * qnan;
                jimieVal = jimie * qnan;
                jy1Val = jy1 * qnan;
                bl2Val = bl2 * qnan * 1;
                lzh4 = ff * qnan;
                hl5 = ff * qnan;
                vg6 = ff * qnan;
                yiVal = yi * qnan;
                yxVal = yx * qnan;
                wxVal = wx * qnan * 1;
            }
            if (ft.equals("敏捷")) {
                ffVal = ff * qnan;
                fsVal = fs * qnan;
                fjVal = fj * qnan;
                ms2Val = ms2 * qnan;
                bjVal = bj * qnan;
                wxVal = wx * qnan;
                yxVal = yx * qnan;
                yiVal = yi * qnan;
                gdjsczVal = gdjscz * qnan;
                zksVal = zks * qnan;
                jimieVal = jimie * qnan;
                jy1Val = jy1 * qnan * 1;
                bl2Val = bl2 * qnan;
                lzh4 = ff * qnan * 1;
                hl5 = ff * qnan * 1;
                vg6 = ff * qnan * 1;
            }
            if (ft.equals("智力")) {
                ffVal = ff * qnan;
                fsVal = fs * qnan * 1;
                fjVal = fj * qnan;
                ms2Val = ms2 * qnan * 1;
                bjVal = bj * qnan;
                wxVal = wx * qnan;
                yxVal = yx * qnan / 2;
                yiVal = yi * qnan;
                gdjsczVal = gdjscz * qnan;
                zksVal = zks * qnan * 1;
                jimieVal = jimie * qnan;
                jy1Val = jy1 * qnan;
                bl2Val = bl2 * qnan;
                lzh4 = ff * qnan;
                hl5 = ff * qnan;
                vg6 = ff * qnan;
            }
            if (!(diJyl.contains(" ")) || (!(diJyl.equals("")))) {

                // The insert is positional, so the value order must match the 宠物库 columns. ffVal
                // and fsVal each fill two adjacent columns.
                String modelRoples = "'" + RandomUtils.randomInt(1, 100000) + "','" + diJyl + "','1','0','100','" + carwheel1 + "','" + ffVal + "','" + ffVal + "','" + fsVal + "','" + fsVal + "','" + fjVal + "','" + ms2Val + "','" + bjVal + "','" + wxVal + "','" + yxVal + "','" + yiVal + "','" + gdjsczVal + "','" + zksVal + "','" + jimieVal + "','" + jy1Val + "','" + bl2Val + "','0','" + lzh4 + "','" + hl5 + "','" + vg6 + "','0','0','0','0','(普通攻击){1级}','0','(成长守护){1级}','未锁定'";
                DatabaseHelper.insert("宠物库", modelRoples);
                battleLog += "<font color=Red>战利品：</font>" + diJyl + "(" + carwheel1 + ")<br />";
                evalLog = diJyl + "(" + carwheel1 + ")<br />" + evalLog;
            }

        }
    }

    /**
     * Creates logqd.ini under the data path before sending the request. The callback receives the
     * local date as yyyy-MM-dd.
     */
    public void requestServerTime() {
        HttpRequest request = new HttpRequest();
        String today = TimeUtils.formatNow("yyyy-MM-dd");
        FileUtils.createFile(getDataPath() + "/logqd.ini");
        // The split result is discarded.
        StringUtils.split(DatabaseHelper.queryRow("基础属性", "id='1'", "-", "\n"), "-");
        request.setUrl("http://203.0.113.87/time.php");
        request.send(new ServerTimeCallback(this, today));
    }

}
