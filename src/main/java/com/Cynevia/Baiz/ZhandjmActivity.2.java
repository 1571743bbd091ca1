package com.Cynevia.Baiz;

import java.text.DecimalFormat;

/**
 * Activity that builds one combined-stat Actor from the database and appends it to allyRoster on
 * each calculateStats call.
 */
public class ZhandjmActivity extends BaseActivity {

    /**
     * calculateStats only ever appends here, so each call adds one more Actor and earlier entries
     * stay.
     */
    public ItemList allyRoster = new ItemList();

    public int state = 0;

    /**
     * Holds the effect of the last worn 命格 row processed, as a two-decimal string; each worn row
     * overwrites it.
     */
    public String bonusText = "";

    /**
     * 角色属性汇总计算
     * 包含：装备属性加成、套装效果、人物技能、称号、命格等属性的累加汇总
     */
    public void calculateStats() {
        // 初始化各类属性容器
        int equipHpBonus = 0;
        int equipMpBonus = 0;
        int physAtkRate = 0;
        int magicAtkEquip = 0;
        int physDefEquip = 0;
        int magicDefEquip = 0;
        int physElemEquip = 0;
        int magicElemEquip = 0;
        int magicResistEquip = 0;
        int fireRate = 0;
        int darkRate = 0;
        int weaponPhysEquip = 0;
        int weaponMagicEquip = 0;
        int critRateEquip = 0;
        int lifestealEquip = 0;
        int hitRateEquip = 0;
        int dodgeRateEquip = 0;
        int strAttr = 0;
        int conAttr = 0;
        int agiAttr = 0;
        String setName = "";
        int setPieceCount = 0;
        String lieliang = "";

        // ===== 第一阶段：装备属性汇总 =====
        // 获取套装名
        String allEquip = DatabaseHelper.query("SELECT 名称,套装 FROM 角色装备;", "-", "/");
        // Rows come back as "名称-套装" joined by "/", so stored values must not contain "-" or "/" or
        // the column indexes shift.
        String[] sArr2 = StringUtils.split(allEquip, "/");

        // 从装备中找套装名
        for (int ai = 0; ai < ArrayUtils.length(sArr2); ai++) {
            String[] deduction = StringUtils.split(sArr2[ai], "-");
            // Ends as the first set name that is not "无". With no rows it stays ""; if every row
            // is "无", it ends as "无".
            setName = deduction[1];
            if (!setName.equals("无")) {
                break;
            }
        }

        // Every 套装 value returned must be a key in SetBonusRegistry.itemTable, since the lookup
        // result is dereferenced without a check.
        String tizhi = DatabaseHelper.query("SELECT 套装 FROM 角色装备 WHERE 套装='" + setName + "' and 套装='" + setName + "';", "-", "/");
        String[] sArrT = StringUtils.split(tizhi, "/");
        for (int i = 0; i < ArrayUtils.length(sArrT); i++) {
            String[] sArrT2 = StringUtils.split(sArrT[i], "-");
            SetBonus obj = ((SetBonus) SetBonusRegistry.itemTable.get(sArrT2[0]));
            if (setName.equals(obj.getItemName())) {
                setPieceCount++;
            }
            // Left holding the registry name from the last row; this, not setName, is the key used
            // for the set bonus lookup below.
            lieliang = obj.getItemName();
        }

        // 遍历所有装备，累加各部位属性
        String zhiliC = DatabaseHelper.query(
                "SELECT 生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,力量,体质,敏捷,智力,套装,附魔,强化属性1,部位,类型 FROM 角色装备;",
                "-", "/");
        String[] sArrE2 = StringUtils.split(zhiliC, "/");
        int intAttr = 0;

        for (int i = 0; i < ArrayUtils.length(sArrE2); i++) {
            String[] sArrC = StringUtils.split(sArrE2[i], "-");
            // Column 22 is 附魔; it must be a key in ItemTemplateRegistry.templates, because the
            // template is used for every row.
            ItemTemplate templet = ((ItemTemplate) ItemTemplateRegistry.templates.get(sArrC[22]));
            // Column 23 (强化属性1) is added to two totals chosen by 部位 and 类型 below; a slot and type
            // pair that matches no branch adds nothing.
            int strengthN = NumberParser.parseInt(sArrC[23]);
            String buwei = sArrC[24];
            String leixin = sArrC[25];

            // 根据部位和类型累加属性
            if (buwei.equals("武器") && leixin.equals("物理")) {
                physAtkRate += strengthN;
                weaponPhysEquip += strengthN;
            }

            if (buwei.equals("武器") && leixin.equals("魔法")) {
                magicAtkEquip += strengthN;
                weaponPhysEquip += strengthN;
            }

            if (buwei.equals("上衣") && leixin.equals("物理")) {
                equipHpBonus += strengthN;
                physDefEquip += strengthN;
            }

            if (buwei.equals("上衣") && leixin.equals("魔法")) {
                equipHpBonus += strengthN;
                magicDefEquip += strengthN;
            }

            if (buwei.equals("绑腿") && leixin.equals("物理")) {
                equipMpBonus += strengthN;
                physDefEquip += strengthN;
            }

            if (buwei.equals("绑腿") && leixin.equals("魔法")) {
                equipMpBonus += strengthN;
                magicDefEquip += strengthN;
            }

            if (buwei.equals("护手") && leixin.equals("物理")) {
                physAtkRate += strengthN;
                physDefEquip += strengthN;
            }

            if (buwei.equals("护手") && leixin.equals("魔法")) {
                magicAtkEquip += strengthN;
                magicDefEquip += strengthN;
            }

            // Rings match by contains, so any slot name holding 戒指 counts. Other slots need an
            // exact match. Necklaces and off-hands ignore 类型.
            if (buwei.contains("戒指") && leixin.equals("物理")) {
                darkRate += strengthN;
                physAtkRate += strengthN;
            }

            if (buwei.contains("戒指") && leixin.equals("魔法")) {
                fireRate += strengthN;
                magicAtkEquip += strengthN;
            }

            if (buwei.equals("项链（左）")) {
                dodgeRateEquip += strengthN;
                lifestealEquip += strengthN;
            }

            if (buwei.equals("项链（右）")) {
                hitRateEquip += strengthN;
                lifestealEquip += strengthN;
            }

            if (buwei.equals("副手（左）")) {
                physAtkRate += strengthN;
                weaponMagicEquip += strengthN;
            }

            if (buwei.equals("副手（右）")) {
                magicAtkEquip += strengthN;
                weaponMagicEquip += strengthN;
            }

            // 装备自身属性 + 附魔属性（按附魔加成比例放大）
            equipHpBonus += NumberParser.parseInt(sArrC[0]) + NumberParser.toInt(templet.getAttr0() * (1.0 + templet.getBonusRate()));
            equipMpBonus += NumberParser.parseInt(sArrC[1]) + NumberParser.toInt(templet.getAttr2() * (1.0 + templet.getBonusRate()));
            physAtkRate += NumberParser.parseInt(sArrC[2]) + NumberParser.toInt(templet.getAttr3() * (1.0 + templet.getBonusRate()));
            magicAtkEquip += NumberParser.parseInt(sArrC[3]) + NumberParser.toInt(templet.getAttr4() * (1.0 + templet.getBonusRate()));
            physDefEquip += NumberParser.parseInt(sArrC[4]) + NumberParser.toInt(templet.getAttr5() * (1.0 + templet.getBonusRate()));
            magicDefEquip += NumberParser.parseInt(sArrC[5]) + NumberParser.toInt(templet.getAttr6() * (1.0 + templet.getBonusRate()));
            physElemEquip += NumberParser.parseInt(sArrC[6]) + NumberParser.toInt(templet.getAttr7() * (1.0 + templet.getBonusRate()));
            magicElemEquip += NumberParser.parseInt(sArrC[7]) + NumberParser.toInt(templet.getAttr8() * (1.0 + templet.getBonusRate()));
            magicResistEquip += NumberParser.parseInt(sArrC[8]) + NumberParser.toInt(templet.getAttr9() * (1.0 + templet.getBonusRate()));
            fireRate += NumberParser.parseInt(sArrC[9]) + NumberParser.toInt(templet.getAttr10() * (1.0 + templet.getBonusRate()));
            darkRate += NumberParser.parseInt(sArrC[10]) + NumberParser.toInt(templet.getAttr11() * (1.0 + templet.getBonusRate()));
            // Columns 11 and 12 are 暴击伤害 and 暴击抵抗, so these two totals later feed crit damage and
            // crit resist, not attack.
            weaponPhysEquip += NumberParser.parseInt(sArrC[11]) + NumberParser.toInt(templet.getAttr12() * (1.0 + templet.getBonusRate()));
            weaponMagicEquip += NumberParser.parseInt(sArrC[12]) + NumberParser.toInt(templet.getAttr13() * (1.0 + templet.getBonusRate()));
            // Crit rate is the only column with no enchant-template part.
            critRateEquip += NumberParser.parseInt(sArrC[13]);
            lifestealEquip += NumberParser.parseInt(sArrC[14]) + NumberParser.toInt(templet.getAttr14() * (1.0 + templet.getBonusRate()));
            hitRateEquip += NumberParser.parseInt(sArrC[15]) + NumberParser.toInt(templet.getAttr15() * (1.0 + templet.getBonusRate()));
            dodgeRateEquip += NumberParser.parseInt(sArrC[16]) + NumberParser.toInt(templet.getAttr16() * (1.0 + templet.getBonusRate()));
            strAttr += NumberParser.parseInt(sArrC[17]) + NumberParser.toInt(templet.getAttr17() * (1.0 + templet.getBonusRate()));
            conAttr += NumberParser.parseInt(sArrC[18]) + NumberParser.toInt(templet.getAttr18() * (1.0 + templet.getBonusRate()));
            agiAttr += NumberParser.parseInt(sArrC[19]) + NumberParser.toInt(templet.getAttr19() * (1.0 + templet.getBonusRate()));
            intAttr += NumberParser.parseInt(sArrC[20]) + NumberParser.toInt(templet.getAttr20() * (1.0 + templet.getBonusRate()));
        }

        // ===== 第二阶段：套装效果 =====
        double setHp = 0.0;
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
        // 1.5 and 9 give 2.0. The multiplier is 1 + chengEquip: with 8 pieces an attribute of 100
        // becomes 250. Counts below 4 or above 10 give no set bonus at all.
        double chengEquip = 0.0; // 套装加成比例（50%/150%/200%）
        int gWuzhuang2 = 0;
        // Looked up before the tier check but only dereferenced when gWuzhuang2 is 1, so a missing
        // entry matters only when a tier applies.
        SetBonus obj2 = ((SetBonus) SetBonusRegistry.itemTable.get(lieliang));
        if (setPieceCount >= 4 && setPieceCount <= 7) {
            chengEquip = 0.5;
            gWuzhuang2 = 1;
        }
        if (setPieceCount >= 7 && setPieceCount <= 9) {
            chengEquip = 1.5;
            gWuzhuang2 = 1;
        }
        if (setPieceCount >= 9 && setPieceCount <= 10) {
            gWuzhuang2 = 1;
            chengEquip = 2.0;
        }
        // Declared without a value; both branches assign them, which Java needs before the reads
        // below.
        double setAgility;
        double setIntelligence;
        if (gWuzhuang2 == 1) {
            setHp = obj2.getAttr0() * (1.0 + chengEquip);
            setMp = obj2.getAttr3() * (1.0 + chengEquip);
            setPhysAtk = obj2.getAttr4() * (1.0 + chengEquip);
            setMagicAtk = obj2.getAttr5() * (1.0 + chengEquip);
            setPhysDef = obj2.getAttr6() * (1.0 + chengEquip);
            setMagicDef = obj2.getAttr7() * (1.0 + chengEquip);
            setPhysElem = obj2.getAttr8() * (1.0 + chengEquip);
            setMagicElem = obj2.getAttr8() * (1.0 + chengEquip);
            setMagicResist = obj2.getAttr9() * (1.0 + chengEquip);
            setFire = obj2.getAttr10() * (1.0 + chengEquip);
            setDark = obj2.getAttr11() * (1.0 + chengEquip);
            setCritDamage = obj2.getAttr12() * (1.0 + chengEquip);
            setCritResist = obj2.getAttr13() * (1.0 + chengEquip);
            setLifesteal = obj2.getAttr14() * (1.0 + chengEquip);
            setHit = obj2.getAttr15() * (1.0 + chengEquip);
            setDodge = obj2.getAttr16() * (1.0 + chengEquip);
            setStrength = obj2.getAttr17() * (1.0 + chengEquip);
            setConstitution = (1.0 + chengEquip) * obj2.getAttr18();
            setAgility = obj2.getAttr19() * (1.0 + chengEquip);
            setIntelligence = obj2.getAttr20() * (1.0 + chengEquip);
        } else {
            setIntelligence = 0.0;
            setAgility = 0.0;
        }

        // ===== 第三阶段：人物技能（属性 × 等级） =====
        int skillHp = 0;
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
        String allZhiliP = "SELECT 生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中率,闪避率,力量,体质,敏捷,智力,等级 FROM 人物技能;";
        String zhiliV2 = DatabaseHelper.query(allZhiliP, "-", "/");
        String[] sArr5 = StringUtils.split(zhiliV2, "/");
        for (int ai = 0; ai < ArrayUtils.length(sArr5); ai++) {
            String[] skillRow = StringUtils.split(sArr5[ai], "-");
            // Each skill adds value × level. Column 20 is 等级: a level 3 skill with 生命 40 adds 120.
            skillHp += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[0]);
            skillMaxHp += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[0]);
            skillMp += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[1]);
            skillMaxMp += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[1]);
            skillPhysAtk += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[2]);
            skillMagicAtk += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[3]);
            skillPhysDef += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[4]);
            skillMagicDef += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[5]);
            skillPhysElem += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[6]);
            skillMagicElem += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[7]);
            skillMagicResist += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[8]);
            skillFire += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[9]);
            skillDark += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[10]);
            skillCritDamage += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[11]);
            skillCritResist += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[12]);
            skillLifesteal += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[13]);
            skillHit += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[14]);
            skillDodge += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[15]);
            skillStrength += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[16]);
            skillConstitution += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[17]);
            skillAgility += NumberParser.parseInt(skillRow[20]) * NumberParser.parseInt(skillRow[18]);
            int skillLevel = NumberParser.parseInt(skillRow[20]);
            skillIntelligence += NumberParser.parseInt(skillRow[19]) * skillLevel;
        }

        // 战斗属性
        String allBattle = DatabaseHelper.queryRow("战斗属性", "id='1'", "-", "\n");
        String[] attrBattle = StringUtils.split(allBattle, "-");

        // 特殊属性
        String allSpecial = DatabaseHelper.queryRow("特殊属性", "id='1'", "-", "\n");
        String[] attrSpecial = StringUtils.split(allSpecial, "-");

        // 基础属性
        String allBase = DatabaseHelper.queryRow("基础属性", "id='1'", "-", "\n");
        String[] attrBase = StringUtils.split(allBase, "-");

        // 称号
        String chenghao = DatabaseHelper.queryRow("称号", "id='1'", "-", "\n");
        String[] chengV = StringUtils.split(chenghao, "-");

        // 力量 = 装备 + 特殊属性 + 技能 + 套装 + 称号
        double strength = strAttr + NumberParser.parseInt(attrSpecial[2]) + skillStrength + NumberParser.toInt(setStrength) + NumberParser.parseInt(chengV[19]);
        double physique = conAttr + NumberParser.parseInt(attrSpecial[3]) + skillConstitution + NumberParser.toInt(setConstitution) + NumberParser.parseInt(chengV[20]);
        int agilityBase = agiAttr + NumberParser.parseInt(attrSpecial[5]) + skillAgility;
        double agility = NumberParser.toInt(setAgility) + agilityBase + NumberParser.parseInt(chengV[21]);
        int intensityBase = intAttr + NumberParser.parseInt(attrSpecial[4]) + skillIntelligence;
        double intensity = NumberParser.toInt(setIntelligence) + intensityBase + NumberParser.parseInt(chengV[22]);

        // 战斗属性 + 装备 + 技能 + 套装 + 称号
        double life = NumberParser.parseInt(attrBattle[3]) + equipHpBonus + skillHp + NumberParser.toInt(setHp) + NumberParser.parseInt(chengV[3]);
        double maxLife = NumberParser.parseInt(attrBattle[4]) + equipHpBonus + skillHp + NumberParser.toInt(setHp) + NumberParser.parseInt(chengV[3]);
        double mana = NumberParser.parseInt(attrBattle[5]) + equipMpBonus + skillMp + NumberParser.toInt(setMp) + NumberParser.parseInt(chengV[4]);
        double maxMana = NumberParser.parseInt(attrBattle[6]) + equipMpBonus + skillMp + NumberParser.toInt(setMp) + NumberParser.parseInt(chengV[4]);
        double physAtk = NumberParser.parseInt(attrBattle[7]) + physAtkRate + skillPhysAtk + NumberParser.toInt(setPhysAtk) + NumberParser.parseInt(chengV[5]);
        double magicAtk = NumberParser.parseInt(attrBattle[8]) + magicAtkEquip + skillMagicAtk + NumberParser.toInt(setMagicAtk) + NumberParser.parseInt(chengV[6]);
        double physDef = NumberParser.parseInt(attrBattle[9]) + physDefEquip + skillPhysDef + NumberParser.toInt(setPhysDef) + NumberParser.parseInt(chengV[7]);
        double magicDef = NumberParser.parseInt(attrBattle[10]) + magicDefEquip + skillMagicDef + NumberParser.toInt(setMagicDef) + NumberParser.parseInt(chengV[8]);
        double physElem = NumberParser.parseInt(attrBattle[11]) + physElemEquip + skillPhysElem + NumberParser.toInt(setPhysElem) + NumberParser.parseInt(chengV[9]);
        double magicElem = NumberParser.parseInt(attrBattle[12]) + magicElemEquip + skillMagicElem + NumberParser.toInt(setMagicElem) + NumberParser.parseInt(chengV[10]);
        double magicResist = NumberParser.parseInt(attrBattle[13]) + magicResistEquip + skillMagicResist + NumberParser.toInt(setMagicResist) + NumberParser.parseInt(chengV[11]);
        double fire = NumberParser.parseInt(attrBattle[14]) + fireRate + skillFire + NumberParser.toInt(setFire) + NumberParser.parseInt(chengV[12]);
        double dark = NumberParser.parseInt(attrBattle[15]) + darkRate + skillDark + NumberParser.toInt(setDark) + NumberParser.parseInt(chengV[13]);
        // Crit damage and crit resist take weaponPhysEquip and weaponMagicEquip, which collect the
        // 暴击伤害 and 暴击抵抗 columns (11 and 12) plus the 强化属性1 values routed to them by slot.
        double critDamage = NumberParser.parseInt(attrBattle[16]) + weaponPhysEquip + skillCritDamage + NumberParser.toInt(setCritDamage) + NumberParser.parseInt(chengV[14]);
        double critResist = NumberParser.parseInt(attrBattle[17]) + weaponMagicEquip + skillCritResist + NumberParser.toInt(setCritResist) + NumberParser.parseInt(chengV[15]);
        // Crit rate sums only the battle attribute and equipment; no skill, set or title term.
        double critRate = NumberParser.parseInt(attrBattle[18]) + critRateEquip;
        double lifesteal = NumberParser.parseInt(attrBattle[19]) + lifestealEquip + skillLifesteal + NumberParser.toInt(setLifesteal) + NumberParser.parseInt(chengV[16]);
        double hit = NumberParser.parseInt(attrBattle[20]) + hitRateEquip + skillHit + NumberParser.toInt(setHit) + NumberParser.parseInt(chengV[17]);
        double dodge = NumberParser.parseInt(attrBattle[21]) + dodgeRateEquip + skillDodge + NumberParser.toInt(setDodge) + NumberParser.parseInt(chengV[18]);

        double keer = 0.0;
        double exp = 0.0;
        double trueDmg = 0.0;
        double reduceDmg = 0.0;
        double gainLife = 0.0;
        double gainMagic = 0.0;

        String all = "SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM 命格背包;"; // 获取全部命格效果
        String result = DatabaseHelper.query(all, "-", "/");
        String[] resultA = StringUtils.split(result, "/");
        for (int i = 0; i < ArrayUtils.length(resultA); i++) {
            String[] resultB = StringUtils.split(resultA[i], "-");
            new Actor();
            // Column 8 is 穿戴; only rows with a nonzero value contribute.
            if (NumberParser.parseInt(resultB[8]) != 0) { // 已经穿戴的命格
                DecimalFormat numberFormat = new DecimalFormat("0.00");
                // The effect is rounded to two decimals by DecimalFormat, then parsed back, so 0.1
                // becomes "0.10" before use.
                bonusText = numberFormat.format(NumberParser.parseDouble(resultB[6]));
                // Percentage types multiply by 1 + effect, so 0.10 gives ×1.10. Two worn rows of
                // the same type compound: ×1.10 × 1.10 = ×1.21.
                if (resultB[5].equals("生命")) {
                    life *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("魔力")) {
                    mana *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("物攻")) {
                    physAtk *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("魔攻")) {
                    magicAtk *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("物防")) {
                    physDef *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("魔防")) {
                    magicDef *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("物理元素")) {
                    physElem *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("魔法元素")) {
                    magicElem *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("抗魔值")) {
                    magicResist *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("火元素")) {
                    fire *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("暗元素")) {
                    dark *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("暴击率")) {
                    critRate *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("暴击伤害")) {
                    critDamage *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("暴击抵抗")) {
                    critResist *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("吸血")) {
                    lifesteal *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("命中")) {
                    hit *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("闪避")) {
                    dodge *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                // Flat types are assigned rather than accumulated, so the last worn row of a type
                // sets the value.
                if (resultB[5].equals("珂尔")) {
                    keer = NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("经验")) {
                    exp = NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("生命回复")) {
                    gainLife = NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("魔法回复")) {
                    gainMagic = NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("真伤")) {
                    trueDmg = NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("减伤")) {
                    reduceDmg = NumberParser.parseDouble(bonusText);
                }
                // Primary stats are multiplied here, before the conversions below, so a 命格 bonus
                // to 敏捷 also raises hit, dodge and crit damage.
                if (resultB[5].equals("力量")) {
                    strength *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("体质")) {
                    physique *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("敏捷")) {
                    agility *= 1.0 + NumberParser.parseDouble(bonusText);
                }
                if (resultB[5].equals("智力")) {
                    intensity *= 1.0 + NumberParser.parseDouble(bonusText);
                }
            }
        }
        // 命格计算完成

        StringUtils.split(DatabaseHelper.queryRow("战斗属性", "id='1'", "-", "\n"), "-");

        // Conversion to int happens only after all 命格 multipliers have been applied.
        int finalStrength = NumberParser.toInt(strength);         // 力量
        int finalConstitution = NumberParser.toInt(physique);     // 体质
        int finalAgility = NumberParser.toInt(agility);           // 敏捷
        int finalIntelligence = NumberParser.toInt(intensity);    // 智力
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
        int grade = NumberParser.parseInt(attrBase[3]);
        // 敏捷、智力、体质折算到命中、闪避、魔攻、魔防、暴伤
        int hitValue = finalHit + finalAgility * 2;
        int dodgeValue = finalDodge + finalAgility * 1;
        int magicAtkValue = finalIntelligence * 3 + finalMagicAtk;
        // Magic defense takes 2 per constitution and 2 per intelligence: con 5, int 4, base 30
        // gives 10 + 30 + 8 = 48.
        int magicDefValue = finalConstitution * 2 + finalMagicDef + finalIntelligence * 2;
        int critDamageValue = finalCritDamage + finalAgility * 1;

        Actor obj4 = new Actor();
        obj4.set("名称", "" + name);
        obj4.set("等级", "" + grade);
        // Life is 3 × strength + life + 7 × constitution. Example: str 10, life 100, con 5 gives
        // 30 + 100 + 35 = 165.
        obj4.set("生命", "" + (finalStrength * 3 + finalLife + finalConstitution * 7));
        obj4.set("最大生命", "" + (finalStrength * 3 + finalMaxLife + finalConstitution * 7));
        // Mana adds 5 per intelligence point: int 4 with mana 50 gives 70.
        obj4.set("魔力", "" + (finalIntelligence * 5 + finalMana));
        obj4.set("最大魔力", "" + (finalIntelligence * 5 + finalMaxMana));
        obj4.set("状态", "" + "无");
        // Physical attack adds 3 per strength point.
        obj4.set("物理攻击", "" + (finalStrength * 3 + finalPhysAtk));
        // Physical defense adds 1 per strength and 3 per constitution: str 10, con 5, base 20
        // gives 10 + 15 + 20 = 45.
        obj4.set("物理防御", "" + (finalStrength * 1 + (finalConstitution * 3 + finalPhysDef)));
        obj4.set("物理倍率", "" + finalPhysElem);
        obj4.set("魔法攻击", "" + magicAtkValue);
        obj4.set("魔法防御", "" + magicDefValue);
        obj4.set("魔法倍率", "" + finalMagicElem);
        obj4.set("命中", "" + hitValue);
        obj4.set("闪避", "" + dodgeValue);
        obj4.set("吸血", "" + finalLifesteal);
        obj4.set("暴击伤害", "" + critDamageValue);
        obj4.set("暴击抵抗", "" + finalCritResist);
        obj4.set("暴击率", "" + finalCritRate);
        obj4.set("抗魔值", "" + finalMagicResist);
        obj4.set("火元素", "" + finalFire);
        obj4.set("暗元素", "" + finalDark);
        // Flat 命格 values are stored through formatDouble. A type with no worn row stays 0.0.
        obj4.set("真伤", NumberParser.formatDouble(Double.valueOf(trueDmg)));
        obj4.set("减伤", NumberParser.formatDouble(Double.valueOf(reduceDmg)));
        obj4.set("生命回复", NumberParser.formatDouble(Double.valueOf(gainLife)));
        obj4.set("魔法回复", NumberParser.formatDouble(Double.valueOf(gainMagic)));
        obj4.set("经验", NumberParser.formatDouble(Double.valueOf(exp)));
        obj4.set("珂尔", NumberParser.formatDouble(Double.valueOf(keer)));
        // Appends; the list is not cleared here, so repeated calls add one Actor each.
        this.allyRoster.addItem(obj4);
    }
}
