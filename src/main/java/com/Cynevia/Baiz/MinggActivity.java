/*
 * Runs the 命格 card screen: it builds the widget tree, loads the player's cards from the 命格背包 table
 * into a worn list and an unworn bag list, and turns button clicks into draws, wearing, levelling,
 * starring, locking and disassembly. Each action queries rows as separator-joined strings, splits
 * them into cells by index, writes changes back with SQL, then calls some of reloadWornCards,
 * reloadUnwornCards and refreshStatus so lists and counters match the database. Per-card rules
 * come from setLevelLimits, while showCardDetail writes the cost labels that the level-up methods
 * later parse back as prices. The widget fields assigned by createRootView must exist before
 * initUi and initData use them.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;

import java.text.DecimalFormat;

/**
 * Fields and methods are public, and each click listener, list handler, resume task and view
 * factory is constructed with this activity, so those classes hold a reference to the shared state
 * below.
 */
public class MinggActivity extends BaseActivity {
    /**
     * Bag cards whose 穿戴 cell is 0, as DataRow items; reloadUnwornCards clears and refills it and
     * backs unwornCardAdapter with it.
     */
    public ObjectList unwornCards = new ObjectList();
    public ItemListAdapter unwornCardAdapter;
    /**
     * Cards whose 穿戴 cell is nonzero; reloadWornCards clears and refills it. toggleWear also
     * appends id and 分类 rows here while scanning, and these last only until its closing
     * reloadWornCards.
     */
    public ObjectList wornCards = new ObjectList();
    public ItemListAdapter wornCardAdapter;
    /**
     * Set to true when a 背包库 row named 命格点 is found; none of the shown methods set it back to
     * false, so after one hit the later checks go straight to reading that row.
     */
    public boolean hasCardPoints = false;
    /**
     * Scratch flag for toggleWear: set when a worn card shares the selected card's type, and put
     * back to false after it is read and in the unwear branch.
     */
    public boolean sameTypeWorn = false;
    /**
     * Database id of the card shown in the detail panel; toggleWear, the level and star methods,
     * disassembleCard and toggleLock filter their SELECTs, updates and deletes on it.
     */
    public int selectedCardId = 0;
    /**
     * Number of unworn cards counted by the last reloadUnwornCards; addCard refuses new cards once
     * it reaches 50, the capacity also shown in bagCapacityText.
     */
    public int bagCardCount = 0;
    /**
     * Number of worn cards counted by the last reloadWornCards; toggleWear compares it with the
     * wear limit held in 其他设置 column 4.
     */
    public int wornCardCount = 0;
    /**
     * Maximum level for the card last passed to setLevelLimits, star times 10; levelUpOnce and
     * levelUpTen refuse to raise a card past it.
     */
    public int levelCap = 0;
    public int levelCostBase = 0;
    /**
     * Highest star for the quality last given to setLevelLimits; gradeUpStar stops once a card's
     * star reaches it.
     */
    public int starCap = 0;
    /**
     * Multiplied by the current star in gradeUpStar to give the 命格点 price of the next star.
     */
    public int starCostFactor = 0;
    /**
     * Effect value formatted with three decimals by the last level-up; it is what gets stored in
     * the 效果 column and passed to showCardDetail.
     */
    public String effectText = "";

    /**
     * The constructor publishes this object through the static instance, which initUi and
     * registerTamperCheck go through. The most recently constructed activity is the one it refers to.
     */
    public MinggActivity() { instance = this; }

    /**
     * Static handle set by the constructor; initUi and registerTamperCheck call through it rather
     * than through this.
     */
    public static MinggActivity instance;

    @Override
    public void initUi() {
        super.initUi();
        instance.setActionBarVisible(false);
        instance.setStatusBarColor(0xff000000);
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        DatabaseHelper.open(getDataPath()+"/type.db");
        CardRegistry.buildTable();
        reloadWornCards();
        reloadUnwornCards();
        refreshStatus();
        GameDataSaver.saveKeyTimes();
    }

    @Override
    public void initData() {
        registerTamperCheck();
        bindWearClick();
        bindStarUpClick();
        bindUnlockCapClick();
        bindDisassembleClick();
        bindDisassembleLongClick();
        bindDrawOneClick();
        bindLockClick();
        bindDrawTenClick();
        bindLevelOneUpClick();
        bindLevelTenUpClick();
        bindUnwornList();
        bindWornList();
    }

    public void registerTamperCheck() {
        // The task is installed as the resume listener of the static instance, which is this
        // activity unless another MinggActivity has been constructed since.
        instance.setResumeListener(new MinggTamperCheckTask(this));
    }

    public void reloadWornCards() {
        wornCardList.clear();
        wornCards.clearAll();
        wornCardCount = 0;
        // Rows come back joined with / and fields with -, so the cell indices follow the column
        // list: 0 id, 1 名称, 2 等级, 3 星级, 4 品质, 5 类型, 6 效果, 7 锁定, 8 穿戴, 9 介绍. The split assumes no
        // stored value contains either separator.
        String rows = DatabaseHelper.query("SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;", "-", "/");
        String[] lines = StringUtils.split(rows, "/");
        for (int i = 0; i < ArrayUtils.length(lines); i++) {
            String[] cells = StringUtils.split(lines[i], "-");
            DataRow item = new DataRow();
            // Any nonzero 穿戴 value counts as worn here, while reloadUnwornCards takes exactly 0,
            // so each row lands in exactly one of the two lists.
            if (NumberParser.toInt(cells[8]) != 0) {
                item.put("id", cells[0]);
                item.put("名称", cells[1]);
                item.put("等级", cells[2]);
                item.put("星级", cells[3]);
                // Map keys do not match column names: 类型 receives the 锁定 cell (index 7) and 分类
                // receives the 类型 cell (index 5).
                item.put("类型", cells[7]);
                item.put("效果", cells[6]);
                item.put("品质", cells[4]);
                item.put("介绍", cells[9]);
                item.put("分类", cells[5]);
                wornCards.addItem(item);
                wornCardCount++;
            }
        }
        // A new adapter is built on each reload rather than updating the old one, and the view
        // factory is attached after setAdapter.
        wornCardAdapter = new ItemListAdapter(wornCards);
        wornCardList.setAdapter(wornCardAdapter);
        wornCardAdapter.setViewFactory(new EquipItemTextBuilder(this));
    }

    public void reloadUnwornCards() {
        unwornCardList.clear();
        unwornCards.clearAll();
        bagCardCount = 0;
        String rows = DatabaseHelper.query("SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;", "-", "/");
        String[] lines = StringUtils.split(rows, "/");
        for (int i = 0; i < ArrayUtils.length(lines); i++) {
            String[] cells = StringUtils.split(lines[i], "-");
            DataRow item = new DataRow();
            // Exactly 0 in 穿戴 means the card is in the bag; the same key mapping as
            // reloadWornCards applies, including 类型 holding the lock state.
            if (NumberParser.toInt(cells[8]) == 0) {
                item.put("id", cells[0]);
                item.put("名称", cells[1]);
                item.put("等级", cells[2]);
                item.put("星级", cells[3]);
                item.put("类型", cells[7]);
                item.put("效果", cells[6]);
                item.put("品质", cells[4]);
                item.put("介绍", cells[9]);
                item.put("分类", cells[5]);
                bagCardCount++;
                unwornCards.addItem(item);
            }
        }
        // The /50 shown here is the same limit addCard enforces through bagCardCount.
        bagCapacityText.setText("背包容量:" + bagCardCount + "/50");
        unwornCardAdapter = new ItemListAdapter(unwornCards);
        unwornCardList.setAdapter(unwornCardAdapter);
        unwornCardAdapter.setViewFactory(new ItemLabelTextBuilder(this));
    }

