/*
 * Holds the spawn, loot and text templates for one game region in static strings, which loadRegion
 * overwrites according to a region name. Each template is a single string whose entries are
 * separated by '%', so the reader splits it. Equipment entries take the form 【name】[tag](number),
 * skill and material entries take the form (name)[text], and stat bonuses take the form
 * (monster){stat}. Because every field is static, one call changes what every reader sees until
 * the next call. A region that sets only some fields leaves the others as the previous region set
 * them. Before the first call, every field is null.
 */
package com.Cynevia.Baiz;

/**
 * The class has no instance state. All templates live in class fields, so within one class loader
 * only one region's values are active at a time, and a caller cannot hold two regions side by
 * side.
 */
public class RegionConfig {
    // 怪物模板（名字%名字%名字）
    public static String monsterNames;
    // 等级模板（等级%等级%等级）
    public static String monsterLevels;
    // 数量模板（数量%数量）
    public static String spawnCounts;
    // 攻击技能模板（技能%技能%技能）
    public static String attackSkills;
    // 武器模板
    public static String weaponNames;
    // 法杖模板
    public static String staffNames;
    // 铠甲模板
    public static String armorNames;
    // 护腿模板
    public static String legArmorNames;
    // 护手模板
    public static String handArmorNames;
    // 左戒指模板
    public static String ringLeftNames;
    // 右戒指模板
    public static String ringRightNames;
    // 左项链模板
    public static String chainLeftNames;
    // 右项链模板
    public static String chainRightNames;
    // 左盾模板
    public static String shieldLeftNames;
    // 右盾模板
    public static String shieldRightNames;
    // 颜色模板（%隔开）
    public static String colors;
    // 品质模板（%隔开）
    public static String qualities;
    // 技能描述模板（%隔开：(技能名称)[说明]）
    public static String skillDescriptions;
    // 素材备注模板（固定备注名称，%隔开）
    public static String materialNotes;
    // 属性加成模板（固定：(怪物名){属性}%(怪物名){属性}...）
    public static String statBonuses;

