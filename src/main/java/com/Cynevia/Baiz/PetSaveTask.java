package com.Cynevia.Baiz;

/**
 * 装备宠物
 */
class PetSaveTask implements ClickAction {
    /**
     * The init* values become a new 宠物库 row. The pet* values overwrite 宠物属性 row id '1'.
     */
    final ChongwActivity activity;

    // 写入宠物库的属性
    final String initSpecies;
    final int initTier;
    final int initExp;
    final int initNextExp;
    final String initOrigin;
    final int initLevel;
    final int initStrength;
    final int initConstitution;
    final int initAgility;
    final int initIntellect;
    final int initLuck;
    final int initPhysicalAttack;
    final int initMagicAttack;
    final int initPhysicalDefense;
    final int initMagicDefense;
    final int initPhysicalElement;
    final int initMagicElement;
    final int initMagicResist;
    final int initFireElement;
    final int initDarkElement;
    final int initCritDamage;
    final int initCritResist;
    final int initCritRate;
    final int initLifeSteal;
    final int initHit;
    final int initDodge;
    final String initState;
    final int initSkin;
    final String initSkill;
    final String initTalentText;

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
    final String skillLibrary;     // 宠物技能库
    final int talent;              // 宠物天赋
    final String talentLibrary;    // 宠物天赋库
    final String petStatus;        // 宠物状态

    /**
     * The constructor only stores values. Nothing is checked or escaped until onClick.
     */
    PetSaveTask(ChongwActivity activity,
                String initSpecies, int initTier, int initExp, int initNextExp,
                String initOrigin, int initLevel, int initStrength, int initConstitution,
                int initAgility, int initIntellect, int initLuck, int initPhysicalAttack,
                int initMagicAttack, int initPhysicalDefense, int initMagicDefense,
                int initPhysicalElement, int initMagicElement, int initMagicResist,
                int initFireElement, int initDarkElement, int initCritDamage,
                int initCritResist, int initCritRate, int initLifeSteal, int initHit,
                int initDodge, String initState, int initSkin, String initSkill,
                String initTalentText,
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
        this.activity = activity;
        // 初始化所有属性
        this.initSpecies = initSpecies;
        this.initTier = initTier;
        this.initExp = initExp;
        this.initNextExp = initNextExp;
        this.initOrigin = initOrigin;
        this.initLevel = initLevel;
        this.initStrength = initStrength;
        this.initConstitution = initConstitution;
        this.initAgility = initAgility;
        this.initIntellect = initIntellect;
        this.initLuck = initLuck;
        this.initPhysicalAttack = initPhysicalAttack;
        this.initMagicAttack = initMagicAttack;
        this.initPhysicalDefense = initPhysicalDefense;
        this.initMagicDefense = initMagicDefense;
        this.initPhysicalElement = initPhysicalElement;
        this.initMagicElement = initMagicElement;
        this.initMagicResist = initMagicResist;
        this.initFireElement = initFireElement;
        this.initDarkElement = initDarkElement;
        this.initCritDamage = initCritDamage;
        this.initCritResist = initCritResist;
        this.initCritRate = initCritRate;
        this.initLifeSteal = initLifeSteal;
        this.initHit = initHit;
        this.initDodge = initDodge;
        this.initState = initState;
        this.initSkin = initSkin;
        this.initSkill = initSkill;
        this.initTalentText = initTalentText;
        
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
     * Values go to 宠物库 by position, so their order must match the table's columns. initLevel and
     * initStrength are each written twice in a row. Numbers are quoted like text. The 宠物属性 update
     * sets 生命 and 最大生命 both to petHp, and 魔力 and 最大魔力 both to petMp, so the pet is stored at full
     * health and mana. The 宠物库 row deleted last is the one whose 编号 equals activity.selectedPetId.
     * That id is an int, so it needs no escaping. The writes run one after another in this order,
     * and onClick catches nothing.
     */
    @Override
    public void onClick() {
        // 1. 添加宠物库记录
        DatabaseHelper.insert("宠物库", "'" + RandomUtils.randomInt(1, 100000) 
                + "','" + escapeLiteral(initSpecies) + "','" + initTier + "','" + initExp 
                + "','" + initNextExp + "','" + escapeLiteral(initOrigin) + "','" + initLevel + "','" + initLevel 
                + "','" + initStrength + "','" + initStrength + "','" + initConstitution + "','" + initAgility 
                + "','" + initIntellect + "','" + initLuck + "','" + initPhysicalAttack + "','" + initMagicAttack 
                + "','" + initPhysicalDefense + "','" + initMagicDefense + "','" + initPhysicalElement 
                + "','" + initMagicElement + "','" + initMagicResist + "','" + initFireElement 
                + "','" + initDarkElement + "','" + initCritDamage + "','" + initCritResist 
                + "','" + initCritRate + "','" + initLifeSteal + "','" + initHit + "','" + initDodge 
                + "','" + escapeLiteral(initState) + "','" + initSkin + "','" + escapeLiteral(initSkill) + "','" + escapeLiteral(initTalentText) + "'");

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
        activity.refreshPetInfo();
        // savePath is set from savePathOf(activity) right before saveKeyTimes here and in the sibling
        // tasks; keep the two calls together.
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        activity.iconView.dismiss();
    }
    

}