    /**
     * Each bind method pairs one widget with its listener class; disassembleButton gets both a
     * click action and a long-click action, matching the 长按分解全部 hint in disassembleCard's toast.
     */
    public void bindWearClick() { wearButton.setOnClickListener(new MinggWearToggleAction(this)); }
    public void bindStarUpClick() { starUpButton.setOnClickListener(new MinggStarUpAction(this)); }
    public void bindUnlockCapClick() { unlockCapButton.setOnClickListener(new MinggUnlockCapAction(this)); }
    public void bindDisassembleClick() { disassembleButton.setOnClickListener(new MinggDisassembleAction(this)); }
    public void bindDisassembleLongClick() { disassembleButton.setOnLongClickListener(new MinggDisassembleAllAction(this)); }
    public void bindDrawOneClick() { drawOneText.setOnClickListener(new MinggDrawOneAction(this)); }
    public void bindLockClick() { lockButton.setOnClickListener(new MinggLockToggleAction(this)); }
    public void bindDrawTenClick() { drawTenText.setOnClickListener(new MinggDrawTenAction(this)); }
    public void bindLevelOneUpClick() { levelOneText.setOnClickListener(new MinggLevelUpOneAction(this)); }
    public void bindLevelTenUpClick() { levelTenText.setOnClickListener(new MinggLevelUpTenAction(this)); }

    
    /**
     * Spends 500 点券 for one random card, keeps the pity counter in 其他设置 column 3 and adds a second
     * red card when that counter reaches 150. Nothing is charged or written when the balance is
     * below 500.
     */
    public void drawLottery() {
        // The table-and-condition form of query returns the row with id 1 of 基础属性 as one -joined
        // string.
        String profile = DatabaseHelper.query("基础属性", "id='"+"1"+"'", "-", "\n");
        String[] playerInfo = StringUtils.split(profile, "-");
        String settings = DatabaseHelper.query("其他设置", "id='"+"1"+"'", "-", "\n");
        String[] settingFields = StringUtils.split(settings, "-");
        // Column 9 of the 基础属性 row holds the 点券 balance; column 3 of the 其他设置 row is the draw
        // counter that refreshStatus shows as 保底命格 x/150.
        int coinBalance = NumberParser.toInt(playerInfo[9]);
        int drawCount = NumberParser.toInt(settingFields[3]);
        if (coinBalance < 500) {
            showToast("当前点券不足");
        } else {
            String pool = "巨熊%智慧%疾风%健康%生命%魔力%破坏%破败%铁壁%帷幕%鹰眼%狂暴%守护%治愈%灵犀%迅捷%精准%嗜血%偷窃%贪婪%致命%畏惧%城墙%魔法领悟%物理领悟%恶魔凝视%守护天神%大天使%荆棘";
            String[] names = StringUtils.split(pool, "%");
            // Picks one of the 29 names in the pool; the pity card added at the end reuses this
            // same name with quality 红色.
            String name = names[RandomUtils.randomInt(0, names.length - 1)];
            int roll = RandomUtils.randomInt(1, 1000);
            String quality;
            // Of the values 1 to 1000, 5 give 红色, 45 橙色, 50 紫色, 200 蓝色, 200 绿色 and the remaining
            // 500 白色; a roll of 73, for instance, fails the first two tests and stops at 紫色.
            if (roll <= 5) {
                quality = "红色";
                // A red card resets the pity counter
                DatabaseHelper.execute("update 其他设置 set 抽奖次数='" + 0 + "' where id='" + "1" + "'");
            } else if (roll <= 50) {
                quality = "橙色";
            } else if (roll <= 100) {
                quality = "紫色";
            } else if (roll <= 300) {
                quality = "蓝色";
            } else if (roll <= 500) {
                quality = "绿色";
            } else {
                quality = "白色";
            }
            // addCard looks up name plus quality in CardRegistry.table and dereferences the
            // result, so every pool name needs an entry for every quality.
            addCard(name, quality, 500);
            coinBalance -= 500;
            // The new balance is written as an absolute value computed from the read at the start
            // of the method.
            DatabaseHelper.execute("update 基础属性 set 点券='" + coinBalance + "';");
            // roundCount comes from the counter read at the start of this method and is written
            // back after the roll; after a red card it stays at the reset 0.
            int roundCount = quality.equals("红色") ? 0 : drawCount + 1;
            DatabaseHelper.execute("update 其他设置 set 抽奖次数='" + roundCount + "' where id='" + "1" + "'");
            // Every 150 draws grant an extra red card
            if (roundCount >= 150) {
                // Example: a counter of 149 before a non-red draw becomes 150, is written, then
                // immediately reset to 0 and a second 红色 card with the same name is added.
                DatabaseHelper.execute("update 其他设置 set 抽奖次数='" + 0 + "' where id='" + "1" + "'");
                addCard(name, "红色", 500);
            }
        }
    }

