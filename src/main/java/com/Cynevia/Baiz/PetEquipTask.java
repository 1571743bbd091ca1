/*
 * Carries two full stat sets from the pet screen into the database in one click, then brings the
 * screen and the save file up to date. The sixty values come in through the constructor. onClick
 * then inserts one set, updates with the other and deletes the selected row. After that it
 * refreshes the activity's pet list and info, saves game data and closes iconView. Text values
 * pass through escapeLiteral before they are joined into SQL, and ints are joined as their decimal
 * text.
 */
package com.Cynevia.Baiz;

/**
 * 装备宠物
 */
class PetEquipTask implements ClickAction {
    /**
     * The worn* values become a new 宠物库 row. The pet* values overwrite 宠物属性 row id '1'.
     */
    final ChongwActivity activity;

    // 写入宠物库的属性
    final String wornName;
    /**
     * The insert lists these fields in the same order as they are declared here, except that hp
     * and mp are each sent twice. A new column therefore has to go into the field list and the
     * insert at matching positions.
     */
    final int wornLevel;
    final int wornExp;
    final int wornNextExp;
    final String wornQuality;
    /**
     * It is sent twice in a row to 宠物库, so both of those columns get the same number.
     */
    final int wornHp;
    /**
     * It is sent twice in a row, like wornHp.
     */
    final int wornMp;
    final int wornPhysAttack;
    final int wornMagAttack;
    final int wornPhysDefense;
    final int wornMagDefense;
    final int wornPhysElement;
    final int wornMagElement;
    final int wornMagicResist;
    final int wornFireElement;
    final int wornDarkElement;
    final int wornCritDamage;
    final int wornCritResist;
    final int wornCritRate;
    final int wornLifeSteal;
    final int wornHitRate;
    final int wornDodgeRate;
    final int wornStrength;
    final int wornConstitution;
    final int wornAgility;
    final int wornIntellect;
    /**
     * The worn text fields (wornName, wornQuality, this field, wornTalentLibrary and wornStatus)
     * are escaped. The ints go in as decimal text inside quotes, so 12 becomes '12'.
     */
    final String wornSkillLibrary;
    final int wornTalent;
    final String wornTalentLibrary;
    /**
     * This is the last of 33 insert values. The first is a number from RandomUtils.randomInt(1,
     * 100000), followed by the 30 worn fields with hp and mp repeated.
     */
    final String wornStatus;

    // 宠物新属性
    final String petName;          // 宠物名称
    final int petLevel;            // 宠物等级
    final int petExp;              // 宠物经验
    final int petNextExp;          // 宠物升级经验
    final String petQuality;       // 宠物品质
    final int petHp;               // 宠物生命（最大生命）
    final int petMp;               // 宠物魔力（最大魔力）
    final int petPhysAttack;       // 宠物物理攻击
    final int petMagAttack;        // 宠物魔法攻击
    final int petPhysDefense;      // 宠物物理防御
    final int petMagDefense;       // 宠物魔法防御
    final int petPhysElement;      // 宠物物理元素
    final int petMagElement;       // 宠物魔法元素
    final int petMagicResist;      // 宠物抗魔值
    final int petFireElement;      // 宠物火元素
    final int petDarkElement;      // 宠物暗元素
    final int petCritDamage;       // 宠物暴击伤害
    final int petCritResist;       // 宠物暴击抵抗
    final int petCritRateValue;    // 宠物暴击率
    final int petLifeSteal;        // 宠物吸血
    final int petHitRate;          // 宠物命中
    final int petDodgeRate;        // 宠物闪避
    final int petStrength;         // 宠物力量
    final int petConstitution;     // 宠物体质
    final int petAgility;          // 宠物敏捷
    final int petIntellect;        // 宠物智力
    /**
     * The pet text fields (petName, petQuality, this field, talentLibrary and petStatus) are
     * escaped in the update; every other pet field is an int written inside quotes.
     */
    final String skillLibrary;     // 宠物技能库
    final int talent;              // 宠物天赋
    final String talentLibrary;    // 宠物天赋库
    /**
     * This is the last SET of the update. The where id='1' after it limits the change to that one
     * row, and if no row has id 1 nothing is updated.
     */
    final String petStatus;        // 宠物状态

