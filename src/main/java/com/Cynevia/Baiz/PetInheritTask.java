/*
 * Writes one set of stats to a stored pet in 宠物库 and another set to the current pet in 宠物属性, for a
 * price in 珂尔 and behind a double-tap confirmation. The first tap records activity.lastActionTime
 * and shows the price. A confirming tap reads gold from 基础属性 row 1 and, if it covers
 * activity.priceLimit, deducts the price and runs both updates. It then reloads the list,
 * refreshes the info, saves and dismisses iconView.
 */
package com.Cynevia.Baiz;

/**
 * 继承宠物
 */
class PetInheritTask implements ClickAction {
    
    /**
     * Source values go to the 宠物库 row with 编号 storedRow[0]. target* values go to 宠物属性 row id '1'.
     */
    final ChongwActivity activity;
    
    // 写入宠物库中所选宠物的属性
    final String quality;
    final int level;
    final int exp;
    final int expMax;
    final int strength;
    final int constitution;
    final int agility;
    final int intellect;
    /**
     * Only index 30 of wornRow is read; it becomes the 天赋 of the 宠物库 row, while storedRow index 30
     * becomes the 天赋 of 宠物属性, so the two 天赋 values cross over.
     */
    final String[] wornRow;
    final int critRate;
    
    // 写入当前宠物属性的值
    final String[] storedRow;
    final int targetLevel;
    final int targetExp;
    final int targetExpMax;
    final int targetStrength;
    final int targetConstitution;
    final int targetAgility;
    final int targetIntellect;
    final int targetCritRate;

    /**
     * Stores every value as given; the database is not touched until a confirming click.
     */
    PetInheritTask(ChongwActivity activity, String quality, int level, int exp, int expMax, int strength,
            int constitution, int agility, int intellect, String[] wornRow, int critRate, String[] storedRow,
            int targetLevel, int targetExp, int targetExpMax, int targetStrength, int targetConstitution,
            int targetAgility, int targetIntellect, int targetCritRate) {
        this.activity = activity;
        this.quality = quality;
        this.level = level;
        this.exp = exp;
        this.expMax = expMax;
        this.strength = strength;
        this.constitution = constitution;
        this.agility = agility;
        this.intellect = intellect;
        this.wornRow = wornRow;
        this.critRate = critRate;
        this.storedRow = storedRow;
        this.targetLevel = targetLevel;
        this.targetExp = targetExp;
        this.targetExpMax = targetExpMax;
        this.targetStrength = targetStrength;
        this.targetConstitution = targetConstitution;
        this.targetAgility = targetAgility;
        this.targetIntellect = targetIntellect;
        this.targetCritRate = targetCritRate;
    }

    /**
     * Doubles single quotes so a string can sit inside a quoted SQL literal; null is returned as
     * is. Only string values go through it, because the ints are concatenated directly.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onClick() {
        // The price is set from the quality on every click, including ones that do nothing else.
        activity.setPriceLimitByTier(this.quality);
        
        // 两次点击确认：第二次点击须在1秒内
        if (activity.lastActionTime != 0 && TimeUtils.nowMillis() - activity.lastActionTime <= 2000) {
            // Only a tap under 1000 ms after the recorded one confirms. A tap between 1000 and
            // 2000 ms does nothing and keeps the old time. For example, taps at 0, 1500 and 2100
            // ms give prompt, nothing, then a new prompt.
            if (TimeUtils.nowMillis() - activity.lastActionTime < 1000) {
                // Reset before the gold check, so the next tap starts a new confirmation whether
                // or not the purchase succeeds.
                activity.lastActionTime = 0;
                String goldStr = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
                // The row is fetched with '-' between fields, and field index 8 is parsed as the
                // gold amount.
                int gold = NumberParser.toInt(StringUtils.split(goldStr, "-")[8]);
                
                // Equal gold is enough; 500 against a limit of 500 leaves 0. wornRow and
                // storedRow need at least 31 entries, because index 30 supplies 天赋. expMax
                // and targetExpMax are written to 升级经验.
                if (gold >= activity.priceLimit) {
                    // 扣除珂尔
                    DatabaseHelper.execute("update 基础属性 set 珂尔='" + (gold - activity.priceLimit) + "';");
                    
                    // 更新宠物库中所选宠物
                    DatabaseHelper.execute("update 宠物库 set 等级='" + this.level + "',经验='" + this.exp + "',升级经验='" + this.expMax + 
                            "',力量='" + this.strength + "',体质='" + this.constitution + "',敏捷='" + this.agility + "',智力='" + this.intellect + 
                            "',天赋='" + escapeLiteral(this.wornRow[30]) + "',暴击率='" + this.critRate + "' where 编号='" + escapeLiteral(this.storedRow[0]) + "';");
                    
                    // 更新当前宠物属性
                    DatabaseHelper.execute("update 宠物属性 set 等级='" + this.targetLevel + "',经验='" + this.targetExp + "',升级经验='" + this.targetExpMax + 
                            "',力量='" + this.targetStrength + "',体质='" + this.targetConstitution + "',敏捷='" + this.targetAgility + 
                            "',智力='" + this.targetIntellect + "',天赋='" + escapeLiteral(this.storedRow[30]) + "',暴击率='" + this.targetCritRate + "' where id='1';");
                    
                    activity.showToast("继承属性成功");
                    activity.reloadPetList();
                    activity.refreshPetInfo();
                    // The static savePath is assigned right before saveKeyTimes, the same two-step
                    // order used after locking a pet.
                    GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
                    GameDataSaver.saveKeyTimes();
                    // The dialog closes only on success; after too little gold it stays open for
                    // another try.
                    activity.iconView.dismiss();
                } else {
                    // Nothing is written on this path, and lastActionTime is already 0, so the
                    // next tap shows the prompt again.
                    activity.showToast("珂尔不足，继承宠物失败");
                }
            }
        } else {
            // Reached on the first tap, or on any tap more than 2000 ms after the recorded one.
            activity.lastActionTime = TimeUtils.nowMillis();
            // The price shown is the priceLimit just set from quality at the start of this click.
            activity.showToast("再按一次继承宠物【需" + activity.priceLimit + "x珂尔】等级、经验、天赋");
        }
    }
}