    /**
     * Inserts one new card at level 0, star 1, unlocked and unworn, taking type, effect value and
     * note from the CardRegistry entry keyed by name plus quality.
     */
    public void addCard(String name, String quality, int cost) {
        String rows = DatabaseHelper.query("SELECT * FROM 命格背包;", "-", "/");
        String[] lines = StringUtils.split(rows, "/");
        for (int i = 0; i < ArrayUtils.length(lines); i++) {
            String[] cells = StringUtils.split(lines[i], "-");
            if (cells[1].equals(name)) {
                name = cells[1];
            }
        }
        // The limit compares against bagCardCount as counted by the last reloadUnwornCards.
        if (!(bagCardCount >= 50)) {
            String key = name + quality;
            // The lookup key is the name followed directly by the quality, e.g. 巨熊 and 红色 give
            // 巨熊红色.
            CardData data = (CardData) (CardRegistry.table.get(key));
            String type = data.getType();
            String effectValue = String.valueOf(data.getValue());
            String intro = data.getNote();
            String id = String.valueOf(RandomUtils.randomInt(1, 100000));
            // Values are positional, in the order id, 名称, 等级 0, 星级 1, 品质, 类型, 效果, 锁定 未锁, 穿戴 0, 介绍,
            // so the table's own column order must be this one.
            String values = "'" + id + "'," + "'" + name + "'," + "'" + 0 + "'," + "'" + 1 + "'," + "'" + quality + "',"+"'"+ type + "',"+"'"+ effectValue + "'," +"'"+ "未锁" +"',"+"'"+0+"',"+"'"+intro +"'" ;
            DatabaseHelper.insert("命格背包",values );
        } else {
            showToast("背包容量已达上限");
        }
    }

    
    /**
     * The wearButton label decides the mode: 穿戴 tries to wear the selected card, any other text
     * unwears it. Wearing needs a worn count below the limit in 其他设置 column 4, a selected card,
     * and no worn card of the same 类型. Both lists are reloaded on every path.
     */
    public void toggleWear() {
        if (wearButton.getText().equals("穿戴")) {
            String settings = DatabaseHelper.query("其他设置", "id='"+"1"+"'", "-", "\n");
            String[] settingFields = StringUtils.split(settings, "-");
            // Column 4 of 其他设置 is the same 命格上限 that unlockCap raises by one per purchase, up to
            // 5.
            int wearLimit = NumberParser.toInt(settingFields[4]);
            if (wornCardCount < wearLimit) {
                if (selectedCardName.getText().equals("无")) {
                    showToast("穿戴失败，没有选择命格卡");
                } else {
                    // The selected row is fetched by id; its cell 5 is the 类型 compared below with
                    // cell 5 of each worn row.
                    String record = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
                    String[] fields = StringUtils.split(record, "-");
                    String category = fields[5];
                    String rows = DatabaseHelper.query("SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;", "-", "/");
                    String[] lines = StringUtils.split(rows, "/");
                    for (int i = 0; i < ArrayUtils.length(lines); i++) {
                        String[] cells = StringUtils.split(lines[i], "-");
                        DataRow item = new DataRow();
                        // Here only 穿戴 equal to 1 counts as worn; a type match sets sameTypeWorn
                        // but the scan keeps going through the remaining rows.
                        if (NumberParser.toInt(cells[8]) == 1) {
                            item.put("id", cells[0]);
                            item.put("分类", cells[5]);
                            wornCards.addItem(item);
                            if (category.equals(cells[5])) {
                                sameTypeWorn = true;
                            }
                        }
                    }
                    if (sameTypeWorn) {
                        showToast("同类型无法穿戴");
                        sameTypeWorn = false;
                    } else {
                        DatabaseHelper.execute("update 命格背包 set 穿戴='" + 1 + "' where id='" + selectedCardId + "';");
                        sameTypeWorn = false;
                        wearButton.setText("卸下");
                    }
                }
            } else {
                showToast("穿戴已达上限");
            }
        } else {
            // Unwearing runs no checks and writes 0 to 穿戴 for selectedCardId.
            DatabaseHelper.execute("update 命格背包 set 穿戴='" + 0 + "' where id='" + selectedCardId + "';");
            sameTypeWorn = false;
            wearButton.setText("穿戴");
        }
        // Reloading both lists moves the card between them and refreshes wornCardCount and
        // bagCardCount for the next call.
        reloadWornCards();
        reloadUnwornCards();
    }

    
    /**
     * Raises the selected card one level if it is below levelCap and the 命格点 stock covers the
     * price shown in levelOneCostText. The price is not recomputed here but parsed from that
     * label, which showCardDetail wrote. On success the row is updated, reread, redisplayed and
     * the points deducted.
     */
    public void levelUpOnce() {
        if (selectedCardName.getText().equals("无")) {
            showToast("升级失败，没有选择命格卡");
        } else {
            // Any row returned for 命格点 sets hasCardPoints; an empty result leaves the flag as it
            // was.
            String query = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点';", "-", "/");
            if (!query.equals("")) {
                hasCardPoints = true;
            }
            if (hasCardPoints) {
                String pointsRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点'" + " and " + "名称" + "='命格点';", "-", "/"), "/")[0];
                String[] pointsFields = StringUtils.split(pointsRecord, "-");
                // Cell 3 of the 背包库 row is the quantity, the same cell addMaterial increments.
                int pointsOwned = NumberParser.toInt(pointsFields[3]);
                // The label text has : replaced by 命格 before NumberParser.toInt reads it, so the
                // price is whatever number showCardDetail last put in the label.
                int pointsCost = NumberParser.toInt(StringUtils.replace(levelOneCostText.getText(), ":", "命格"));
                String cardRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
                String[] cardFields = StringUtils.split(cardRecord, "-");
                int level = NumberParser.toInt(cardFields[2]);
                int star = NumberParser.toInt(cardFields[3]);
                double baseEffect = NumberParser.parseDouble(cardFields[6]);
                String quality = cardFields[4];
                String cardName = cardFields[1];
                // Sets levelCap, starCap and starCostFactor for this card's quality and star
                // before the cap test below.
                setLevelLimits(quality, star);
                if (level < levelCap) {
                    if (pointsOwned >= pointsCost) {
                        String key = cardName + quality;
                        CardData cardData = (CardData) (CardRegistry.table.get(key));
                        // The new effect is the stored one plus the registry's per-level step; for
                        // example 1.5 with a step of 0.25 gives 1.75, stored as 1.750.
                        double newValue = baseEffect + cardData.getLevelStep();
                        DecimalFormat formatter = new DecimalFormat("0.000");
                        effectText = formatter.format(newValue);
                        level++;
                        DatabaseHelper.execute("update 命格背包 set 等级='" + level + "',效果='" + effectText + "' where id='" + selectedCardId + "';");
                        // The row is read back so the panel shows the values as stored, including
                        // 介绍 from cell 9.
                        String updateRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
                        String[] updateFields = StringUtils.split(updateRecord, "-");
                        int newLevel = NumberParser.toInt(updateFields[2]);
                        String newIntro = updateFields[9];
                        int newStar = NumberParser.toInt(updateFields[3]);
                        // The intro argument receives column 介绍 (index 9), so the panel shows
                        // "介绍:effect%".
                        showCardDetail(newLevel, effectText, newIntro, quality, newStar);
                        reloadWornCards();
                        reloadUnwornCards();
                        // deductMaterial writes pointsOwned minus pointsCost as an absolute
                        // quantity, using the stock read before the update.
                        deductMaterial(pointsOwned, pointsCost);
                        refreshStatus();
                    } else {
                        showToast("升级失败，命格点不足");
                    }
                } else {
                    showToast("命格等级已达上限");
                }
            } else {
                showToast("升级失败，命格点不足");
            }
        }
    }

    
    /**
     * Like levelUpOnce but adds up to ten levels at once, priced by levelTenCostText. Unlike
     * levelUpOnce, the card row is read and the cap checked before the point stock is looked at.
     */
    public void levelUpTen() {
        if (selectedCardName.getText().equals("无")) {
            showToast("升级失败，没有选择命格卡");
        } else {
            String query = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点';", "-", "/");
            if (!query.equals("")) {
                hasCardPoints = true;
            }
            String cardRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
            String[] cardFields = StringUtils.split(cardRecord, "-");
            int level = NumberParser.toInt(cardFields[2]);
            int star = NumberParser.toInt(cardFields[3]);
            double baseEffect = NumberParser.parseDouble(cardFields[6]);
            String quality = cardFields[4];
            String cardName = cardFields[1];
            setLevelLimits(quality, star);
            if (level < levelCap) {
                // The step is clamped to the remaining room: with levelCap 30 and level 25 it is
                // 5, so the card lands exactly on 30; with level 12 it is the full 10.
                int step = (level + 10) > levelCap ? (levelCap - level) : 10;
                if (hasCardPoints) {
                    String pointsRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点'" + " and " + "名称" + "='命格点';", "-", "/"), "/")[0];
                    String[] pointsFields = StringUtils.split(pointsRecord, "-");
                    int pointsOwned = NumberParser.toInt(pointsFields[3]);
                    // The price is the full ten-level label value even when step is smaller than
                    // 10.
                    int pointsCost = NumberParser.toInt(StringUtils.replace(levelTenCostText.getText(), ":", "命格"));
                    if (pointsOwned >= pointsCost) {
                        String key = cardName + quality;
                        CardData cardData = (CardData) (CardRegistry.table.get(key));
                        // The effect gains getTenLevelStep() a single time, whatever step turns out to
                        // be.
                        double newValue = cardData.getTenLevelStep() + baseEffect;
                        DecimalFormat formatter = new DecimalFormat("0.000");
                        effectText = formatter.format(newValue);
                        // Level and effect are written together in one update for selectedCardId.
                        DatabaseHelper.execute("update 命格背包 set 等级='" + (level + step) + "',效果='" + effectText + "' where id='" + selectedCardId + "';");
                        String updateRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
                        String[] updateFields = StringUtils.split(updateRecord, "-");
                        int newLevel = NumberParser.toInt(updateFields[2]);
                        String newIntro = updateFields[9];
                        int newStar = NumberParser.toInt(updateFields[3]);
                        showCardDetail(newLevel, effectText, newIntro, quality, newStar);
                        reloadWornCards();
                        reloadUnwornCards();
                        deductMaterial(pointsOwned, pointsCost);
                        refreshStatus();
                    } else {
                        showToast("升级失败，命格点不足");
                    }
                } else {
                    showToast("升级失败，命格点不足");
                }
            } else {
                showToast("等级已达上限");
            }
        }
    }

    
    /**
     * Raises the selected card one star when below starCap, paying starLevel times starCostFactor
     * 命格点. Only 星级 changes in the row; the higher star raises levelCap through setLevelLimits and
     * the maximum shown by showCardDetail.
     */
    public void gradeUpStar() {
        if (selectedCardName.getText().equals("无")) {
            showToast("并未选择要升星的命格卡");
        } else {
            String query = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点';", "-", "/");
            if (!query.equals("")) {
                hasCardPoints = true;
            }
            String cardRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
            String[] cardFields = StringUtils.split(cardRecord, "-");
            String quality = cardFields[4];
            int starLevel = NumberParser.toInt(cardFields[3]);
            String effectValue = cardFields[6];
            setLevelLimits(quality, starLevel);
            if (starLevel < starCap) {
                if (hasCardPoints) {
                    String pointsRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点'" + " and " + "名称" + "='命格点';", "-", "/"), "/")[0];
                    String[] pointsFields = StringUtils.split(pointsRecord, "-");
                    int pointsOwned = NumberParser.toInt(pointsFields[3]);
                    // Example: a 绿色 card at star 2 costs 2 * 200 = 400 points and may climb as far
                    // as star 7.
                    int pointsCost = starLevel * starCostFactor;
                    if (pointsOwned >= pointsCost) {
                        starLevel++;
                        DatabaseHelper.execute("update 命格背包 set 星级='" + starLevel + "' where id='" + selectedCardId + "';");
                        String updateRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
                        String[] updateFields = StringUtils.split(updateRecord, "-");
                        int newLevel = NumberParser.toInt(updateFields[2]);
                        String newIntro = updateFields[9];
                        int newStar = NumberParser.toInt(updateFields[3]);
                        // The effect passed is the one read before the update, since only 星级
                        // changed.
                        showCardDetail(newLevel, effectValue, newIntro, quality, newStar);
                        reloadWornCards();
                        reloadUnwornCards();
                        deductMaterial(pointsOwned, pointsCost);
                        refreshStatus();
                    } else {
                        showToast("材料【需:" + pointsCost + "命格】");
                    }
                } else {
                    showToast("材料不足");
                }
            } else {
                showToast("命格卡星级已满");
            }
        }
    }

    
    /**
     * Buys one more wear slot with 点券, raising 其他设置 column 4 up to a maximum of 5.
     */
    public void unlockCap() {
        String profile = DatabaseHelper.query("基础属性", "id='"+"1"+"'", "-", "\n");
        String[] playerInfo = StringUtils.split(profile, "-");
        String settings = DatabaseHelper.query("其他设置", "id='"+"1"+"'", "-", "\n");
        String[] settingFields = StringUtils.split(settings, "-");
        int coinBalance = NumberParser.toInt(playerInfo[9]);
        int capLevel = NumberParser.toInt(settingFields[4]);
        // capLevel * 5000 is integer arithmetic before the division by 1.5: at capLevel 2 it is
        // 10000 / 1.5, about 6666.67, and NumberParser.toInt of that is both the price shown and
        // the amount charged. At capLevel 0 the price is 0.
        double capCost = capLevel * 5000 / 1.5;
        // The test is on the current level, so the last purchase allowed takes the limit from 4 to
        // 5.
        if (capLevel < 5) {
            if (coinBalance < NumberParser.toInt(capCost)) {
                showToast("解锁上限需【" + NumberParser.toInt(capCost) + "】点券");
            } else {
                showToast("解锁命格上限成功");
                capLevel++;
                coinBalance = coinBalance - NumberParser.toInt(capCost);
                DatabaseHelper.execute("update 基础属性 set 点券='" + coinBalance + "';");
                DatabaseHelper.execute("update 其他设置 set 命格上限='" + capLevel + "' where id='" + "1" + "';");
                refreshStatus();
            }
        } else {
            showToast("解锁上限已达最高");
        }
    }