    /**
     * The constructor only stores values. Nothing is checked or escaped until onClick.
     */
    PetEquipTask(ChongwActivity activity,
                String wornName, int wornLevel, int wornExp, int wornNextExp,
                String wornQuality, int wornHp, int wornMp, int wornPhysAttack,
                int wornMagAttack, int wornPhysDefense, int wornMagDefense, int wornPhysElement,
                int wornMagElement, int wornMagicResist, int wornFireElement,
                int wornDarkElement, int wornCritDamage, int wornCritResist,
                int wornCritRate, int wornLifeSteal, int wornHitRate,
                int wornDodgeRate, int wornStrength, int wornConstitution, int wornAgility,
                int wornIntellect, String wornSkillLibrary, int wornTalent, String wornTalentLibrary,
                String wornStatus,
                // 宠物属性
                String petName, int petLevel, int petExp, int petNextExp,
                String petQuality, int petHp, int petMp, int petPhysAttack,
                int petMagAttack, int petPhysDefense, int petMagDefense,
                int petPhysElement, int petMagElement, int petMagicResist,
                int petFireElement, int petDarkElement, int petCritDamage,
                int petCritResist, int petCritRateValue, int petLifeSteal,
                int petHitRate, int petDodgeRate, int petStrength,
                int petConstitution, int petAgility, int petIntellect,
                String skillLibrary, int talent,
                String talentLibrary, String petStatus) {
        // The first 30 parameters after activity fill the worn fields and the next 30 fill the pet
        // fields, all by position. Two adjacent ints swapped by a caller still compile but land in
        // the wrong column.
        this.activity = activity;
        // 初始化所有属性
        this.wornName = wornName;
        this.wornLevel = wornLevel;
        this.wornExp = wornExp;
        this.wornNextExp = wornNextExp;
        this.wornQuality = wornQuality;
        this.wornHp = wornHp;
        this.wornMp = wornMp;
        this.wornPhysAttack = wornPhysAttack;
        this.wornMagAttack = wornMagAttack;
        this.wornPhysDefense = wornPhysDefense;
        this.wornMagDefense = wornMagDefense;
        this.wornPhysElement = wornPhysElement;
        this.wornMagElement = wornMagElement;
        this.wornMagicResist = wornMagicResist;
        this.wornFireElement = wornFireElement;
        this.wornDarkElement = wornDarkElement;
        this.wornCritDamage = wornCritDamage;
        this.wornCritResist = wornCritResist;
        this.wornCritRate = wornCritRate;
        this.wornLifeSteal = wornLifeSteal;
        this.wornHitRate = wornHitRate;
        this.wornDodgeRate = wornDodgeRate;
        this.wornStrength = wornStrength;
        this.wornConstitution = wornConstitution;
        this.wornAgility = wornAgility;
        this.wornIntellect = wornIntellect;
        this.wornSkillLibrary = wornSkillLibrary;
        this.wornTalent = wornTalent;
        this.wornTalentLibrary = wornTalentLibrary;
        this.wornStatus = wornStatus;
        
        this.petName = petName;
        this.petLevel = petLevel;
        this.petExp = petExp;
        this.petNextExp = petNextExp;
        this.petQuality = petQuality;
        this.petHp = petHp;
        this.petMp = petMp;
        this.petPhysAttack = petPhysAttack;
        this.petMagAttack = petMagAttack;
        this.petPhysDefense = petPhysDefense;
        this.petMagDefense = petMagDefense;
        this.petPhysElement = petPhysElement;
        this.petMagElement = petMagElement;
        this.petMagicResist = petMagicResist;
        this.petFireElement = petFireElement;
        this.petDarkElement = petDarkElement;
        this.petCritDamage = petCritDamage;
        this.petCritResist = petCritResist;
        this.petCritRateValue = petCritRateValue;
        this.petLifeSteal = petLifeSteal;
        this.petHitRate = petHitRate;
        this.petDodgeRate = petDodgeRate;
        this.petStrength = petStrength;
        this.petConstitution = petConstitution;
        this.petAgility = petAgility;
        this.petIntellect = petIntellect;
        this.skillLibrary = skillLibrary;
        this.talent = talent;
        this.talentLibrary = talentLibrary;
        this.petStatus = petStatus;
    }