    /**
     * Replaces the templates with literal values for regionName, which must match a case label
     * exactly, including its Chinese characters. A name that matches no case changes nothing and
     * raises no error, so the previously loaded region stays in place. A null name throws
     * NullPointerException, as any switch on a String does. The relic tower case sets only five of
     * the twenty fields, so the other fields keep whatever an earlier call set, or stay null if no
     * earlier call ran.
     */
    public static void loadRegion(String regionName) {
        // There is no default branch, and every case ends in break. At most one case runs per
        // call, and no case falls through into the next region's values.
        switch (regionName) {
            // ========================================
            // 1. 死寂森林
            // ========================================
            case "死寂森林":
                // This region lists three monster names but only two levels. So monsterNames and
                // monsterLevels do not pair one to one here, whereas regions two to twelve each
                // give three of both.
                monsterNames = "哥布林%史莱姆%哥布林弓手";
                monsterLevels = "1%2";
                // Every region, including the tower, gives exactly two spawn counts. Here they are
                // 1 and 2, and they rise to 36 and 37 in the twelfth region.
                spawnCounts = "1%2";
                attackSkills = "普通攻击%冲撞";
                // Each equipment string holds entries like 【新秀剑】[新秀](1), with a name in 【】, a tag
                // in [] and a number in (). This region has three weapon entries and one entry in
                // each other equipment slot.
                weaponNames = "【新秀剑】[新秀](1)%【新秀弓】[新秀](1)%【新秀匕首】[新秀](1)";
                staffNames = "【新秀杖】[新秀](1)";
                armorNames = "【新秀布甲】[新秀](1)";
                legArmorNames = "【新秀绑腿】[新秀](1)";
                handArmorNames = "【新秀护手】[新秀](1)";
                ringLeftNames = "【新秀戒指（左）】[新秀](1)";
                ringRightNames = "【新秀戒指（右）】[新秀](1)";
                chainLeftNames = "【新秀项链（左）】[新秀](1)";
                chainRightNames = "【新秀项链（右）】[新秀](1)";
                shieldLeftNames = "【新秀圆盾（左）】[新秀](1)";
                shieldRightNames = "【新秀圆盾（右）】[新秀](1)";
                colors = "白色%绿色";
                qualities = "劣质%普通";
                // Skill entries pair a name in () with a bracketed label. Here two entries are
                // [主动] and one is [被动], and attackSkills lists only two of the three names.
                skillDescriptions = "(普通攻击)[主动]%(冲撞)[主动]%(圆柱力)[被动]";
                materialNotes = "(强化石)[用于强化装备]";
                // Neither monster named here appears in this region's monsterNames. Each entry is
                // a name in () followed by a stat in {}, two entries per region.
                statBonuses = "(哥布林王){力量}%(哥布林王){智力}";
                break;

            // ========================================
            // 2. 东海域
            // ========================================
            case "东海域":
                // The [领主] suffix belongs to the third name's text. Splitting on '%' yields
                // 海妖之女[领主] as one entry, and the same suffix ends the last monster name in every
                // region from here through the twelfth.
                monsterNames = "海妖%海龟%海妖之女[领主]";
                monsterLevels = "4%5%6";
                spawnCounts = "3%4";
                attackSkills = "普通攻击%冲撞";
                weaponNames = "【刺剑】[海妖](1)%【锐利弓】[海妖](1)%【短刺匕首】[海妖](1)";
                staffNames = "【法力杖】[海妖](1)";
                armorNames = "【海妖布甲】[海妖](1)";
                legArmorNames = "【海妖绑腿】[海妖](1)";
                handArmorNames = "【海妖护手】[海妖](1)";
                ringLeftNames = "【海妖戒指（左）】[海妖](1)";
                ringRightNames = "【海妖戒指（右）】[海妖](1)";
                chainLeftNames = "【海妖项链（左）】[海妖](1)";
                chainRightNames = "【海妖项链（右）】[海妖](1)";
                shieldLeftNames = "【海妖圆盾（左）】[海妖](1)";
                shieldRightNames = "【海妖圆盾（右）】[海妖](1)";
                colors = "白色%绿色";
                qualities = "劣质%普通";
                skillDescriptions = "(火球术)[主动]%(圆柱力)[被动]%(斩击)[主动]";
                materialNotes = "(强化石)[用于强化装备]";
                statBonuses = "(海龟){体质}%(海妖之女){智力}";
                break;

            // ========================================
            // 3. 冰霜之谷
            // ========================================
            case "冰霜之谷":
                monsterNames = "冰灵哥布林%哥布林佣兵%哥布林之王[领主]";
                monsterLevels = "7%8%9";
                spawnCounts = "5%7";
                attackSkills = "普通攻击%冲撞";
                weaponNames = "【哥布林之剑】[哥布林](1)%【十字连弩】[哥布林](1)%【头颅匕首】[哥布林](1)";
                staffNames = "【破厉杖】[哥布林](1)";
                armorNames = "【哥布林布甲】[哥布林](1)";
                legArmorNames = "【哥布林绑腿】[哥布林](1)";
                handArmorNames = "【哥布林护手】[哥布林](1)";
                ringLeftNames = "【哥布林戒指（左）】[哥布林](1)";
                ringRightNames = "【哥布林戒指（右）】[哥布林](1)";
                chainLeftNames = "【哥布林项链（左）】[哥布林](1)";
                chainRightNames = "【哥布林项链（右）】[哥布林](1)";
                shieldLeftNames = "【哥布林圆盾（左）】[哥布林](1)";
                shieldRightNames = "【哥布林圆盾（右）】[哥布林](1)";
                colors = "白色%绿色";
                // qualities grows to three entries here, while colors stays at two. So the two
                // lists cannot be paired one to one in this region.
                qualities = "劣质%普通%精良";
                skillDescriptions = "(圣语言)[主动]%(旋风斩)[主动]%(闪电链)[主动]";
                // From this region on, materialNotes carries a second entry after the enhancement
                // stone.
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(哥布林佣兵){力量}%(迅捷哥布林){敏捷}";
                break;

            // ========================================
            // 4. 一线峡谷
            // ========================================
            case "一线峡谷":
                monsterNames = "沙漠蝎子%蝎子佣兵%沙蝎之王[领主]";
                monsterLevels = "12%14%16";
                spawnCounts = "8%11";
                // attackSkills has three entries here, up from two in the earlier regions.
                attackSkills = "旋风斩%普通攻击%冲撞";
                weaponNames = "【蝎子巨剑】[蝎子](1)%【破弓甲】[蝎子](1)%【短蝎匕首】[蝎子](1)";
                staffNames = "【蝎魔杖】[蝎子](1)";
                armorNames = "【蝎子布甲】[蝎子](1)";
                legArmorNames = "【蝎子绑腿】[蝎子](1)";
                handArmorNames = "【蝎子护手】[蝎子](1)";
                ringLeftNames = "【蝎子戒指（左）】[蝎子](1)";
                ringRightNames = "【蝎子戒指（右）】[蝎子](1)";
                chainLeftNames = "【蝎子项链（左）】[蝎子](1)";
                chainRightNames = "【蝎子项链（右）】[蝎子](1)";
                shieldLeftNames = "【蝎子圆盾（左）】[蝎子](1)";
                shieldRightNames = "【蝎子圆盾（右）】[蝎子](1)";
                colors = "白色%绿色";
                qualities = "普通%精良";
                skillDescriptions = "(白泽救我)[被动]%(炎炎火球术)[主动]%(治愈之蓝)[主动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(蝎子佣兵){力量}%(沙蝎之王){敏捷}";
                break;

            // ========================================
            // 5. 凛冬要塞
            // ========================================
            case "凛冬要塞":
                monsterNames = "冰灵凛冬%凛冬佣兵%凛冬之王[领主]";
                monsterLevels = "18%20%23";
                spawnCounts = "15%18";
                attackSkills = "火球术%斩击%普通攻击";
                weaponNames = "【凛冬之剑】[凛冬](1)%【冰灵弓】[凛冬](1)%【冰霜短匕】[凛冬](1)";
                staffNames = "【冰霜法杖】[凛冬](1)";
                armorNames = "【凛冬布甲】[凛冬](1)";
                legArmorNames = "【凛冬绑腿】[凛冬](1)";
                handArmorNames = "【凛冬护手】[凛冬](1)";
                ringLeftNames = "【凛冬戒指（左）】[凛冬](1)";
                ringRightNames = "【凛冬戒指（右）】[凛冬](1)";
                chainLeftNames = "【凛冬项链（左）】[凛冬](1)";
                chainRightNames = "【凛冬项链（右）】[凛冬](1)";
                shieldLeftNames = "【凛冬圆盾（左）】[凛冬](1)";
                shieldRightNames = "【凛冬圆盾（右）】[凛冬](1)";
                colors = "绿色%蓝色";
                qualities = "普通%精良";
                skillDescriptions = "(强化体质)[被动]%(治愈之蓝)[主动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(凛冬佣兵){体质}%(凛冬之王){智力}";
                break;

            // ========================================
            // 6. 破败之城
            // ========================================
            case "破败之城":
                monsterNames = "破败骷髅%破败佣兵%破败之王[领主]";
                monsterLevels = "26%28%34";
                spawnCounts = "17%20";
                // attackSkills is a single name with no '%'. Splitting it yields a one-entry list.
                attackSkills = "破败斩";
                weaponNames = "【破败之剑】[破败](1)%【破败弓】[破败](1)%【破败短匕】[破败](1)";
                // staffNames has two entries here, while every other region through the tenth has
                // one.
                staffNames = "【破败之书】[破败](1)%【破败之杖】[破败](1)";
                armorNames = "【破败布甲】[破败](1)";
                legArmorNames = "【破败绑腿】[破败](1)";
                handArmorNames = "【破败护手】[破败](1)";
                ringLeftNames = "【破败戒指（左）】[破败](1)";
                ringRightNames = "【破败戒指（右）】[破败](1)";
                chainLeftNames = "【破败项链（左）】[破败](1)";
                chainRightNames = "【破败项链（右）】[破败](1)";
                shieldLeftNames = "【破败圆盾（左）】[破败](1)";
                shieldRightNames = "【破败圆盾（右）】[破败](1)";
                colors = "绿色%蓝色";
                qualities = "精良%卓越";
                skillDescriptions = "(强化箭雨)[主动]%(魔箭)[主动]%(强化一击)[主动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(破败佣兵){体质}%(破败之王){力量}";
                break;

            // ========================================
            // 7. 龙息之谷
            // ========================================
            case "龙息之谷":
                monsterNames = "蜥蜴巨兵%龙息佣兵%黑龙之王[领主]";
                monsterLevels = "36%38%42";
                spawnCounts = "22%26";
                attackSkills = "龙息斩";
                // The parenthesized number in equipment entries changes from 1 to 40 here. It then
                // rises by ten per region: 50, 60, 70, 80 and finally 90 in the twelfth region.
                weaponNames = "【龙息之剑】[龙息](40)%【龙羽连弩】[龙息](40)%【龙息匕首】[龙息](40)";
                staffNames = "【龙息之书】[龙息](40)";
                armorNames = "【龙息布甲】[龙息](40)";
                legArmorNames = "【龙息绑腿】[龙息](40)";
                handArmorNames = "【龙息护手】[龙息](40)";
                ringLeftNames = "【龙息戒指（左）】[龙息](40)";
                ringRightNames = "【龙息戒指（右）】[龙息](40)";
                chainLeftNames = "【龙息项链（左）】[龙息](40)";
                chainRightNames = "【龙息项链（右）】[龙息](40)";
                shieldLeftNames = "【龙息圆盾（左）】[龙息](40)";
                shieldRightNames = "【龙息圆盾（右）】[龙息](40)";
                colors = "绿色%蓝色";
                qualities = "精良%卓越%稀有";
                // This list has two passive skills and repeats unchanged in the next region.
                skillDescriptions = "(成长守护)[被动]%(野蛮血脉)[被动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(蜥蜴巨人){敏捷}%(黑龙){力量}";
                break;

            // ========================================
            // 8. 万象森林
            // ========================================
            case "万象森林":
                monsterNames = "小精灵%万象佣兵%精灵王[领主]";
                monsterLevels = "44%46%50";
                spawnCounts = "28%31";
                attackSkills = "万象斩";
                // weaponNames has four entries here. The third entry, 【知识权杖】, is identical to the
                // single staffNames entry.
                weaponNames = "【精灵王巨剑】[万象](50)%【精灵王之弓】[万象](50)%【知识权杖】[万象](50)%【精灵匕首】[万象](50)";
                staffNames = "【知识权杖】[万象](50)";
                armorNames = "【万象布甲】[万象](50)";
                legArmorNames = "【万象绑腿】[万象](50)";
                handArmorNames = "【万象护手】[万象](50)";
                ringLeftNames = "【万象戒指（左）】[万象](50)";
                ringRightNames = "【万象戒指（右）】[万象](50)";
                chainLeftNames = "【万象项链（左）】[万象](50)";
                chainRightNames = "【万象项链（右）】[万象](50)";
                shieldLeftNames = "【万象圆盾（左）】[万象](50)";
                shieldRightNames = "【万象圆盾（右）】[万象](50)";
                colors = "蓝色%紫色";
                qualities = "精良%卓越%稀有";
                skillDescriptions = "(成长守护)[被动]%(野蛮血脉)[被动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]";
                statBonuses = "(风之精灵){智力}%(精灵王){敏捷}";
                break;

            // ========================================
            // 9. 血色之海
            // ========================================
            case "血色之海":
                monsterNames = "蝙蝠角%变异蝙蝠%血色之王[领主]";
                monsterLevels = "50%56%65";
                spawnCounts = "32%34";
                attackSkills = "血色斩";
                weaponNames = "【血色王巨剑】[血色](60)%【血色王之弓】[血色](60)%【血月牙短剑】[血色](60)";
                staffNames = "【统治权杖】[血色](60)";
                armorNames = "【血色布甲】[血色](60)";
                legArmorNames = "【血色绑腿】[血色](60)";
                handArmorNames = "【血色护手】[血色](60)";
                ringLeftNames = "【血色戒指（左）】[血色](60)";
                ringRightNames = "【血色戒指（右）】[血色](60)";
                chainLeftNames = "【血色项链（左）】[血色](60)";
                chainRightNames = "【血色项链（右）】[血色](60)";
                shieldLeftNames = "【血色圆盾（左）】[血色](60)";
                shieldRightNames = "【血色圆盾（右）】[血色](60)";
                colors = "蓝色%紫色";
                qualities = "卓越%稀有";
                skillDescriptions = "(物理特训)[被动]%(魔法特训)[被动]";
                // materialNotes gains a third entry, the battle medal, which the next region
                // keeps.
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]%(战斗勋章)[用于升级称号]";
                statBonuses = "(蝙蝠角){体质}%(血色王子){力量}";
                break;

            // ========================================
            // 10. 恐怖森林
            // ========================================
            case "恐怖森林":
                monsterNames = "引虫灯%毒蛾%变异哥布林[领主]";
                monsterLevels = "58%64%73";
                spawnCounts = "34%35";
                attackSkills = "恐惧袭击";
                weaponNames = "【恐惧王巨剑】[恐惧](70)%【恐惧王之弓】[恐惧](70)%【恐惧月牙匕】[恐惧](70)";
                staffNames = "【死亡权杖】[恐惧](70)";
                armorNames = "【恐惧布甲】[恐惧](70)";
                legArmorNames = "【恐惧绑腿】[恐惧](70)";
                handArmorNames = "【恐惧护手】[恐惧](70)";
                ringLeftNames = "【恐惧戒指（左）】[恐惧](70)";
                ringRightNames = "【恐惧戒指（右）】[恐惧](70)";
                chainLeftNames = "【恐惧项链（左）】[恐惧](70)";
                chainRightNames = "【恐惧项链（右）】[恐惧](70)";
                shieldLeftNames = "【恐惧圆盾（左）】[恐惧](70)";
                shieldRightNames = "【恐惧圆盾（右）】[恐惧](70)";
                // colors holds a single entry here and in the next region, so splitting it yields
                // one color.
                colors = "紫色";
                qualities = "稀有%史诗";
                skillDescriptions = "(精准)[被动]%(魔力融入)[被动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]%(战斗勋章)[用于升级称号]";
                statBonuses = "(毒蛾){智力}%(引王虫){体质}";
                break;

            // ========================================
            // 11. 远古沉船
            // ========================================
            case "远古沉船":
                monsterNames = "暴雨鱼%骷髅守卫%冰冻哥布林[领主]";
                monsterLevels = "63%73%80";
                spawnCounts = "35%36";
                attackSkills = "远古冰冻%圣语言";
                // Every equipment slot in this region lists each item twice, first tagged [远古] and
                // then tagged [冰蓝]. This doubles each slot's entry count, for example six weapons
                // instead of three.
                weaponNames = "【远古王巨剑】[远古](80)%【远古王之弓】[远古](80)%【远古王短剑】[远古](80)%【远古王巨剑】[冰蓝](80)%【远古王之弓】[冰蓝](80)%【远古王短剑】[冰蓝](80)";
                staffNames = "【远古王法杖】[远古](80)%【远古王法杖】[冰蓝](80)";
                armorNames = "【远古布甲】[远古](80)%【远古布甲】[冰蓝](80)";
                legArmorNames = "【远古绑腿】[远古](80)%【远古绑腿】[冰蓝](80)";
                handArmorNames = "【远古护手】[远古](80)%【远古护手】[冰蓝](80)";
                ringLeftNames = "【远古戒指（左）】[远古](80)%【远古戒指（左）】[冰蓝](80)";
                ringRightNames = "【远古戒指（右）】[远古](80)%【远古戒指（右）】[冰蓝](80)";
                chainLeftNames = "【远古项链（左）】[远古](80)%【远古项链（左）】[冰蓝](80)";
                chainRightNames = "【远古项链（右）】[远古](80)%【远古项链（右）】[冰蓝](80)";
                shieldLeftNames = "【远古圆盾（左）】[远古](80)%【远古圆盾（左）】[冰蓝](80)";
                shieldRightNames = "【远古圆盾（右）】[远古](80)%【远古圆盾（右）】[冰蓝](80)";
                colors = "紫色";
                qualities = "稀有%史诗";
                skillDescriptions = "(精准)[被动]%(气息)[被动]";
                // materialNotes has four entries here. The twelfth region lists the same four with
                // the two medal entries in the other order.
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]%(战斗勋章)[用于升级称号]%(宫廷勋章)[用于升级称号]";
                statBonuses = "(暴风鱼){智力}%(冰凌哥布林杀手){力量}";
                break;