    /**
     * Destroys the selected unworn, unlocked card and credits 命格点 by quality and level. Worn or
     * locked cards only produce a toast, but the lists and status are reloaded either way.
     */
    public void disassembleCard() {
        if (selectedCardName.getText().equals("无")) {
            showToast("并未选择需要分解的命格卡");
        } else {
            String cardRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 命格背包 WHERE id='" + selectedCardId + "'" + " and " + "id" + "='" + selectedCardId + "';", "-", "/"), "/")[0];
            String[] cardFields = StringUtils.split(cardRecord, "-");
            int level = NumberParser.toInt(cardFields[2]);
            String quality = cardFields[4];
            String lockState = cardFields[7];
            int wearState = NumberParser.toInt(cardFields[8]);
            // 白色, 绿色 and 蓝色 give 3 + level*3/2, 紫色 4 + level*4/2, 橙色 5 + level*5/2 and 红色 6 +
            // level*6/2, in integer division; at level 5 that is 10, 14, 17 and 21. Quality is
            // compared with equals here, and one matching none of the six gives 0.
            int payout = 0;
            if (quality.equals("白色")) {
                payout = 3 + level * 3 / 2;
            }
            if (quality.equals("绿色")) {
                payout = 3 + level * 3 / 2;
            }
            if (quality.equals("蓝色")) {
                payout = 3 + level * 3 / 2;
            }
            if (quality.equals("紫色")) {
                payout = 4 + level * 4 / 2;
            }
            if (quality.equals("橙色")) {
                payout = 5 + level * 5 / 2;
            }
            if (quality.equals("红色")) {
                payout = 6 + level * 6 / 2;
            }
            // Wear state is checked before the lock; only an unworn card whose 锁定 is exactly 未锁 is
            // deleted.
            if (wearState == 0) {
                if (lockState.equals("未锁")) {
                    showToast("分解成功，获得【" + payout + "】命格、[长按分解全部]");
                    addMaterial("命格点", "遗迹材料", payout);
                    DatabaseHelper.delete("命格背包", "id='" + selectedCardId + "'");
                    // clearCardDetail puts 无 back in the panel, so later actions see no selection.
                    clearCardDetail();
                } else {
                    showToast("命格卡已锁，无法分解");
                }
            } else {
                showToast("命格卡已装备无法出售");
            }
            reloadWornCards();
            reloadUnwornCards();
            refreshStatus();
        }
    }

    /**
     * Long-press counterpart of disassembleCard: scans every row, and for each unworn card whose
     * 锁定 is 未锁 credits the same payout, deletes it and adds the payout to total. Worn and locked
     * cards are skipped without a message.
     */
    public void disassembleAll() {
        String rows = DatabaseHelper.query("SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;", "-", "/");
        String[] lines = StringUtils.split(rows, "/");
        int total = 0;
        for (int i = 0; i < ArrayUtils.length(lines); i++) {
            String[] cells = StringUtils.split(lines[i], "-");
            if (NumberParser.toInt(cells[8]) == 0) {
                int id = NumberParser.toInt(cells[0]);
                int level = NumberParser.toInt(cells[2]);
                String quality = cells[4];
                String lockState = cells[7];
                int payout = 0;
                if (quality.equals("白色")) {
                    payout = 3 + level * 3 / 2;
                }
                if (quality.equals("绿色")) {
                    payout = 3 + level * 3 / 2;
                }
                if (quality.equals("蓝色")) {
                    payout = 3 + level * 3 / 2;
                }
                if (quality.equals("紫色")) {
                    payout = 4 + level * 4 / 2;
                }
                if (quality.equals("橙色")) {
                    payout = 5 + level * 5 / 2;
                }
                if (quality.equals("红色")) {
                    payout = 6 + level * 6 / 2;
                }
                if (lockState.equals("未锁")) {
                    // addMaterial runs once per card, so each call reads and rewrites the 命格点 row
                    // again.
                    addMaterial("命格点", "遗迹材料", payout);
                    DatabaseHelper.delete("命格背包", "id='" + id + "'");
                    total += payout;
                }
            }
        }
        // The toast appears even when nothing was deleted, then reporting a total of 0.
        showToast("分解成功，获得【" + total + "】命格、[长按分解全部]");
        reloadWornCards();
        reloadUnwornCards();
        refreshStatus();
        // The panel is cleared regardless, since the selected card may have been one of those
        // deleted.
        clearCardDetail();
    }

    
    /**
     * Toggles 锁定 between 锁 and 未锁 for the selected card, using the lockButton label as the current
     * mode; only 未锁 lets the disassemble methods delete a card.
     */
    public void toggleLock() {
        if (selectedCardName.getText().equals("无")) {
            showToast("并未选择需要锁定的命格卡");
        } else {
            if (lockButton.getText().equals("锁定")) {
                showToast("锁定命格卡成功");
                DatabaseHelper.execute("update 命格背包 set 锁定='锁' where id='" + selectedCardId + "';");
                lockButton.setText("解锁");
            } else {
                showToast("解锁命格卡成功");
                DatabaseHelper.execute("update 命格背包 set 锁定='未锁' where id='" + selectedCardId + "';");
                lockButton.setText("锁定");
            }
            reloadWornCards();
            reloadUnwornCards();
        }
    }

