package com.Cynevia.Baiz;

/**
 * Builds the battle sides as Actor maps: the pet goes into allyRoster and monsters into enemyData.
 * Every stat is stored as text under a Chinese key, and each builder call appends one more Actor.
 */
public class ZhandjmActivity extends BaseActivity {
    public ItemList allyRoster = new ItemList();
    public ItemList enemyData = new ItemList();
    public ActorGroup battleLoop;
    public int baseValue = ZhujmActivity.sortMode;
    public int baseLevel = 0;
    public int actorIndex = 0;
    /**
     * Starts at 1, while actorIndex starts at 0.
     */
    public int currentIndex = 1;
    public String battleLog2 = "";
    public double averagePower = 0;
    public String resultText = "";
    public boolean battleEnded = false;

    /**
     * Reads pet row id 1, split on "-". Field 1 is the name and field 2 the level. Fields 6–28 are
     * base stats in the order read below, and fields 29 and 31 are skill lists.
     */
    public void buildPetStats() {
        String petData = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
        String[] petFields = StringUtils.split(petData, "-");
        int skillHp = 0;
        int skillMaxHp = 0;
        int skillMp = 0;
        int skillMaxMp = 0;
        int skillPhAttack = 0;
        int skillMoAttack = 0;
        int skillPhDefense = 0;
        int skillMoDefense = 0;
        int skillPhMult = 0;
        int skillMoMult = 0;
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
        for (int i = 0; i < skillEntries.length; i++) {
            String skillName = StringUtils.between(skillEntries[i], "(", ")");
            String skillLevel = StringUtils.between(skillEntries[i], "{", "级}");
            Skill skill = (Skill) DataCache.skillPool.get(skillName);
            skillHp += NumberParser.toInt(skillLevel) * skill.getHp();
            skillMaxHp += NumberParser.toInt(skillLevel) * skill.getHp();
            skillMp += NumberParser.toInt(skillLevel) * skill.getMp();
            skillMaxMp += NumberParser.toInt(skillLevel) * skill.getMp();
            skillPhAttack += NumberParser.toInt(skillLevel) * skill.getPhysicalAttack();
            skillMoAttack += NumberParser.toInt(skillLevel) * skill.getMagicAttack();
            skillPhDefense += NumberParser.toInt(skillLevel) * skill.getPhysicalDefense();
            skillMoDefense += NumberParser.toInt(skillLevel) * skill.getMagicDefense();
            skillPhMult += NumberParser.toInt(skillLevel) * skill.getPhysicalMultiplier();
            skillMoMult += NumberParser.toInt(skillLevel) * skill.getMagicMultiplier();
            skillMagicResist += NumberParser.toInt(skillLevel) * skill.getMagicResistance();
            skillFire += NumberParser.toInt(skillLevel) * skill.getFireElement();
            skillDark += NumberParser.toInt(skillLevel) * skill.getDarkElement();
            skillCritDamage += NumberParser.toInt(skillLevel) * skill.getCritDamage();
            skillCritResist += NumberParser.toInt(skillLevel) * skill.getCritResistance();
            skillLifeSteal += NumberParser.toInt(skillLevel) * skill.getLifeSteal();
            skillHit += NumberParser.toInt(skillLevel) * skill.getHit();
            skillDodge += NumberParser.toInt(skillLevel) * skill.getDodge();
            skillStrength += NumberParser.toInt(skillLevel) * skill.getStrength();
            skillConstitution += NumberParser.toInt(skillLevel) * skill.getConstitution();
            skillAgility += NumberParser.toInt(skillLevel) * skill.getAgility();
            skillIntelligence += NumberParser.toInt(skillLevel) * skill.getIntelligence();
        }
        // Reads the same row again; field 31 is summed exactly like field 29.
        String secondPetData = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
        String secondSkillText = StringUtils.split(secondPetData, "-")[31];
        // 技能加成：第 31 段，格式同上
        String[] extraSkillEntries = StringUtils.split(secondSkillText, "%");
        for (int i = 0; i < extraSkillEntries.length; i++) {
            String skillName = StringUtils.between(extraSkillEntries[i], "(", ")");
            String skillLevel = StringUtils.between(extraSkillEntries[i], "{", "级}");
            Skill skill = (Skill) DataCache.skillPool.get(skillName);
            // 额外属性累加
            skillHp += NumberParser.toInt(skillLevel) * skill.getHp();
            skillMaxHp += NumberParser.toInt(skillLevel) * skill.getHp();
            skillMp += NumberParser.toInt(skillLevel) * skill.getMp();
            skillMaxMp += NumberParser.toInt(skillLevel) * skill.getMp();
            skillPhAttack += NumberParser.toInt(skillLevel) * skill.getPhysicalAttack();
            skillMoAttack += NumberParser.toInt(skillLevel) * skill.getMagicAttack();
            skillPhDefense += NumberParser.toInt(skillLevel) * skill.getPhysicalDefense();
            skillMoDefense += NumberParser.toInt(skillLevel) * skill.getMagicDefense();
            skillPhMult += NumberParser.toInt(skillLevel) * skill.getPhysicalMultiplier();
            skillMoMult += NumberParser.toInt(skillLevel) * skill.getMagicMultiplier();
            skillMagicResist += NumberParser.toInt(skillLevel) * skill.getMagicResistance();
            skillFire += NumberParser.toInt(skillLevel) * skill.getFireElement();
            skillDark += NumberParser.toInt(skillLevel) * skill.getDarkElement();
            skillCritDamage += NumberParser.toInt(skillLevel) * skill.getCritDamage();
            skillCritResist += NumberParser.toInt(skillLevel) * skill.getCritResistance();
            skillLifeSteal += NumberParser.toInt(skillLevel) * skill.getLifeSteal();
            skillHit += NumberParser.toInt(skillLevel) * skill.getHit();
            skillDodge += NumberParser.toInt(skillLevel) * skill.getDodge();
            skillStrength += NumberParser.toInt(skillLevel) * skill.getStrength();
            skillConstitution += NumberParser.toInt(skillLevel) * skill.getConstitution();
            skillAgility += NumberParser.toInt(skillLevel) * skill.getAgility();
            skillIntelligence += NumberParser.toInt(skillLevel) * skill.getIntelligence();
        }
        // Per-level growth is 30 life, 25 mana, 20 attack, 15 defense and 10 each for hit and
        // dodge. Level 10 therefore adds 300 life and 200 physical attack.
        int level = NumberParser.toInt(petFields[2]);

        // 基础属性计算（每级成长）
        int hpGrowth = level * 30;
        int mpGrowth = level * 25;
        int defenseGrowth = level * 15;
        int hitGrowth = level * 10;
        int dodgeGrowth = level * 10;

        // 累加宠物自身数值与技能加成
        int hp = NumberParser.toInt(petFields[6]) + hpGrowth + skillHp;
        // Current life comes from field 6 and max from field 7. Both get the same growth and skill
        // bonus, so any gap between them comes only from the pet row.
        int maxHp = hpGrowth + NumberParser.toInt(petFields[7]) + skillHp;
        int mp = NumberParser.toInt(petFields[8]) + mpGrowth + skillMp;
        int maxMp = mpGrowth + NumberParser.toInt(petFields[9]) + skillMp;
        int phAttack = skillPhAttack + (NumberParser.toInt(petFields[10]) + level * 20);
        int moAttack = skillMoAttack + (NumberParser.toInt(petFields[11]) + level * 20);
        int phDefense = skillPhDefense + (NumberParser.toInt(petFields[12]) + defenseGrowth);
        int moDefense = skillMoDefense + (NumberParser.toInt(petFields[13]) + defenseGrowth);
        // Multipliers are held as double but built from int sums; any fraction comes only from the
        // attribute terms.
        double phMult = skillPhMult + NumberParser.toInt(petFields[14]);
        double moMult = skillMoMult + NumberParser.toInt(petFields[15]);
        int magicResist = skillMagicResist + NumberParser.toInt(petFields[16]);
        int fire = skillFire + NumberParser.toInt(petFields[17]);
        int dark = skillDark + NumberParser.toInt(petFields[18]);
        int critDamage = skillCritDamage + NumberParser.toInt(petFields[19]);
        int critResist = skillCritResist + NumberParser.toInt(petFields[20]);
        // Crit rate comes only from the pet row; skills add nothing to it.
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
        int finalMaxHp = maxHp + strength * 10;
        int finalMp = mp + intelligence * 10;
        int finalMaxMp = maxMp + intelligence * 10;
        int finalHit = hit + agility * 5;
        int finalDodge = dodge + agility * 4;
        int finalPhAttack = phAttack + strength * 5;
        int finalMoAttack = moAttack + intelligence * 5;
        int finalPhDefense = phDefense + constitution * 3;
        int finalMoDefense = moDefense + constitution * 3;
        // The physical multiplier takes half of strength plus half of intelligence. Strength 4 and
        // intelligence 6 add 5.
        double finalPhMult = strength * 0.5 + phMult + intelligence * 0.5;
        int finalMagicResist = magicResist + constitution * 5;
        int finalFire = intelligence * 2 + fire;
        int finalDark = strength * 2 + dark;
        int finalCritDamage = critDamage + agility * 5;
        int finalCritResist = constitution * 5 + critResist;
        int finalLifeSteal = agility * 2 + lifeSteal;

        Actor petActor = new Actor();
        petActor.put("名称", "" + name);
        petActor.put("等级", "" + displayLevel);
        petActor.put("生命", "" + finalHp);
        petActor.put("最大生命", "" + finalMaxHp);
        petActor.put("魔力", "" + finalMp);
        petActor.put("最大魔力", "" + finalMaxMp);
        // Status "无" and round "0" are the starting state for a fresh battle.
        petActor.put("状态", "无");
        petActor.put("回合", "0");
        petActor.put("物理攻击", "" + finalPhAttack);
        petActor.put("物理防御", "" + finalPhDefense);
        petActor.put("物理倍率", "" + NumberParser.toInt(Double.valueOf(finalPhMult)));
        petActor.put("魔法攻击", "" + finalMoAttack);
        petActor.put("魔法防御", "" + finalMoDefense);
        // The magic multiplier is stored from moMult, without any attribute share.
        petActor.put("魔法倍率", "" + NumberParser.toInt(Double.valueOf(moMult)));
        petActor.put("命中", "" + finalHit);
        petActor.put("闪避", "" + finalDodge);
        petActor.put("吸血", "" + finalLifeSteal);
        petActor.put("暴击伤害", "" + finalCritDamage);
        petActor.put("暴击抵抗", "" + finalCritResist);
        petActor.put("暴击率", "" + critRate);
        petActor.put("抗魔值", "" + finalMagicResist);
        petActor.put("火元素", "" + finalFire);
        petActor.put("暗元素", "" + finalDark);
        // Damage reduction starts at "0.0" for the pet only; the monster builders set no such key.
        petActor.put("减伤", "0.0");
        this.allyRoster.add(petActor);
    }