            // ========================================
            // 12. 蔚蓝群岛
            // ========================================
            case "蔚蓝群岛":
                monsterNames = "冰冻史莱姆%水生哥布林%海境守卫[领主]";
                monsterLevels = "72%86%95";
                spawnCounts = "36%37";
                attackSkills = "超星炮%圣语言";
                // The items keep the doubled layout of the previous region, but here [冰蓝] comes
                // first and [远古] second, with the number at 90.
                weaponNames = "【冰蓝王巨剑】[冰蓝](90)%【冰蓝王之弓】[冰蓝](90)%【冰蓝月牙匕】[冰蓝](90)%【冰蓝王巨剑】[远古](90)%【冰蓝王之弓】[远古](90)%【冰蓝月牙匕】[远古](90)";
                staffNames = "【冰蓝王法杖】[冰蓝](90)%【冰蓝王法杖】[远古](90)";
                armorNames = "【冰蓝布甲】[冰蓝](90)%【冰蓝布甲】[远古](90)";
                legArmorNames = "【冰蓝绑腿】[冰蓝](90)%【冰蓝绑腿】[远古](90)";
                handArmorNames = "【冰蓝护手】[冰蓝](90)%【冰蓝护手】[远古](90)";
                ringLeftNames = "【冰蓝戒指（左）】[冰蓝](90)%【冰蓝戒指（左）】[远古](90)";
                ringRightNames = "【冰蓝戒指（右）】[冰蓝](90)%【冰蓝戒指（右）】[远古](90)";
                chainLeftNames = "【冰蓝项链（左）】[冰蓝](90)%【冰蓝项链（左）】[远古](90)";
                chainRightNames = "【冰蓝项链（右）】[冰蓝](90)%【冰蓝项链（右）】[远古](90)";
                shieldLeftNames = "【冰蓝圆盾（左）】[冰蓝](90)%【冰蓝圆盾（左）】[远古](90)";
                shieldRightNames = "【冰蓝圆盾（右）】[冰蓝](90)%【冰蓝圆盾（右）】[远古](90)";
                colors = "紫色%橙色";
                qualities = "史诗%传奇";
                skillDescriptions = "(战术优势)[被动]%(稳固鹰眼)[被动]%(暗夜追踪者)[被动]%(完美主义者)[被动]";
                materialNotes = "(强化石)[用于强化装备]%(精炼石)[用于精炼装备]%(宫廷勋章)[用于升级称号]%(战斗勋章)[用于升级称号]";
                // The guardian named here is spelled differently from the 海境守卫[领主] entry in this
                // region's monsterNames.
                statBonuses = "(冰冻史莱姆){智力}%(海镜护卫者){体质}";
                break;

            // ========================================
            // 遗迹之塔（只更新部分模板）
            // ========================================
            case "遗迹之塔":
                // Only monsterNames, monsterLevels, spawnCounts, attackSkills and materialNotes
                // are written in this case. All eleven equipment strings, plus colors, qualities,
                // skillDescriptions and statBonuses, keep the values of the last region loaded
                // before the tower. These monster names carry no [领主] suffix.
                monsterNames = "遗迹·佐伊%遗迹·塔司徒%遗迹·托可";
                // monsterLevels is set to an empty string rather than left alone, so levels from
                // the previous region do not carry over into the tower.
                monsterLevels = "";
                // Unlike the numbered regions, the two spawn counts here are not consecutive and
                // do not continue the rising sequence. They are 20 and 30.
                spawnCounts = "20%30";
                // Five attack skills, every one a name that also appears in the numbered regions'
                // attackSkills or skillDescriptions.
                attackSkills = "万象斩%魔箭%治愈之蓝%圣语言%强化一击";
                // The earlier material entries are dropped. materialNotes becomes a single
                // tower-only entry, and it stays that way until another region is loaded.
                materialNotes = "(遗迹荣誉分)[可在遗迹商店兑换物品]";
                break;
        }
    }
}