    /**
     * Items in the unworn list get EquipItemHandler and items in the worn list UnequipItemHandler,
     * each built with this activity.
     */
    public void bindUnwornList() { unwornCardList.setOnItemClickListener(new EquipItemHandler(this)); }
    public void bindWornList() { wornCardList.setOnItemClickListener(new UnequipItemHandler(this)); }
    /**
     * Adds amount to the 背包库 row whose 名称 equals name, or inserts a new 材料 row holding that
     * quantity when none exists. With several rows of the same name, the quantity comes from the
     * last one scanned and the update writes the sum to all of them.
     */
    public void addMaterial(String name, String type, int amount) {
        String rows = DatabaseHelper.query("SELECT * FROM 背包库;", "-", "/");
        String[] lines = StringUtils.split(rows, "/");
        String existing = "";
        int qty = 0;
        for (int i = 0; i < ArrayUtils.length(lines); i++) {
            String[] cells = StringUtils.split(lines[i], "-");
            if (cells[1].equals(name)) {
                existing = cells[1];
                qty = NumberParser.toInt(cells[3]);
            }
        }
        if (existing.equals(name)) {
            DatabaseHelper.execute("update 背包库 set 数量='" + (qty + amount) + "' where 名称='" + name + "';");
        } else {
            // The new row is positional: random id, name, 材料, amount, 0, type, three 无 values and
            // 未锁定.
            DatabaseHelper.insert("背包库", "'" + RandomUtils.randomInt(1, 100000) + "'," + "'" + name + "'," + "'材料'," + "'" + amount + "'," + "'0'," + "'" + type + "',"+"'无',"+"'无',"+"'无',"+"'未锁定'");
        }
    }
    /**
     * Sets the 命格点 quantity to before - cost, an absolute write, so before must be the stock read
     * in the same action; 120 owned and a cost of 25 leaves 95.
     */
    public void deductMaterial(int before, int cost) { DatabaseHelper.execute("update 背包库 set 数量='" + (before - cost) + "' where 名称='命格点';"); }

