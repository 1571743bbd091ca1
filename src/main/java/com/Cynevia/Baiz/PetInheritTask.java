package com.Cynevia.Baiz;

/**
 * 继承宠物
 */
class PetInheritTask implements ClickAction {
    
    /**
     * Source values go to the 宠物库 row with 编号 targetIds[0]. target* values go to 宠物属性 row id '1'.
     */
    final ChongwActivity activity;
    
    // 写入宠物库中所选宠物的属性
    final String petName;
    final int level;
    final int exp;
    final int talentLevel;
    final int strength;
    final int constitution;
    final int agility;
    final int intellect;
    final String[] sourceTalents;
    final int critRate;
    
    // 写入当前宠物属性的值
    final String[] targetIds;
    final int targetLevel;
    final int targetExp;
    final int targetExpBonus;
    final int targetStrength;
    final int targetConstitution;
    final int targetAgility;
    final int targetIntellect;
    final int targetCritRate;

    PetInheritTask(ChongwActivity activity, String petName, int level, int exp, int talentLevel, int strength,
            int constitution, int agility, int intellect, String[] sourceTalents, int critRate, String[] targetIds,
            int targetLevel, int targetExp, int targetExpBonus, int targetStrength, int targetConstitution,
            int targetAgility, int targetIntellect, int targetCritRate) {
        this.activity = activity;
        this.petName = petName;
        this.level = level;
        this.exp = exp;
        this.talentLevel = talentLevel;
        this.strength = strength;
        this.constitution = constitution;
        this.agility = agility;
        this.intellect = intellect;
        this.sourceTalents = sourceTalents;
        this.critRate = critRate;
        this.targetIds = targetIds;
        this.targetLevel = targetLevel;
        this.targetExp = targetExp;
        this.targetExpBonus = targetExpBonus;
        this.targetStrength = targetStrength;
        this.targetConstitution = targetConstitution;
        this.targetAgility = targetAgility;
        this.targetIntellect = targetIntellect;
        this.targetCritRate = targetCritRate;
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onClick() {
        // The name is shown on every click, including ones that do nothing else.
        activity.setPriceLimitByTier(this.petName);
        
        // 两次点击确认：第二次点击须在1秒内
        if (activity.lastActionTime != 0 && TimeUtils.nowMillis() - activity.lastActionTime <= 2000) {
            if (TimeUtils.nowMillis() - activity.lastActionTime < 1000) {
                // This is cleared before the gold check, so a failed purchase also needs two fresh
                // clicks.
                activity.lastActionTime = 0;
                // The 基础属性 row is joined with "-", and part 8 is parsed as the gold compared with
                // priceLimit.
                String goldStr = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
                int gold = NumberParser.toInt(StringUtils.split(goldStr, "-")[8]);
                
                // Equal gold is enough; 500 against a limit of 500 leaves 0. sourceTalents and
                // targetIds need at least 31 entries, because index 30 supplies 天赋. talentLevel
                // and targetExpBonus are written to 升级经验.
                if (gold >= activity.priceLimit) {
                    // 扣除珂尔
                    DatabaseHelper.execute("update 基础属性 set 珂尔='" + (gold - activity.priceLimit) + "';");
                    
                    // 更新宠物库中所选宠物
                    DatabaseHelper.execute("update 宠物库 set 等级='" + this.level + "',经验='" + this.exp + "',升级经验='" + this.talentLevel + 
                            "',力量='" + this.strength + "',体质='" + this.constitution + "',敏捷='" + this.agility + "',智力='" + this.intellect + 
                            "',天赋='" + escapeLiteral(this.sourceTalents[30]) + "',暴击率='" + this.critRate + "' where 编号='" + escapeLiteral(this.targetIds[0]) + "';");
                    
                    // 更新当前宠物属性
                    DatabaseHelper.execute("update 宠物属性 set 等级='" + this.targetLevel + "',经验='" + this.targetExp + "',升级经验='" + this.targetExpBonus + 
                            "',力量='" + this.targetStrength + "',体质='" + this.targetConstitution + "',敏捷='" + this.targetAgility + 
                            "',智力='" + this.targetIntellect + "',天赋='" + escapeLiteral(this.targetIds[30]) + "',暴击率='" + this.targetCritRate + "' where id='1';");
                    
                    // Refreshing and saving happen only on success; the shortfall branch only
                    // shows a toast.
                    activity.showToast("继承属性成功");
                    activity.reloadPetList();
                    activity.refreshPetInfo();
                    GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
                    GameDataSaver.saveKeyTimes();
                    activity.iconView.dismiss();
                } else {
                    activity.showToast("珂尔不足，继承宠物失败");
                }
            }
        } else {
            // Reached on the first click or after the 2000 ms window has passed.
            activity.lastActionTime = TimeUtils.nowMillis();
            activity.showToast("再按一次继承宠物【需" + activity.priceLimit + "x珂尔】等级、经验、天赋");
        }
    }
}