    /**
     * Spawns randomInt(1, baseValue) low monsters, then refreshes the loop once. baseValue is
     * copied from ZhujmActivity.sortMode when the activity is created.
     */
    public void runRounds() {
        int rounds = RandomUtils.randomInt(1, baseValue);
        for (int i = 0; i < rounds; i++) {
            addMonsterLow();
        }
        battleLoop.refresh();
    }

    /**
     * The spawn count depends on field 1 of settings row id 1. Levels 1–10 draw randomInt(1, 2),
     * 11–50 always give 2 and 51 or more always give 3. Anything below 1 spawns none, but the
     * refresh still runs.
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
        battleLoop.refresh();
    }

    /**
     * Name, level and count multiplier are drawn independently from "%" lists in RegionConfig.
     * Each list needs at least one entry for the index range to be valid.
     */
    public void addMonsterLow() {
        // === 1. 随机选择名称 ===
        String[] nameArray = StringUtils.split(RegionConfig.monsterNames, "%");
        String char2 = nameArray[RandomUtils.randomInt(0, nameArray.length - 1)];

        // === 2. 随机选择等级和倍数 ===
        String[] levelArray = StringUtils.split(RegionConfig.monsterLevels, "%");
        int randomIndex = RandomUtils.randomInt(0, levelArray.length - 1);
        String level11 = levelArray[randomIndex];

        String[] numArray = StringUtils.split(RegionConfig.spawnCounts, "%");
        int num = NumberParser.toInt(numArray[RandomUtils.randomInt(0, numArray.length - 1)]);
        int levelInt = NumberParser.toInt(level11);

        // === 3. 计算属性 ===
        int multi = num;
        int shengmingzhi = levelInt * 30 * multi;      // 生命
        int famenatozhi = levelInt * 30 * multi;       // 法力
        int maxshengmingzhi = shengmingzhi;           // 最大生命
        int maxfamenatozhi = famenatozhi;
        int shuanggongji = levelInt * 4 * multi;       // 物理攻击
        int shuangfangyu = levelInt * 3 * multi;       // 物理防御
        int shuagfamgongji = levelInt * 4 * multi;     // 魔法攻击
        int shuangfamfangyu = levelInt * 3 * multi;    // 魔法防御
        int baoji = levelInt * 5 * multi / 6;          // 暴击伤害
        int xibao = levelInt * 3 * multi;              // 吸血
        int mingzhong = levelInt * 10 * multi / 2;     // 命中
        int shanbi = levelInt * 5 * multi / 3;         // 闪避
        int shuangliujiacheng = levelInt * 6;          // 物理倍率
        int shuangliuxishou = levelInt * 6;            // 魔法倍率
        int kangfamzhi = 0;                            // 抗魔值
        int huoyunsu = 0;                              // 火元素
        int anyuansu = 0;                              // 暗元素
        // Crit resist uses the same formula as crit damage here.
        int baojikangxing = levelInt * 5 * multi / 6;  // 暴击抵抗

        // 等级下标 ≥15 时启用抗魔与元素
        if (randomIndex >= 15) {
            kangfamzhi = levelInt * 3 * multi / 2;
            huoyunsu = levelInt * 4 * multi / 2;
            anyuansu = levelInt * 4 * multi / 2;
        }

        // === 4. 计算怪物评分 ===
        averagePower = ((shengmingzhi * 0.2 + famenatozhi * 0.2 + shuanggongji * 0.2 +
                shuagfamgongji * 0.2 + shuangfangyu * 0.2 + shuangfamfangyu * 0.2 +
                shuangliujiacheng * 0.5 + shuangliuxishou * 0.5 + kangfamzhi * 0.5 +
                huoyunsu * 0.5 + anyuansu * 0.5 + baoji * 0.2 +
                baojikangxing * 0.2 + xibao * 0.2 + mingzhong * 0.2 + shanbi * 0.2))
                / baseValue;

        // === 5. 构建 Actor 对象 ===
        Actor actor = new Actor();
        actor.put("名称", char2 + "");
        actor.put("等级", level11 + "");
        actor.put("生命", shengmingzhi + "");
        actor.put("魔力", famenatozhi + "");
        actor.put("最大生命", maxshengmingzhi + "");
        actor.put("最大魔力", maxfamenatozhi + "");
        actor.put("状态", "无");
        actor.put("物理攻击", "" + shuanggongji);
        actor.put("物理防御", "" + shuangfangyu);
        actor.put("物理倍率", "" + shuangliujiacheng);
        actor.put("魔法攻击", "" + shuagfamgongji);
        actor.put("魔法防御", "" + shuangfamfangyu);
        actor.put("魔法倍率", "" + shuangliuxishou);
        actor.put("命中", "" + mingzhong);
        actor.put("闪避", "" + shanbi);
        actor.put("吸血", "" + xibao);
        actor.put("暴击伤害", "" + baoji);
        actor.put("暴击抵抗", "" + baojikangxing);
        actor.put("抗魔值", "" + kangfamzhi);
        actor.put("火元素", "" + huoyunsu);
        actor.put("暗元素", "" + anyuansu);
        enemyData.add(actor);
    }