    /**
     * Shows the 命格点 stock, the wear limit out of 5 and the pity counter out of 150. When no 命格点
     * row exists and hasCardPoints is still false, cardPointsText keeps its previous text.
     */
    public void refreshStatus() {
        String query = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点';", "-", "/");
        if (!query.equals("")) {
            hasCardPoints = true;
        }
        if (hasCardPoints) {
            String pointsRecord = StringUtils.split(DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='命格点'" + " and " + "名称" + "='命格点';", "-", "/"), "/")[0];
            String[] pointsFields = StringUtils.split(pointsRecord, "-");
            int pointsOwned = NumberParser.toInt(pointsFields[3]);
            cardPointsText.setText("命格:" + pointsOwned);
        }
        String settings = DatabaseHelper.query("其他设置", "id='"+"1"+"'", "-", "\n");
        String[] settingFields = StringUtils.split(settings, "-");
        // Columns 4 and 3 of the 其他设置 row with id 1 hold the wear limit and draw counter written
        // by unlockCap and drawLottery.
        wearLimitText.setText("命格上限:" + settingFields[4] + "/5");
        guaranteeText.setText("保底命格:" + settingFields[3] + "/150");
    }

    /**
     * Fills the selected-card panel and writes the two cost labels that levelUpOnce and levelUpTen
     * later parse back as their prices. Those labels therefore have to be refreshed whenever the
     * selected card's level changes, or the next level-up charges the old price. Quality is
     * matched as a prefix (indexOf == 0). A quality that matches none of the six leaves maxLevel
     * and both costs at 0.
     */
    public void showCardDetail(int level, String effect, String intro, String quality, int star) {
        // maxLevel uses the same star * 10 rule as levelCap in setLevelLimits, so the displayed
        // limit matches the checks in the level-up methods.
        int maxLevel = 0;
        double levelOneCost = 0;
        double levelTenCost = 0;
        if (StringUtils.indexOf(quality, "白色") == 0) {
            maxLevel = star * 10;
            // For a level-4 card: 3 + 12/1.6 = 10.5 for one level and 50 + 120/1.6 = 125 for ten
            // (60 + 75 = 135 for 紫色 and above); level*3 and level*30 are integers, the division is
            // in double, and NumberParser.toInt converts each before display.
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 50 + level * 30 / 1.6;
        }
        if (StringUtils.indexOf(quality, "绿色") == 0) {
            maxLevel = star * 10;
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 50 + level * 30 / 1.6;
        }
        if (StringUtils.indexOf(quality, "蓝色") == 0) {
            maxLevel = star * 10;
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 50 + level * 30 / 1.6;
        }
        if (StringUtils.indexOf(quality, "紫色") == 0) {
            maxLevel = star * 10;
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 60 + level * 30 / 1.6;
        }
        if (StringUtils.indexOf(quality, "橙色") == 0) {
            maxLevel = star * 10;
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 60 + level * 30 / 1.6;
        }
        if (StringUtils.indexOf(quality, "红色") == 0) {
            maxLevel = star * 10;
            levelOneCost = 3 + level * 3 / 1.6;
            levelTenCost = 60 + level * 30 / 1.6;
        }
        selectedCardLevel.setText("等级:" + level + "/" + maxLevel + "\n" + "星级:" + star + "☆");
        // The effect line is the intro, a colon, the effect value and a percent sign.
        effectDetailText.setText(intro + ":" + effect + "%");
        levelOneCostText.setText("(需:" + NumberParser.toInt(levelOneCost) + "命格)");
        levelTenCostText.setText("(需:" + NumberParser.toInt(levelTenCost) + "命格)");
    }

    /**
     * 无 in selectedCardName is the marker every action tests for "no card selected". The cost
     * labels are reset to text that carries no number.
     */
    public void clearCardDetail() {
        selectedCardName.setText("无");
        selectedCardLevel.setText("无");
        effectDetailText.setText("无");
        levelOneCostText.setText("(升级消耗)");
        levelTenCostText.setText("(升级消耗)");
    }

    /**
     * levelCap is star times 10, so each star-up
     * raises the level cap by 10. The remaining values depend only on quality. For example, a blue
     * card at star 3 gets cap 30, and its next star costs 3 * 300 = 900. A quality that matches
     * none of the six leaves all four fields as they were from the previous call.
     */
    public void setLevelLimits(String quality, int star) {
        if (StringUtils.indexOf(quality, "白色") == 0) {
            levelCap = star * 10;
            levelCostBase = 50;
            starCap = 4;
            starCostFactor = 100;
        }
        if (StringUtils.indexOf(quality, "绿色") == 0) {
            levelCap = star * 10;
            levelCostBase = 70;
            starCap = 7;
            starCostFactor = 200;
        }
        if (StringUtils.indexOf(quality, "蓝色") == 0) {
            levelCap = star * 10;
            levelCostBase = 90;
            starCap = 9;
            starCostFactor = 300;
        }
        if (StringUtils.indexOf(quality, "紫色") == 0) {
            levelCap = star * 10;
            levelCostBase = 120;
            starCap = 12;
            starCostFactor = 400;
        }
        if (StringUtils.indexOf(quality, "橙色") == 0) {
            levelCap = star * 10;
            levelCostBase = 150;
            starCap = 15;
            starCostFactor = 500;
        }
        if (StringUtils.indexOf(quality, "红色") == 0) {
            levelCap = star * 10;
            levelCostBase = 200;
            starCap = 20;
            starCostFactor = 600;
        }
    }

    /**
     * Builds a small separate view tree: a full-size absolute panel holding a padded linear layout
     * with one 无 label of text size 12, each registered in the returned ComponentContainer under a
     * string key. These widgets are reachable only through that container, not through fields of
     * the activity.
     */
    public ComponentContainer buildCardRow() {
        ComponentContainer viewTree = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        viewTree.addComponent("kpwJjfnYCtpqcAcR",root);
        root.setWidth(-1);
        root.setHeight(-1);
        LinearLayoutComponent container = new LinearLayoutComponent(this);
        viewTree.addComponent("线性布局1",container);
        root.addChild(container);
        // Ids 1 and 2 are set within this tree; id 1 is also given to rootLayout in
        // createRootView.
        container.getView().setId(1);
        container.setPadding(10);
        container.setWidth(-1);
        container.setOrientation(1);
        container.setHeight(-2);
        LabelView label = new LabelView(this);
        viewTree.addComponent("文本框1",label);
        container.addChild(label);
        label.getView().setId(2);
        label.setText("无");
        label.setTextSize(12);
        label.setWidth(-2);
        label.setHeight(-2);
        return viewTree;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // ADRT.init is called with this activity before super.onCreate runs.
        ADRT.init(this);
        super.onCreate(bundle);
    }

    /**
     * Widget fields assigned by createRootView; initUi, the bind methods and the action methods
     * dereference them, so they stay null until the root view has been built.
     */
    public LinearLayoutComponent rootLayout;
    public LabelView headerDivider;
    public LinearLayoutComponent contentLayout;
    public LabelView cardDetailText;
    public LinearLayoutComponent cardPanel;
    public LinearLayoutComponent cardInfoPanel;
    public LinearLayoutComponent cardStatsPanel;
    public LinearLayoutComponent cardNamePanel;
    /**
     * Holds 无 when no card is selected; the guards in the level, star, disassemble and lock
     * methods and in the wear branch of toggleWear compare against that text.
     */
    public LabelView selectedCardName;
    public LabelView selectedCardLevel;
    public LinearLayoutComponent effectPanel;
    public LabelView effectLabel;
    public LabelView effectDetailText;
    public LinearLayoutComponent levelUpBlock;
    public LinearLayoutComponent levelOneRow;
    public LabelView levelOneText;
    /**
     * Its text is both what the user sees and the one-level price levelUpOnce parses, so any other
     * text written here changes what a level-up costs.
     */
    public LabelView levelOneCostText;
    public LinearLayoutComponent levelTenRow;
    public LabelView levelTenText;
    public LabelView levelTenCostText;
    public LinearLayoutComponent drawBlock;
    public LinearLayoutComponent drawOneRow;
    public LabelView drawOneText;
    public LabelView drawOneCostText;
    public LinearLayoutComponent drawTenRow;
    public LabelView drawTenText;
    public LabelView drawTenCostText;
    public LinearLayoutComponent materialBlock;
    public LabelView cardPointsText;
    public LabelView guaranteeText;
    public LinearLayoutComponent actionRow;
    /**
     * Its text doubles as state: 穿戴 means the next click wears, and toggleWear switches it to 卸下
     * after a successful wear and back after an unwear.
     */
    public LabelView wearButton;
    public LabelView starUpButton;
    public LabelView unlockCapButton;
    public LabelView disassembleButton;
    /**
     * Like wearButton, the text records the mode: 锁定 means the next click locks, and toggleLock
     * flips it to 解锁 and back.
     */
    public LabelView lockButton;
    public LinearLayoutComponent bagPanel;
    public LinearLayoutComponent bagInfoRow;
    public LabelView bagCapacityText;
    public LabelView wearLimitText;
    public ChoiceListView wornCardList;
    public LabelView divider;
    public ChoiceListView unwornCardList;
    public PopupView pageLeftButton;
    public PopupView pageRightButton;

    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        root.setWidth(-1);
        root.setHeight(-1);
        rootLayout = new LinearLayoutComponent(this);
        root.addChild(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setBackgroundColor("#FF313131");
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);
        rootLayout.setHeight(-1);
        headerDivider = new LabelView(this);
        rootLayout.addChild(headerDivider);
        headerDivider.getView().setId(3);
        headerDivider.setBackgroundColor("#4b000000");
        headerDivider.setWidth(-1);
        headerDivider.setHeight(1);
        // contentLayout holds everything above the bag lists, starting with the 命格卡详细 title.
        contentLayout = new LinearLayoutComponent(this);
        rootLayout.addChild(contentLayout);
        contentLayout.getView().setId(7);
        contentLayout.setPadding(5);
        contentLayout.setVisible(true);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        contentLayout.setHeight(-2);
        cardDetailText = new LabelView(this);
        contentLayout.addChild(cardDetailText);
        cardDetailText.getView().setId(8);
        cardDetailText.setText("命格卡详细");
        cardDetailText.setTextColor("#FFCACAD6");
        cardDetailText.setWidth(-2);
        cardDetailText.setHeight(-2);
        cardPanel = new LinearLayoutComponent(this);
        contentLayout.addChild(cardPanel);
        cardPanel.getView().setId(9);
        cardPanel.setWidth(-1);
        cardPanel.setOrientation(1);
        cardPanel.setHeight(-2);
        cardInfoPanel = new LinearLayoutComponent(this);
        cardPanel.addChild(cardInfoPanel);
        cardInfoPanel.getView().setId(16);
        cardInfoPanel.setMarginTop(5);
        cardInfoPanel.setMarginBottom(5);
        cardInfoPanel.setWidth(-1);
        cardInfoPanel.setHeight(-2);
        cardStatsPanel = new LinearLayoutComponent(this);
        cardInfoPanel.addChild(cardStatsPanel);
        cardStatsPanel.getView().setId(18);
        cardStatsPanel.setWidth(-2);
        cardStatsPanel.setOrientation(1);
        cardStatsPanel.setHeight(-1);
        cardNamePanel = new LinearLayoutComponent(this);
        cardStatsPanel.addChild(cardNamePanel);
        cardNamePanel.getView().setId(20);
        cardNamePanel.setWidth(-2);
        cardNamePanel.setOrientation(1);
        cardNamePanel.setHeight(-2);
        selectedCardName = new LabelView(this);
        cardNamePanel.addChild(selectedCardName);
        selectedCardName.getView().setId(22);
        // selectedCardName starts at 无, so the screen opens with no card selected and the actions
        // that need one refuse until its text changes.
        selectedCardName.setText("无");
        selectedCardName.setTextColor("#FFCACAD6");
        selectedCardName.setWidth(-2);
        selectedCardName.setHeight(-2);
        selectedCardLevel = new LabelView(this);
        cardNamePanel.addChild(selectedCardLevel);
        selectedCardLevel.getView().setId(23);
        selectedCardLevel.setText("无");
        selectedCardLevel.setTextSize(12);
        selectedCardLevel.setTextColor("#FFCACAD6");
        selectedCardLevel.setWidth(-2);
        selectedCardLevel.setMarginLeft(10);
        selectedCardLevel.setHeight(-2);
        effectPanel = new LinearLayoutComponent(this);
        cardStatsPanel.addChild(effectPanel);
        effectPanel.getView().setId(21);
        effectPanel.setWidth(-2);
        effectPanel.setOrientation(1);
        effectPanel.setHeight(-2);
        effectLabel = new LabelView(this);
        effectPanel.addChild(effectLabel);
        effectLabel.getView().setId(24);
        effectLabel.setText("效果:");
        effectLabel.setTextColor("#FF00FF2F");
        effectLabel.setWidth(-2);
        effectLabel.setHeight(-2);
        effectDetailText = new LabelView(this);
        effectPanel.addChild(effectDetailText);
        effectDetailText.getView().setId(25);
        effectDetailText.setText("无");
        effectDetailText.setTextSize(12);
        effectDetailText.setTextColor("#FFCACAD6");
        effectDetailText.setWidth(-2);
        effectDetailText.setMarginLeft(10);
        effectDetailText.setHeight(-2);
        // The level-up buttons and their cost labels; the cost labels start as placeholder text
        // without a number.
        levelUpBlock = new LinearLayoutComponent(this);
        cardInfoPanel.addChild(levelUpBlock);
        levelUpBlock.getView().setId(19);
        levelUpBlock.setWidth(-2);
        levelUpBlock.setOrientation(1);
        levelUpBlock.setWeight(1);
        levelUpBlock.setGravity(17);
        levelUpBlock.setHeight(-2);
        levelOneRow = new LinearLayoutComponent(this);
        levelUpBlock.addChild(levelOneRow);
        levelOneRow.getView().setId(27);
        levelOneRow.setWidth(-2);
        levelOneRow.setOrientation(1);
        levelOneRow.setGravity(17);
        levelOneRow.setHeight(-2);
        levelOneText = new LabelView(this);
        levelOneRow.addChild(levelOneText);
        levelOneText.getView().setId(29);
        levelOneText.setText("升1级");
        levelOneText.setPadding(5);
        levelOneText.setBackgroundColor("#69696969");
        levelOneText.setTextSize(10);
        levelOneText.setTextColor("#FFCACAD6");
        levelOneText.setWidth(40);
        levelOneText.setClickable(true);
        levelOneText.setWeight(1);
        levelOneText.setBorderWidth(3);
        levelOneText.setBorderColor("#FF000000");
        levelOneText.setGravity(17);
        levelOneText.setHeight(-2);
        levelOneCostText = new LabelView(this);
        levelOneRow.addChild(levelOneCostText);
        levelOneCostText.getView().setId(30);
        levelOneCostText.setText("（升级消耗）");
        levelOneCostText.setTextSize(10);
        levelOneCostText.setTextColor("#FF00FF2F");
        levelOneCostText.setWidth(-2);
        levelOneCostText.setHeight(-2);
        levelTenRow = new LinearLayoutComponent(this);
        levelUpBlock.addChild(levelTenRow);
        levelTenRow.getView().setId(28);
        levelTenRow.setMarginTop(10);
        levelTenRow.setWidth(-2);
        levelTenRow.setOrientation(1);
        levelTenRow.setGravity(17);
        levelTenRow.setHeight(-2);
        levelTenText = new LabelView(this);
        levelTenRow.addChild(levelTenText);
        levelTenText.getView().setId(31);
        levelTenText.setText("升10级");
        levelTenText.setPadding(5);
        levelTenText.setBackgroundColor("#69696969");
        levelTenText.setTextSize(10);
        levelTenText.setTextColor("#FFCACAD6");
        levelTenText.setWidth(40);
        levelTenText.setClickable(true);
        levelTenText.setWeight(1);
        levelTenText.setBorderWidth(3);
        levelTenText.setBorderColor("#FF000000");
        levelTenText.setGravity(17);
        levelTenText.setHeight(-2);
        levelTenCostText = new LabelView(this);
        levelTenRow.addChild(levelTenCostText);
        levelTenCostText.getView().setId(32);
        levelTenCostText.setText("（升级消耗）");
        levelTenCostText.setTextSize(10);
        levelTenCostText.setTextColor("#FF00FF2F");
        levelTenCostText.setWidth(-2);
        levelTenCostText.setHeight(-2);
        // Draw buttons with fixed price labels of 500 and 5000 点券; drawLottery charges its own 500
        // per card and does not read these labels.
        drawBlock = new LinearLayoutComponent(this);
        cardInfoPanel.addChild(drawBlock);
        drawBlock.getView().setId(26);
        drawBlock.setWidth(-2);
        drawBlock.setOrientation(1);
        drawBlock.setWeight(1);
        drawBlock.setGravity(17);
        drawBlock.setHeight(-2);
        drawOneRow = new LinearLayoutComponent(this);
        drawBlock.addChild(drawOneRow);
        drawOneRow.getView().setId(33);
        drawOneRow.setWidth(-2);
        drawOneRow.setOrientation(1);
        drawOneRow.setGravity(17);
        drawOneRow.setHeight(-2);
        drawOneText = new LabelView(this);
        drawOneRow.addChild(drawOneText);
        drawOneText.getView().setId(35);
        drawOneText.setText("抽1次");
        drawOneText.setPadding(5);
        drawOneText.setBackgroundColor("#69696969");
        drawOneText.setTextSize(10);
        drawOneText.setTextColor("#FFCACAD6");
        drawOneText.setWidth(40);
        drawOneText.setClickable(true);
        drawOneText.setWeight(1);
        drawOneText.setBorderWidth(3);
        drawOneText.setBorderColor("#FF000000");
        drawOneText.setGravity(17);
        drawOneText.setHeight(-2);
        drawOneCostText = new LabelView(this);
        drawOneRow.addChild(drawOneCostText);
        drawOneCostText.getView().setId(36);
        drawOneCostText.setText("（点券x500）");
        drawOneCostText.setTextSize(10);
        drawOneCostText.setTextColor("#FF00FF2F");
        drawOneCostText.setWidth(-2);
        drawOneCostText.setHeight(-2);
        drawTenRow = new LinearLayoutComponent(this);
        drawBlock.addChild(drawTenRow);
        drawTenRow.getView().setId(34);
        drawTenRow.setMarginTop(10);
        drawTenRow.setWidth(-2);
        drawTenRow.setOrientation(1);
        drawTenRow.setGravity(17);
        drawTenRow.setHeight(-2);
        drawTenText = new LabelView(this);
        drawTenRow.addChild(drawTenText);
        drawTenText.getView().setId(37);
        drawTenText.setText("抽10次");
        drawTenText.setPadding(5);
        drawTenText.setBackgroundColor("#69696969");
        drawTenText.setTextSize(10);
        drawTenText.setTextColor("#FFCACAD6");
        drawTenText.setWidth(40);
        drawTenText.setClickable(true);
        drawTenText.setWeight(1);
        drawTenText.setBorderWidth(3);
        drawTenText.setBorderColor("#FF000000");
        drawTenText.setGravity(17);
        drawTenText.setHeight(-2);
        drawTenCostText = new LabelView(this);
        drawTenRow.addChild(drawTenCostText);
        drawTenCostText.getView().setId(38);
        drawTenCostText.setText("（点券x5000）");
        drawTenCostText.setTextSize(10);
        drawTenCostText.setTextColor("#FF00FF2F");
        drawTenCostText.setWidth(-2);
        drawTenCostText.setHeight(-2);
        // materialBlock holds the 命格点 counter and the pity counter, both rewritten by
        // refreshStatus.
        materialBlock = new LinearLayoutComponent(this);
        cardInfoPanel.addChild(materialBlock);
        materialBlock.getView().setId(42);
        materialBlock.setWidth(-2);
        materialBlock.setOrientation(1);
        materialBlock.setWeight(1);
        materialBlock.setGravity(17);
        materialBlock.setHeight(-1);
        cardPointsText = new LabelView(this);
        materialBlock.addChild(cardPointsText);
        cardPointsText.getView().setId(43);
        cardPointsText.setText("命格:0");
        cardPointsText.setTextSize(12);
        cardPointsText.setTextColor("#FFFFA200");
        cardPointsText.setWidth(-2);
        cardPointsText.setHeight(-2);
        guaranteeText = new LabelView(this);
        materialBlock.addChild(guaranteeText);
        guaranteeText.getView().setId(53);
        guaranteeText.setMarginTop(5);
        // This placeholder is replaced with the 保底命格 text the first time refreshStatus runs in
        // initUi.
        guaranteeText.setText("命格:0");
        guaranteeText.setTextSize(12);
        guaranteeText.setTextColor("#FFFFA200");
        guaranteeText.setWidth(-2);
        guaranteeText.setHeight(-2);
        // The five action buttons share one row; their listeners are attached in initData.
        actionRow = new LinearLayoutComponent(this);
        cardPanel.addChild(actionRow);
        actionRow.getView().setId(11);
        actionRow.setWidth(-1);
        actionRow.setHeight(-2);
        wearButton = new LabelView(this);
        actionRow.addChild(wearButton);
        wearButton.getView().setId(12);
        wearButton.setText("穿戴");
        wearButton.setPadding(5);
        wearButton.setBackgroundColor("#69696969");
        wearButton.setTextSize(12);
        wearButton.setTextColor("#FFCACAD6");
        wearButton.setWidth(60);
        wearButton.setClickable(true);
        wearButton.setWeight(1);
        wearButton.setBorderWidth(3);
        wearButton.setBorderColor("#FF000000");
        wearButton.setGravity(17);
        wearButton.setHeight(-2);
        starUpButton = new LabelView(this);
        actionRow.addChild(starUpButton);
        starUpButton.getView().setId(51);
        starUpButton.setText("升星");
        starUpButton.setPadding(5);
        starUpButton.setVisible(true);
        starUpButton.setBackgroundColor("#69696969");
        starUpButton.setTextSize(12);
        starUpButton.setTextColor("#FFCACAD6");
        starUpButton.setWidth(60);
        starUpButton.setMarginLeft(20);
        starUpButton.setClickable(true);
        starUpButton.setWeight(1);
        starUpButton.setBorderWidth(3);
        starUpButton.setBorderColor("#FF000000");
        starUpButton.setGravity(17);
        starUpButton.setHeight(-2);
        unlockCapButton = new LabelView(this);
        actionRow.addChild(unlockCapButton);
        unlockCapButton.getView().setId(13);
        unlockCapButton.setText("解锁上限");
        unlockCapButton.setPadding(5);
        unlockCapButton.setBackgroundColor("#69696969");
        unlockCapButton.setTextSize(12);
        unlockCapButton.setTextColor("#FFCACAD6");
        unlockCapButton.setWidth(60);
        unlockCapButton.setMarginLeft(20);
        unlockCapButton.setClickable(true);
        unlockCapButton.setWeight(1);
        unlockCapButton.setBorderWidth(3);
        unlockCapButton.setBorderColor("#FF000000");
        unlockCapButton.setGravity(17);
        unlockCapButton.setHeight(-2);
        disassembleButton = new LabelView(this);
        actionRow.addChild(disassembleButton);
        disassembleButton.getView().setId(14);
        disassembleButton.setText("分解");
        disassembleButton.setPadding(5);
        disassembleButton.setBackgroundColor("#69696969");
        disassembleButton.setTextSize(12);
        disassembleButton.setTextColor("#FFCACAD6");
        disassembleButton.setWidth(60);
        disassembleButton.setMarginLeft(20);
        disassembleButton.setClickable(true);
        // The only widget made long-clickable here, for the disassemble-all action bound in
        // bindDisassembleLongClick.
        disassembleButton.setLongClickable(true);
        disassembleButton.setWeight(1);
        disassembleButton.setBorderWidth(3);
        disassembleButton.setBorderColor("#FF000000");
        disassembleButton.setGravity(17);
        disassembleButton.setHeight(-2);
        lockButton = new LabelView(this);
        actionRow.addChild(lockButton);
        lockButton.getView().setId(15);
        lockButton.setText("锁定");
        lockButton.setPadding(5);
        lockButton.setBackgroundColor("#69696969");
        lockButton.setTextSize(12);
        lockButton.setTextColor("#FFCACAD6");
        lockButton.setWidth(60);
        lockButton.setMarginLeft(20);
        lockButton.setClickable(true);
        lockButton.setWeight(1);
        lockButton.setBorderWidth(3);
        lockButton.setBorderColor("#FF000000");
        lockButton.setGravity(17);
        lockButton.setHeight(-2);
        // Bag area: the info row with capacity and wear-limit labels, then the worn list above the
        // unworn list.
        bagPanel = new LinearLayoutComponent(this);
        rootLayout.addChild(bagPanel);
        bagPanel.getView().setId(39);
        bagPanel.setPadding(5);
        bagPanel.setWidth(-1);
        bagPanel.setOrientation(1);
        bagPanel.setHeight(-1);
        bagInfoRow = new LinearLayoutComponent(this);
        bagPanel.addChild(bagInfoRow);
        bagInfoRow.getView().setId(48);
        bagInfoRow.setWidth(-2);
        bagInfoRow.setGravity(16);
        bagInfoRow.setHeight(-2);
        bagCapacityText = new LabelView(this);
        bagInfoRow.addChild(bagCapacityText);
        bagCapacityText.getView().setId(40);
        bagCapacityText.setText("背包容量：0/50");
        bagCapacityText.setTextSize(10);
        bagCapacityText.setTextColor("#FF00FF2F");
        bagCapacityText.setWidth(-2);
        bagCapacityText.setHeight(-2);
        wearLimitText = new LabelView(this);
        bagInfoRow.addChild(wearLimitText);
        wearLimitText.getView().setId(49);
        wearLimitText.setText("命格上限:0/5");
        wearLimitText.setTextSize(10);
        wearLimitText.setTextColor("#FF00FF2F");
        wearLimitText.setWidth(-2);
        wearLimitText.setMarginLeft(30);
        wearLimitText.setHeight(-2);
        wornCardList = new ChoiceListView(this);
        bagPanel.addChild(wornCardList);
        wornCardList.getView().setId(47);
        wornCardList.setWidth(-1);
        // reloadWornCards clears these placeholder items and sets an adapter over wornCards during
        // initUi.
        wornCardList.setItems("{项目一,项目二,项目三}");
        wornCardList.setHeight(-2);
        divider = new LabelView(this);
        bagPanel.addChild(divider);
        divider.getView().setId(52);
        divider.setBackgroundColor("#FF4A4A4A");
        divider.setWidth(-1);
        divider.setHeight(1);
        unwornCardList = new ChoiceListView(this);
        bagPanel.addChild(unwornCardList);
        unwornCardList.getView().setId(41);
        unwornCardList.setWidth(-1);
        // Likewise cleared by reloadUnwornCards, which sets an adapter over unwornCards.
        unwornCardList.setItems("{项目一,项目二,项目三}");
        unwornCardList.setHeight(-2);
        // Two popup views added last to rootLayout, with no listeners or content set here.
        pageLeftButton = new PopupView(this);
        rootLayout.addChild(pageLeftButton);
        pageLeftButton.getView().setId(5);
        pageLeftButton.setWidth(-2);
        pageLeftButton.setHeight(-2);
        pageRightButton = new PopupView(this);
        rootLayout.addChild(pageRightButton);
        pageRightButton.getView().setId(6);
        pageRightButton.setWidth(-2);
        pageRightButton.setHeight(-2);
        return root;
    }
}