    /**
     * Doubles single quotes so the value fits inside a '...' SQL literal; a'b becomes a''b. A null
     * stays null, and string concatenation then writes the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Values go to 宠物库 by position, so their order must match the table's columns. wornHp and
     * wornMp are each written twice in a row. Numbers are quoted like text. The 宠物属性 update
     * sets 生命 and 最大生命 both to petHp, and 魔力 and 最大魔力 both to petMp, so the pet is stored at full
     * health and mana. The 宠物库 row deleted last is the one whose 编号 equals activity.selectedPetId.
     * That id is an int, so it needs no escaping. The writes run one after another in this order,
     * and onClick catches nothing.
     */
    @Override
    public void onClick() {
        // 1. 添加宠物库记录
        DatabaseHelper.insert("宠物库", "'" + RandomUtils.randomInt(1, 100000) 
                + "','" + escapeLiteral(wornName) + "','" + wornLevel + "','" + wornExp 
                + "','" + wornNextExp + "','" + escapeLiteral(wornQuality) + "','" + wornHp + "','" + wornHp 
                + "','" + wornMp + "','" + wornMp + "','" + wornPhysAttack + "','" + wornMagAttack 
                + "','" + wornPhysDefense + "','" + wornMagDefense + "','" + wornPhysElement + "','" + wornMagElement 
                + "','" + wornMagicResist + "','" + wornFireElement + "','" + wornDarkElement 
                + "','" + wornCritDamage + "','" + wornCritResist + "','" + wornCritRate 
                + "','" + wornLifeSteal + "','" + wornHitRate + "','" + wornDodgeRate 
                + "','" + wornStrength + "','" + wornConstitution + "','" + wornAgility + "','" + wornIntellect 
                + "','" + escapeLiteral(wornSkillLibrary) + "','" + wornTalent + "','" + escapeLiteral(wornTalentLibrary) + "','" + escapeLiteral(wornStatus) + "'");

        // 2. 更新宠物属性表
        DatabaseHelper.execute("update 宠物属性 set 名称='" + escapeLiteral(this.petName) + "'," +
                        "等级='" + this.petLevel + "'," +
                        "经验='" + this.petExp + "'," +
                        "升级经验='" + this.petNextExp + "'," +
                        "品质='" + escapeLiteral(this.petQuality) + "'," +
                        "生命='" + this.petHp + "'," +
                        "最大生命='" + this.petHp + "'," +
                        "魔力='" + this.petMp + "'," +
                        "最大魔力='" + this.petMp + "'," +
                        "物理攻击='" + this.petPhysAttack + "'," +
                        "魔法攻击='" + this.petMagAttack + "'," +
                        "物理防御='" + this.petPhysDefense + "'," +
                        "魔法防御='" + this.petMagDefense + "'," +
                        "物理元素='" + this.petPhysElement + "'," +
                        "魔法元素='" + this.petMagElement + "'," +
                        "抗魔值='" + this.petMagicResist + "'," +
                        "火元素='" + this.petFireElement + "'," +
                        "暗元素='" + this.petDarkElement + "'," +
                        "暴击伤害='" + this.petCritDamage + "'," +
                        "暴击抵抗='" + this.petCritResist + "'," +
                        "暴击率='" + this.petCritRateValue + "'," +
                        "吸血='" + this.petLifeSteal + "'," +
                        "命中='" + this.petHitRate + "'," +
                        "闪避='" + this.petDodgeRate + "'," +
                        "力量='" + this.petStrength + "'," +
                        "体质='" + this.petConstitution + "'," +
                        "敏捷='" + this.petAgility + "'," +
                        "智力='" + this.petIntellect + "'," +
                        "技能库='" + escapeLiteral(this.skillLibrary) + "'," +
                        "天赋='" + this.talent + "'," +
                        "天赋库='" + escapeLiteral(this.talentLibrary) + "'," +
                        "状态='" + escapeLiteral(this.petStatus) + "' where id='1';");

        // 3. 删除宠物库记录
        DatabaseHelper.delete("宠物库", "编号='" + activity.selectedPetId + "'");
        // The toast shows before the list and info refresh.
        activity.showToast("装备成功");
        // 4. 刷新界面
        activity.reloadPetList();
        // Both refreshes run only after the insert, the update and the delete, so they read the
        // database as this click leaves it.
        activity.refreshPetInfo();
        // savePath is set from savePathOf(activity) right before saveKeyTimes here and in the sibling
        // tasks; keep the two calls together.
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        // The dialog closes last. If an earlier write or the save throws, nothing after it runs,
        // including this dismiss, and the writes already done stay in place.
        activity.iconView.dismiss();
    }
    

}