    /**
     * The monster level is the settings value plus 29, so a setting of 20 gives level 49. Compared
     * with the low builder, life uses ×20 instead of ×30 and crit damage ×10/6 instead of ×5/6.
     * Crit resist reduces to level × multiplier.
     */
    public void addMonsterHigh() {
        // === 1. 随机选择名称 ===
        String[] nameArray = StringUtils.split(RegionConfig.monsterNames, "%");
        String char2 = nameArray[RandomUtils.randomInt(0, nameArray.length - 1)];

        // === 2. 随机选择倍数 ===
        String[] numArray = StringUtils.split(RegionConfig.spawnCounts, "%");
        int num = NumberParser.toInt(numArray[RandomUtils.randomInt(0, numArray.length - 1)]);

        // === 3. 等级为设置值 + 29 ===
        String settingsRow = DatabaseHelper.query("其他设置", "id='1'", "-", "\n");
        String[] settingsFields = StringUtils.split(settingsRow, "-");
        int levelInt = NumberParser.toInt(settingsFields[1]) + 29;

        // === 4. 计算属性 ===
        int multi = num;
        int shengmingzhi = levelInt * 20 * multi; // 生命
        int famenatozhi = levelInt * 30 * multi;  // 法力
        // Max values repeat the current-value formulas, so each monster starts at full life and
        // mana.
        int maxshengmingzhi = levelInt * 20 * multi;
        int maxfamenatozhi = levelInt * 30 * multi;

        int shuanggongji = levelInt * 4 * multi;
        int shuangfangyu = levelInt * 3 * multi;
        int shuagfamgongji = levelInt * 4 * multi;
        int shuangfamfangyu = levelInt * 3 * multi;
        int baoji = levelInt * 10 * multi / 6;
        int xibao = levelInt * 3 * multi;
        int mingzhong = levelInt * 10 * multi / 2;
        int shanbi = levelInt * 5 * multi / 3;
        int shuangliujiacheng = levelInt * 6;
        int shuangliuxishou = levelInt * 6;
        int kangfamzhi = 0;
        int huoyunsu = 0, anyuansu = 0;
        int baojikangxing = levelInt * 5 * multi / 5;

        // Here the gate is the level itself. Since the level is the setting plus 29, any setting
        // of -14 or more passes.
        if (levelInt >= 15) {
            kangfamzhi = levelInt * 3 * multi / 2;
            huoyunsu = levelInt * 4 * multi / 2;
            anyuansu = levelInt * 4 * multi / 2;
        }

        averagePower = ((shengmingzhi * 0.2 + famenatozhi * 0.2 + shuanggongji * 0.2 + shuagfamgongji * 0.2 + shuangfangyu * 0.2 + shuangfamfangyu * 0.2 + shuangliujiacheng * 0.5 + shuangliuxishou * 0.5 + kangfamzhi * 0.5 + huoyunsu * 0.5 + anyuansu * 0.5 + baoji * 0.2 + baojikangxing * 0.2 + xibao * 0.2 + mingzhong * 0.2 + shanbi * 0.2)) / baseValue;

        // === 5. 构建 Actor 对象 ===
        Actor actor11 = new Actor();
        actor11.put("名称", char2 + "");
        actor11.put("等级", levelInt + "");
        actor11.put("生命", shengmingzhi + "");
        actor11.put("魔力", famenatozhi + "");
        actor11.put("最大生命", maxshengmingzhi + "");
        actor11.put("最大魔力", maxfamenatozhi + "");
        actor11.put("状态", "无");
        actor11.put("物理攻击", "" + shuanggongji);
        actor11.put("物理防御", "" + shuangfangyu);
        actor11.put("物理倍率", "" + shuangliujiacheng);
        actor11.put("魔法攻击", "" + shuagfamgongji);
        actor11.put("魔法防御", "" + shuangfamfangyu);
        actor11.put("魔法倍率", "" + shuangliuxishou);
        actor11.put("命中", "" + mingzhong);
        actor11.put("闪避", "" + shanbi);
        actor11.put("吸血", "" + xibao);
        actor11.put("暴击伤害", "" + baoji);
        actor11.put("暴击抵抗", "" + baojikangxing);
        actor11.put("抗魔值", "" + kangfamzhi);
        actor11.put("火元素", "" + huoyunsu);
        actor11.put("暗元素", "" + anyuansu);
        enemyData.add(actor11);
    }
}
