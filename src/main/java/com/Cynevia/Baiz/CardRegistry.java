package com.Cynevia.Baiz;

/**
 * 内置静态卡牌注册表。
 * - 硬编码属性名、备注、类型、步长、倍率
 */
public class CardRegistry {

    // 名称 -> 卡牌
    public static ResettableMap table = new ResettableMap();

    /**
     * 构建静态卡牌表
     */
    public static void buildTable() {
        // The table is rebuilt in two passes. First, 174 RoleData objects are created. Then each
        // is put into the table under a unique key. reset() runs once, before both passes, on the
        // table instance. The field is public and not final, so the entries land in whichever
        // ResettableMap the field refers to at the moment buildTable runs. The set is 29 card
        // kinds times 6 color tiers, 29 × 6 = 174. Card number n is tier index × 29 + kind index,
        // both zero-based. For example, card97 = 3 × 29 + 10: kind 10 is 鹰眼 and tier 3 is 紫色, so
        // it is registered as 鹰眼紫色. Adding or removing a kind shifts every later card number and
        // every key position, so it has to be repeated in all six tiers.
        table.reset();

        // 初始卡牌定义
        RoleData card0 = new RoleData();
        // White tier, kind indexes 0 to 28. Every kind except 大天使 has value 0.05, step 0.001 and
        // scale 0.01, apart from the 鹰眼 step and scale noted below. Across tiers the shared value
        // ladder is 0.05, 0.08, 0.1, 0.12, 0.15, 0.2, so within one tier all 28 fractional cards
        // carry the same value. These are doubles: 0.05, 0.1 and 0.12 have no exact binary
        // representation. Results built from them by arithmetic may differ in the last bits from a
        // literal, so an == test against a computed sum can fail.
        card0.setName("巨熊");card0.setValue(0.05);card0.setNote("力量");card0.setType("力量");card0.setLevelStep(0.001);card0.setTenLevelStep(0.01);

        // card1 through card28 follow the same pattern as card0, one kind each, with its own name,
        // note and type strings. Only 鹰眼 and 大天使 change step or scale.
        RoleData card1 = new RoleData();
        card1.setName("智慧");card1.setValue(0.05);card1.setNote("智力");card1.setType("智力");card1.setLevelStep(0.001);card1.setTenLevelStep(0.01);

        RoleData card2 = new RoleData();
        card2.setName("疾风");card2.setValue(0.05);card2.setNote("敏捷");card2.setType("敏捷");card2.setLevelStep(0.001);card2.setTenLevelStep(0.01);

        RoleData card3 = new RoleData();
        card3.setName("健康");card3.setValue(0.05);card3.setNote("体质");card3.setType("体质");card3.setLevelStep(0.001);card3.setTenLevelStep(0.01);

        RoleData card4 = new RoleData();
        // For most kinds the note is the type followed by 追加. 巨熊, 智慧, 疾风 and 健康 are the
        // exceptions: their notes are the bare attribute (力量, 智力, 敏捷, 体质), the same as their type.
        card4.setName("生命");card4.setValue(0.05);card4.setNote("生命追加");card4.setType("生命");card4.setLevelStep(0.001);card4.setTenLevelStep(0.01);

        RoleData card5 = new RoleData();
        card5.setName("魔力");card5.setValue(0.05);card5.setNote("魔力追加");card5.setType("魔力");card5.setLevelStep(0.001);card5.setTenLevelStep(0.01);

        RoleData card6 = new RoleData();
        card6.setName("破坏");card6.setValue(0.05);card6.setNote("物攻追加");card6.setType("物攻");card6.setLevelStep(0.001);card6.setTenLevelStep(0.01);

        RoleData card7 = new RoleData();
        card7.setName("破败");card7.setValue(0.05);card7.setNote("魔攻追加");card7.setType("魔攻");card7.setLevelStep(0.001);card7.setTenLevelStep(0.01);

        RoleData card8 = new RoleData();
        card8.setName("铁壁");card8.setValue(0.05);card8.setNote("物防追加");card8.setType("物防");card8.setLevelStep(0.001);card8.setTenLevelStep(0.01);

        RoleData card9 = new RoleData();
        card9.setName("帷幕");card9.setValue(0.05);card9.setNote("魔防追加");card9.setType("魔防");card9.setLevelStep(0.001);card9.setTenLevelStep(0.01);

        RoleData card10 = new RoleData();
        // 鹰眼 is one of only two kinds whose step and scale differ from the rest: scale is 0.3
        // instead of 0.01, and step is 0.1 here instead of 0.001. Across the six tiers its step
        // runs 0.1, 0.1, 0.1, 0.12, 0.15, 0.2. From 蓝色 upward the step equals the card's value. In
        // 白色 and 绿色 it does not: the step stays 0.1 while the value is 0.05 and 0.08. Editing one
        // 鹰眼 tier means checking all three numbers against this pattern.
        card10.setName("鹰眼");card10.setValue(0.05);card10.setNote("暴击率");card10.setType("暴击率");card10.setLevelStep(0.1);card10.setTenLevelStep(0.3);

        RoleData card11 = new RoleData();
        card11.setName("狂暴");card11.setValue(0.05);card11.setNote("暴击伤害追加");card11.setType("暴击伤害");card11.setLevelStep(0.001);card11.setTenLevelStep(0.01);

        RoleData card12 = new RoleData();
        card12.setName("守护");card12.setValue(0.05);card12.setNote("暴击抵抗追加");card12.setType("暴击抵抗");card12.setLevelStep(0.001);card12.setTenLevelStep(0.01);

        RoleData card13 = new RoleData();
        // 治愈 and 灵犀 use 生命回复 and 魔法回复 for both note and type, without the 追加 suffix the
        // neighboring kinds use.
        card13.setName("治愈");card13.setValue(0.05);card13.setNote("生命回复");card13.setType("生命回复");card13.setLevelStep(0.001);card13.setTenLevelStep(0.01);

        RoleData card14 = new RoleData();
        card14.setName("灵犀");card14.setValue(0.05);card14.setNote("魔法回复");card14.setType("魔法回复");card14.setLevelStep(0.001);card14.setTenLevelStep(0.01);

        RoleData card15 = new RoleData();
        card15.setName("迅捷");card15.setValue(0.05);card15.setNote("闪避追加");card15.setType("闪避");card15.setLevelStep(0.001);card15.setTenLevelStep(0.01);

        RoleData card16 = new RoleData();
        card16.setName("精准");card16.setValue(0.05);card16.setNote("命中追加");card16.setType("命中");card16.setLevelStep(0.001);card16.setTenLevelStep(0.01);

        RoleData card17 = new RoleData();
        card17.setName("嗜血");card17.setValue(0.05);card17.setNote("吸血追加");card17.setType("吸血");card17.setLevelStep(0.001);card17.setTenLevelStep(0.01);

        RoleData card18 = new RoleData();
        // 偷窃 carries type 珂尔 and 贪婪 carries type 经验. The type is again a different string from the
        // card name, just as for the other kinds above.
        card18.setName("偷窃");card18.setValue(0.05);card18.setNote("珂尔追加");card18.setType("珂尔");card18.setLevelStep(0.001);card18.setTenLevelStep(0.01);

        RoleData card19 = new RoleData();
        card19.setName("贪婪");card19.setValue(0.05);card19.setNote("经验追加");card19.setType("经验");card19.setLevelStep(0.001);card19.setTenLevelStep(0.01);

        RoleData card20 = new RoleData();
        // Here the type string differs from both the card name and the wording of the note. 致命 is
        // stored with type 真伤, while its note reads 最终伤害追加. The same split holds for 畏惧 (减伤) and
        // 荆棘 (反伤). The type field alone carries the attribute identifier, so the exact type string
        // must be kept when any of these lines is edited.
        card20.setName("致命");card20.setValue(0.05);card20.setNote("最终伤害追加");card20.setType("真伤");card20.setLevelStep(0.001);card20.setTenLevelStep(0.01);

        RoleData card21 = new RoleData();
        card21.setName("畏惧");card21.setValue(0.05);card21.setNote("最终减伤实际");card21.setType("减伤");card21.setLevelStep(0.001);card21.setTenLevelStep(0.01);

        RoleData card22 = new RoleData();
        card22.setName("荆棘");card22.setValue(0.05);card22.setNote("最终反伤效果");card22.setType("反伤");card22.setLevelStep(0.001);card22.setTenLevelStep(0.01);

        RoleData card23 = new RoleData();
        card23.setName("城墙");card23.setValue(0.05);card23.setNote("抗魔值追加");card23.setType("抗魔值");card23.setLevelStep(0.001);card23.setTenLevelStep(0.01);

        RoleData card24 = new RoleData();
        // The attribute in the type field does not follow from the card name. 魔法领悟 is stored with
        // type 火元素 and 物理领悟 with type 暗元素. The next two kinds use 魔法元素 and 物理元素. This pairing is
        // repeated identically in all six tiers.
        card24.setName("魔法领悟");card24.setValue(0.05);card24.setNote("火元素追加");card24.setType("火元素");card24.setLevelStep(0.001);card24.setTenLevelStep(0.01);

        RoleData card25 = new RoleData();
        card25.setName("物理领悟");card25.setValue(0.05);card25.setNote("暗元素追加");card25.setType("暗元素");card25.setLevelStep(0.001);card25.setTenLevelStep(0.01);

        RoleData card26 = new RoleData();
        card26.setName("恶魔凝视");card26.setValue(0.05);card26.setNote("魔法元素追加");card26.setType("魔法元素");card26.setLevelStep(0.001);card26.setTenLevelStep(0.01);

        RoleData card27 = new RoleData();
        card27.setName("守护天神");card27.setValue(0.05);card27.setNote("物理元素追加");card27.setType("物理元素");card27.setLevelStep(0.001);card27.setTenLevelStep(0.01);

        // 大天使 is the only kind whose value is a whole number and climbs by 1.0 per tier: 1.0, 2.0,
        // 3.0, 4.0, 5.0, 6.0, i.e. tier index plus one. Every other kind uses the shared
        // fractional ladder. Its scale of 0.03 is also its own. A change to the shared ladder does
        // not apply to these six cards.
        RoleData card28 = new RoleData();
        card28.setName("大天使");card28.setValue(1.0);card28.setNote("技能等级追加");card28.setType("技能等级");card28.setLevelStep(0.001);card28.setTenLevelStep(0.03);

        // Green tier, card29 to card57. Every fractional kind moves from 0.05 to 0.08. Steps and
        // scales keep their white-tier values, including 鹰眼's step of 0.1. 大天使 goes to 2.0.
        RoleData card29 = new RoleData();
        card29.setName("巨熊");card29.setValue(0.08);card29.setNote("力量");card29.setType("力量");card29.setLevelStep(0.001);card29.setTenLevelStep(0.01);

        RoleData card30 = new RoleData();
        card30.setName("智慧");card30.setValue(0.08);card30.setNote("智力");card30.setType("智力");card30.setLevelStep(0.001);card30.setTenLevelStep(0.01);

        RoleData card31 = new RoleData();
        card31.setName("疾风");card31.setValue(0.08);card31.setNote("敏捷");card31.setType("敏捷");card31.setLevelStep(0.001);card31.setTenLevelStep(0.01);

        RoleData card32 = new RoleData();
        card32.setName("健康");card32.setValue(0.08);card32.setNote("体质");card32.setType("体质");card32.setLevelStep(0.001);card32.setTenLevelStep(0.01);

        RoleData card33 = new RoleData();
        card33.setName("生命");card33.setValue(0.08);card33.setNote("生命追加");card33.setType("生命");card33.setLevelStep(0.001);card33.setTenLevelStep(0.01);

        RoleData card34 = new RoleData();
        card34.setName("魔力");card34.setValue(0.08);card34.setNote("魔力追加");card34.setType("魔力");card34.setLevelStep(0.001);card34.setTenLevelStep(0.01);

        RoleData card35 = new RoleData();
        card35.setName("破坏");card35.setValue(0.08);card35.setNote("物攻追加");card35.setType("物攻");card35.setLevelStep(0.001);card35.setTenLevelStep(0.01);

        RoleData card36 = new RoleData();
        card36.setName("破败");card36.setValue(0.08);card36.setNote("魔攻追加");card36.setType("魔攻");card36.setLevelStep(0.001);card36.setTenLevelStep(0.01);

        RoleData card37 = new RoleData();
        card37.setName("铁壁");card37.setValue(0.08);card37.setNote("物防追加");card37.setType("物防");card37.setLevelStep(0.001);card37.setTenLevelStep(0.01);

        RoleData card38 = new RoleData();
        card38.setName("帷幕");card38.setValue(0.08);card38.setNote("魔防追加");card38.setType("魔防");card38.setLevelStep(0.001);card38.setTenLevelStep(0.01);

        RoleData card39 = new RoleData();
        card39.setName("鹰眼");card39.setValue(0.08);card39.setNote("暴击率");card39.setType("暴击率");card39.setLevelStep(0.1);card39.setTenLevelStep(0.3);

        RoleData card40 = new RoleData();
        card40.setName("狂暴");card40.setValue(0.08);card40.setNote("暴击伤害追加");card40.setType("暴击伤害");card40.setLevelStep(0.001);card40.setTenLevelStep(0.01);

        RoleData card41 = new RoleData();
        card41.setName("守护");card41.setValue(0.08);card41.setNote("暴击抵抗追加");card41.setType("暴击抵抗");card41.setLevelStep(0.001);card41.setTenLevelStep(0.01);

        RoleData card42 = new RoleData();
        card42.setName("治愈");card42.setValue(0.08);card42.setNote("生命回复");card42.setType("生命回复");card42.setLevelStep(0.001);card42.setTenLevelStep(0.01);

        RoleData card43 = new RoleData();
        card43.setName("灵犀");card43.setValue(0.08);card43.setNote("魔法回复");card43.setType("魔法回复");card43.setLevelStep(0.001);card43.setTenLevelStep(0.01);

        RoleData card44 = new RoleData();
        card44.setName("迅捷");card44.setValue(0.08);card44.setNote("闪避追加");card44.setType("闪避");card44.setLevelStep(0.001);card44.setTenLevelStep(0.01);

        RoleData card45 = new RoleData();
        card45.setName("精准");card45.setValue(0.08);card45.setNote("命中追加");card45.setType("命中");card45.setLevelStep(0.001);card45.setTenLevelStep(0.01);

        RoleData card46 = new RoleData();
        card46.setName("嗜血");card46.setValue(0.08);card46.setNote("吸血追加");card46.setType("吸血");card46.setLevelStep(0.001);card46.setTenLevelStep(0.01);

        RoleData card47 = new RoleData();
        card47.setName("偷窃");card47.setValue(0.08);card47.setNote("珂尔追加");card47.setType("珂尔");card47.setLevelStep(0.001);card47.setTenLevelStep(0.01);

        RoleData card48 = new RoleData();
        card48.setName("贪婪");card48.setValue(0.08);card48.setNote("经验追加");card48.setType("经验");card48.setLevelStep(0.001);card48.setTenLevelStep(0.01);

        RoleData card49 = new RoleData();
        card49.setName("致命");card49.setValue(0.08);card49.setNote("最终伤害追加");card49.setType("真伤");card49.setLevelStep(0.001);card49.setTenLevelStep(0.01);

        RoleData card50 = new RoleData();
        card50.setName("畏惧");card50.setValue(0.08);card50.setNote("最终减伤实际");card50.setType("减伤");card50.setLevelStep(0.001);card50.setTenLevelStep(0.01);

        RoleData card51 = new RoleData();
        card51.setName("荆棘");card51.setValue(0.08);card51.setNote("最终反伤效果");card51.setType("反伤");card51.setLevelStep(0.001);card51.setTenLevelStep(0.01);

        RoleData card52 = new RoleData();
        card52.setName("城墙");card52.setValue(0.08);card52.setNote("抗魔值追加");card52.setType("抗魔值");card52.setLevelStep(0.001);card52.setTenLevelStep(0.01);

        RoleData card53 = new RoleData();
        card53.setName("魔法领悟");card53.setValue(0.08);card53.setNote("火元素追加");card53.setType("火元素");card53.setLevelStep(0.001);card53.setTenLevelStep(0.01);

        RoleData card54 = new RoleData();
        card54.setName("物理领悟");card54.setValue(0.08);card54.setNote("暗元素追加");card54.setType("暗元素");card54.setLevelStep(0.001);card54.setTenLevelStep(0.01);

        RoleData card55 = new RoleData();
        card55.setName("恶魔凝视");card55.setValue(0.08);card55.setNote("魔法元素追加");card55.setType("魔法元素");card55.setLevelStep(0.001);card55.setTenLevelStep(0.01);

        RoleData card56 = new RoleData();
        card56.setName("守护天神");card56.setValue(0.08);card56.setNote("物理元素追加");card56.setType("物理元素");card56.setLevelStep(0.001);card56.setTenLevelStep(0.01);

        RoleData card57 = new RoleData();
        card57.setName("大天使");card57.setValue(2.0);card57.setNote("技能等级追加");card57.setType("技能等级");card57.setLevelStep(0.001);card57.setTenLevelStep(0.03);

        // Blue tier, card58 to card86, value 0.1. This is the first tier where 鹰眼's step of 0.1
        // equals its value. 大天使 goes to 3.0.
        RoleData card58 = new RoleData();
        card58.setName("巨熊");card58.setValue(0.1);card58.setNote("力量");card58.setType("力量");card58.setLevelStep(0.001);card58.setTenLevelStep(0.01);

        RoleData card59 = new RoleData();
        card59.setName("智慧");card59.setValue(0.1);card59.setNote("智力");card59.setType("智力");card59.setLevelStep(0.001);card59.setTenLevelStep(0.01);

        RoleData card60 = new RoleData();
        card60.setName("疾风");card60.setValue(0.1);card60.setNote("敏捷");card60.setType("敏捷");card60.setLevelStep(0.001);card60.setTenLevelStep(0.01);

        RoleData card61 = new RoleData();
        card61.setName("健康");card61.setValue(0.1);card61.setNote("体质");card61.setType("体质");card61.setLevelStep(0.001);card61.setTenLevelStep(0.01);

        RoleData card62 = new RoleData();
        card62.setName("生命");card62.setValue(0.1);card62.setNote("生命追加");card62.setType("生命");card62.setLevelStep(0.001);card62.setTenLevelStep(0.01);

        RoleData card63 = new RoleData();
        card63.setName("魔力");card63.setValue(0.1);card63.setNote("魔力追加");card63.setType("魔力");card63.setLevelStep(0.001);card63.setTenLevelStep(0.01);

        RoleData card64 = new RoleData();
        card64.setName("破坏");card64.setValue(0.1);card64.setNote("物攻追加");card64.setType("物攻");card64.setLevelStep(0.001);card64.setTenLevelStep(0.01);

        RoleData card65 = new RoleData();
        card65.setName("破败");card65.setValue(0.1);card65.setNote("魔攻追加");card65.setType("魔攻");card65.setLevelStep(0.001);card65.setTenLevelStep(0.01);

        RoleData card66 = new RoleData();
        card66.setName("铁壁");card66.setValue(0.1);card66.setNote("物防追加");card66.setType("物防");card66.setLevelStep(0.001);card66.setTenLevelStep(0.01);

        RoleData card67 = new RoleData();
        card67.setName("帷幕");card67.setValue(0.1);card67.setNote("魔防追加");card67.setType("魔防");card67.setLevelStep(0.001);card67.setTenLevelStep(0.01);

        RoleData card68 = new RoleData();
        card68.setName("鹰眼");card68.setValue(0.1);card68.setNote("暴击率");card68.setType("暴击率");card68.setLevelStep(0.1);card68.setTenLevelStep(0.3);

        RoleData card69 = new RoleData();
        card69.setName("狂暴");card69.setValue(0.1);card69.setNote("暴击伤害追加");card69.setType("暴击伤害");card69.setLevelStep(0.001);card69.setTenLevelStep(0.01);

        RoleData card70 = new RoleData();
        card70.setName("守护");card70.setValue(0.1);card70.setNote("暴击抵抗追加");card70.setType("暴击抵抗");card70.setLevelStep(0.001);card70.setTenLevelStep(0.01);

        RoleData card71 = new RoleData();
        card71.setName("治愈");card71.setValue(0.1);card71.setNote("生命回复");card71.setType("生命回复");card71.setLevelStep(0.001);card71.setTenLevelStep(0.01);

        RoleData card72 = new RoleData();
        card72.setName("灵犀");card72.setValue(0.1);card72.setNote("魔法回复");card72.setType("魔法回复");card72.setLevelStep(0.001);card72.setTenLevelStep(0.01);

        RoleData card73 = new RoleData();
        card73.setName("迅捷");card73.setValue(0.1);card73.setNote("闪避追加");card73.setType("闪避");card73.setLevelStep(0.001);card73.setTenLevelStep(0.01);

        RoleData card74 = new RoleData();
        card74.setName("精准");card74.setValue(0.1);card74.setNote("命中追加");card74.setType("命中");card74.setLevelStep(0.001);card74.setTenLevelStep(0.01);

        RoleData card75 = new RoleData();
        card75.setName("嗜血");card75.setValue(0.1);card75.setNote("吸血追加");card75.setType("吸血");card75.setLevelStep(0.001);card75.setTenLevelStep(0.01);

        RoleData card76 = new RoleData();
        card76.setName("偷窃");card76.setValue(0.1);card76.setNote("珂尔追加");card76.setType("珂尔");card76.setLevelStep(0.001);card76.setTenLevelStep(0.01);

        RoleData card77 = new RoleData();
        card77.setName("贪婪");card77.setValue(0.1);card77.setNote("经验追加");card77.setType("经验");card77.setLevelStep(0.001);card77.setTenLevelStep(0.01);

        RoleData card78 = new RoleData();
        card78.setName("致命");card78.setValue(0.1);card78.setNote("最终伤害追加");card78.setType("真伤");card78.setLevelStep(0.001);card78.setTenLevelStep(0.01);

        RoleData card79 = new RoleData();
        card79.setName("畏惧");card79.setValue(0.1);card79.setNote("最终减伤实际");card79.setType("减伤");card79.setLevelStep(0.001);card79.setTenLevelStep(0.01);

        RoleData card80 = new RoleData();
        card80.setName("荆棘");card80.setValue(0.1);card80.setNote("最终反伤效果");card80.setType("反伤");card80.setLevelStep(0.001);card80.setTenLevelStep(0.01);

        RoleData card81 = new RoleData();
        card81.setName("城墙");card81.setValue(0.1);card81.setNote("抗魔值追加");card81.setType("抗魔值");card81.setLevelStep(0.001);card81.setTenLevelStep(0.01);

        RoleData card82 = new RoleData();
        card82.setName("魔法领悟");card82.setValue(0.1);card82.setNote("火元素追加");card82.setType("火元素");card82.setLevelStep(0.001);card82.setTenLevelStep(0.01);

        RoleData card83 = new RoleData();
        card83.setName("物理领悟");card83.setValue(0.1);card83.setNote("暗元素追加");card83.setType("暗元素");card83.setLevelStep(0.001);card83.setTenLevelStep(0.01);

        RoleData card84 = new RoleData();
        card84.setName("恶魔凝视");card84.setValue(0.1);card84.setNote("魔法元素追加");card84.setType("魔法元素");card84.setLevelStep(0.001);card84.setTenLevelStep(0.01);

        RoleData card85 = new RoleData();
        card85.setName("守护天神");card85.setValue(0.1);card85.setNote("物理元素追加");card85.setType("物理元素");card85.setLevelStep(0.001);card85.setTenLevelStep(0.01);

        RoleData card86 = new RoleData();
        card86.setName("大天使");card86.setValue(3.0);card86.setNote("技能等级追加");card86.setType("技能等级");card86.setLevelStep(0.001);card86.setTenLevelStep(0.03);

        // Purple tier, card87 to card115, value 0.12. 大天使 goes to 4.0. 鹰眼 is the only card in this
        // tier whose step changes from the tier below.
        RoleData card87 = new RoleData();
        card87.setName("巨熊");card87.setValue(0.12);card87.setNote("力量");card87.setType("力量");card87.setLevelStep(0.001);card87.setTenLevelStep(0.01);

        RoleData card88 = new RoleData();
        card88.setName("智慧");card88.setValue(0.12);card88.setNote("智力");card88.setType("智力");card88.setLevelStep(0.001);card88.setTenLevelStep(0.01);

        RoleData card89 = new RoleData();
        card89.setName("疾风");card89.setValue(0.12);card89.setNote("敏捷");card89.setType("敏捷");card89.setLevelStep(0.001);card89.setTenLevelStep(0.01);

        RoleData card90 = new RoleData();
        card90.setName("健康");card90.setValue(0.12);card90.setNote("体质");card90.setType("体质");card90.setLevelStep(0.001);card90.setTenLevelStep(0.01);

        RoleData card91 = new RoleData();
        card91.setName("生命");card91.setValue(0.12);card91.setNote("生命追加");card91.setType("生命");card91.setLevelStep(0.001);card91.setTenLevelStep(0.01);

        RoleData card92 = new RoleData();
        card92.setName("魔力");card92.setValue(0.12);card92.setNote("魔力追加");card92.setType("魔力");card92.setLevelStep(0.001);card92.setTenLevelStep(0.01);

        RoleData card93 = new RoleData();
        card93.setName("破坏");card93.setValue(0.12);card93.setNote("物攻追加");card93.setType("物攻");card93.setLevelStep(0.001);card93.setTenLevelStep(0.01);

        RoleData card94 = new RoleData();
        card94.setName("破败");card94.setValue(0.12);card94.setNote("魔攻追加");card94.setType("魔攻");card94.setLevelStep(0.001);card94.setTenLevelStep(0.01);

        RoleData card95 = new RoleData();
        card95.setName("铁壁");card95.setValue(0.12);card95.setNote("物防追加");card95.setType("物防");card95.setLevelStep(0.001);card95.setTenLevelStep(0.01);

        RoleData card96 = new RoleData();
        card96.setName("帷幕");card96.setValue(0.12);card96.setNote("魔防追加");card96.setType("魔防");card96.setLevelStep(0.001);card96.setTenLevelStep(0.01);

        // 鹰眼紫色 has step 0.12, the same as its value. The lower tiers have step 0.1, so this is the
        // first tier where the step moves up with the value.
        RoleData card97 = new RoleData();
        card97.setName("鹰眼");card97.setValue(0.12);card97.setNote("暴击率");card97.setType("暴击率");card97.setLevelStep(0.12);card97.setTenLevelStep(0.3);

        RoleData card98 = new RoleData();
        card98.setName("狂暴");card98.setValue(0.12);card98.setNote("暴击伤害追加");card98.setType("暴击伤害");card98.setLevelStep(0.001);card98.setTenLevelStep(0.01);

        RoleData card99 = new RoleData();
        card99.setName("守护");card99.setValue(0.12);card99.setNote("暴击抵抗追加");card99.setType("暴击抵抗");card99.setLevelStep(0.001);card99.setTenLevelStep(0.01);

        RoleData card100 = new RoleData();
        card100.setName("治愈");card100.setValue(0.12);card100.setNote("生命回复");card100.setType("生命回复");card100.setLevelStep(0.001);card100.setTenLevelStep(0.01);

        RoleData card101 = new RoleData();
        card101.setName("灵犀");card101.setValue(0.12);card101.setNote("魔法回复");card101.setType("魔法回复");card101.setLevelStep(0.001);card101.setTenLevelStep(0.01);

        RoleData card102 = new RoleData();
        card102.setName("迅捷");card102.setValue(0.12);card102.setNote("闪避追加");card102.setType("闪避");card102.setLevelStep(0.001);card102.setTenLevelStep(0.01);

        RoleData card103 = new RoleData();
        card103.setName("精准");card103.setValue(0.12);card103.setNote("命中追加");card103.setType("命中");card103.setLevelStep(0.001);card103.setTenLevelStep(0.01);

        RoleData card104 = new RoleData();
        card104.setName("嗜血");card104.setValue(0.12);card104.setNote("吸血追加");card104.setType("吸血");card104.setLevelStep(0.001);card104.setTenLevelStep(0.01);

        RoleData card105 = new RoleData();
        card105.setName("偷窃");card105.setValue(0.12);card105.setNote("珂尔追加");card105.setType("珂尔");card105.setLevelStep(0.001);card105.setTenLevelStep(0.01);

        RoleData card106 = new RoleData();
        card106.setName("贪婪");card106.setValue(0.12);card106.setNote("经验追加");card106.setType("经验");card106.setLevelStep(0.001);card106.setTenLevelStep(0.01);

        RoleData card107 = new RoleData();
        card107.setName("致命");card107.setValue(0.12);card107.setNote("最终伤害追加");card107.setType("真伤");card107.setLevelStep(0.001);card107.setTenLevelStep(0.01);

        RoleData card108 = new RoleData();
        card108.setName("畏惧");card108.setValue(0.12);card108.setNote("最终减伤实际");card108.setType("减伤");card108.setLevelStep(0.001);card108.setTenLevelStep(0.01);

        RoleData card109 = new RoleData();
        card109.setName("荆棘");card109.setValue(0.12);card109.setNote("最终反伤效果");card109.setType("反伤");card109.setLevelStep(0.001);card109.setTenLevelStep(0.01);

        RoleData card110 = new RoleData();
        card110.setName("城墙");card110.setValue(0.12);card110.setNote("抗魔值追加");card110.setType("抗魔值");card110.setLevelStep(0.001);card110.setTenLevelStep(0.01);

        RoleData card111 = new RoleData();
        card111.setName("魔法领悟");card111.setValue(0.12);card111.setNote("火元素追加");card111.setType("火元素");card111.setLevelStep(0.001);card111.setTenLevelStep(0.01);

        RoleData card112 = new RoleData();
        card112.setName("物理领悟");card112.setValue(0.12);card112.setNote("暗元素追加");card112.setType("暗元素");card112.setLevelStep(0.001);card112.setTenLevelStep(0.01);

        RoleData card113 = new RoleData();
        card113.setName("恶魔凝视");card113.setValue(0.12);card113.setNote("魔法元素追加");card113.setType("魔法元素");card113.setLevelStep(0.001);card113.setTenLevelStep(0.01);

        RoleData card114 = new RoleData();
        card114.setName("守护天神");card114.setValue(0.12);card114.setNote("物理元素追加");card114.setType("物理元素");card114.setLevelStep(0.001);card114.setTenLevelStep(0.01);

        RoleData card115 = new RoleData();
        card115.setName("大天使");card115.setValue(4.0);card115.setNote("技能等级追加");card115.setType("技能等级");card115.setLevelStep(0.001);card115.setTenLevelStep(0.03);

        // Orange tier, card116 to card144, value 0.15. The 鹰眼 step rises to 0.15 along with its
        // value, and 大天使 goes to 5.0.
        RoleData card116 = new RoleData();
        card116.setName("巨熊");card116.setValue(0.15);card116.setNote("力量");card116.setType("力量");card116.setLevelStep(0.001);card116.setTenLevelStep(0.01);

        RoleData card117 = new RoleData();
        card117.setName("智慧");card117.setValue(0.15);card117.setNote("智力");card117.setType("智力");card117.setLevelStep(0.001);card117.setTenLevelStep(0.01);

        RoleData card118 = new RoleData();
        card118.setName("疾风");card118.setValue(0.15);card118.setNote("敏捷");card118.setType("敏捷");card118.setLevelStep(0.001);card118.setTenLevelStep(0.01);

        RoleData card119 = new RoleData();
        card119.setName("健康");card119.setValue(0.15);card119.setNote("体质");card119.setType("体质");card119.setLevelStep(0.001);card119.setTenLevelStep(0.01);

        RoleData card120 = new RoleData();
        card120.setName("生命");card120.setValue(0.15);card120.setNote("生命追加");card120.setType("生命");card120.setLevelStep(0.001);card120.setTenLevelStep(0.01);

        RoleData card121 = new RoleData();
        card121.setName("魔力");card121.setValue(0.15);card121.setNote("魔力追加");card121.setType("魔力");card121.setLevelStep(0.001);card121.setTenLevelStep(0.01);

        RoleData card122 = new RoleData();
        card122.setName("破坏");card122.setValue(0.15);card122.setNote("物攻追加");card122.setType("物攻");card122.setLevelStep(0.001);card122.setTenLevelStep(0.01);

        RoleData card123 = new RoleData();
        card123.setName("破败");card123.setValue(0.15);card123.setNote("魔攻追加");card123.setType("魔攻");card123.setLevelStep(0.001);card123.setTenLevelStep(0.01);

        RoleData card124 = new RoleData();
        card124.setName("铁壁");card124.setValue(0.15);card124.setNote("物防追加");card124.setType("物防");card124.setLevelStep(0.001);card124.setTenLevelStep(0.01);

        RoleData card125 = new RoleData();
        card125.setName("帷幕");card125.setValue(0.15);card125.setNote("魔防追加");card125.setType("魔防");card125.setLevelStep(0.001);card125.setTenLevelStep(0.01);

        // 鹰眼橙色 keeps the rule that, from 蓝色 on, step equals value: both are 0.15. Scale stays at
        // 0.3 as in every tier.
        RoleData card126 = new RoleData();
        card126.setName("鹰眼");card126.setValue(0.15);card126.setNote("暴击率");card126.setType("暴击率");card126.setLevelStep(0.15);card126.setTenLevelStep(0.3);

        RoleData card127 = new RoleData();
        card127.setName("狂暴");card127.setValue(0.15);card127.setNote("暴击伤害追加");card127.setType("暴击伤害");card127.setLevelStep(0.001);card127.setTenLevelStep(0.01);

        RoleData card128 = new RoleData();
        card128.setName("守护");card128.setValue(0.15);card128.setNote("暴击抵抗追加");card128.setType("暴击抵抗");card128.setLevelStep(0.001);card128.setTenLevelStep(0.01);

        RoleData card129 = new RoleData();
        card129.setName("治愈");card129.setValue(0.15);card129.setNote("生命回复");card129.setType("生命回复");card129.setLevelStep(0.001);card129.setTenLevelStep(0.01);

        RoleData card130 = new RoleData();
        card130.setName("灵犀");card130.setValue(0.15);card130.setNote("魔法回复");card130.setType("魔法回复");card130.setLevelStep(0.001);card130.setTenLevelStep(0.01);

        RoleData card131 = new RoleData();
        card131.setName("迅捷");card131.setValue(0.15);card131.setNote("闪避追加");card131.setType("闪避");card131.setLevelStep(0.001);card131.setTenLevelStep(0.01);

        RoleData card132 = new RoleData();
        card132.setName("精准");card132.setValue(0.15);card132.setNote("命中追加");card132.setType("命中");card132.setLevelStep(0.001);card132.setTenLevelStep(0.01);

        RoleData card133 = new RoleData();
        card133.setName("嗜血");card133.setValue(0.15);card133.setNote("吸血追加");card133.setType("吸血");card133.setLevelStep(0.001);card133.setTenLevelStep(0.01);

        RoleData card134 = new RoleData();
        card134.setName("偷窃");card134.setValue(0.15);card134.setNote("珂尔追加");card134.setType("珂尔");card134.setLevelStep(0.001);card134.setTenLevelStep(0.01);

        RoleData card135 = new RoleData();
        card135.setName("贪婪");card135.setValue(0.15);card135.setNote("经验追加");card135.setType("经验");card135.setLevelStep(0.001);card135.setTenLevelStep(0.01);

        RoleData card136 = new RoleData();
        card136.setName("致命");card136.setValue(0.15);card136.setNote("最终伤害追加");card136.setType("真伤");card136.setLevelStep(0.001);card136.setTenLevelStep(0.01);

        RoleData card137 = new RoleData();
        card137.setName("畏惧");card137.setValue(0.15);card137.setNote("最终减伤实际");card137.setType("减伤");card137.setLevelStep(0.001);card137.setTenLevelStep(0.01);

        RoleData card138 = new RoleData();
        card138.setName("荆棘");card138.setValue(0.15);card138.setNote("最终反伤效果");card138.setType("反伤");card138.setLevelStep(0.001);card138.setTenLevelStep(0.01);

        RoleData card139 = new RoleData();
        card139.setName("城墙");card139.setValue(0.15);card139.setNote("抗魔值追加");card139.setType("抗魔值");card139.setLevelStep(0.001);card139.setTenLevelStep(0.01);

        RoleData card140 = new RoleData();
        card140.setName("魔法领悟");card140.setValue(0.15);card140.setNote("火元素追加");card140.setType("火元素");card140.setLevelStep(0.001);card140.setTenLevelStep(0.01);

        RoleData card141 = new RoleData();
        card141.setName("物理领悟");card141.setValue(0.15);card141.setNote("暗元素追加");card141.setType("暗元素");card141.setLevelStep(0.001);card141.setTenLevelStep(0.01);

        RoleData card142 = new RoleData();
        card142.setName("恶魔凝视");card142.setValue(0.15);card142.setNote("魔法元素追加");card142.setType("魔法元素");card142.setLevelStep(0.001);card142.setTenLevelStep(0.01);

        RoleData card143 = new RoleData();
        card143.setName("守护天神");card143.setValue(0.15);card143.setNote("物理元素追加");card143.setType("物理元素");card143.setLevelStep(0.001);card143.setTenLevelStep(0.01);

        RoleData card144 = new RoleData();
        card144.setName("大天使");card144.setValue(5.0);card144.setNote("技能等级追加");card144.setType("技能等级");card144.setLevelStep(0.001);card144.setTenLevelStep(0.03);

        // Red tier, card145 to card173, the top of the ladder. Every fractional kind has value
        // 0.2, and 鹰眼's step is also 0.2. 大天使 ends at 6.0.
        RoleData card145 = new RoleData();
        card145.setName("巨熊");card145.setValue(0.2);card145.setNote("力量");card145.setType("力量");card145.setLevelStep(0.001);card145.setTenLevelStep(0.01);

        RoleData card146 = new RoleData();
        card146.setName("智慧");card146.setValue(0.2);card146.setNote("智力");card146.setType("智力");card146.setLevelStep(0.001);card146.setTenLevelStep(0.01);

        RoleData card147 = new RoleData();
        card147.setName("疾风");card147.setValue(0.2);card147.setNote("敏捷");card147.setType("敏捷");card147.setLevelStep(0.001);card147.setTenLevelStep(0.01);

        RoleData card148 = new RoleData();
        card148.setName("健康");card148.setValue(0.2);card148.setNote("体质");card148.setType("体质");card148.setLevelStep(0.001);card148.setTenLevelStep(0.01);

        RoleData card149 = new RoleData();
        card149.setName("生命");card149.setValue(0.2);card149.setNote("生命追加");card149.setType("生命");card149.setLevelStep(0.001);card149.setTenLevelStep(0.01);

        RoleData card150 = new RoleData();
        card150.setName("魔力");card150.setValue(0.2);card150.setNote("魔力追加");card150.setType("魔力");card150.setLevelStep(0.001);card150.setTenLevelStep(0.01);

        RoleData card151 = new RoleData();
        card151.setName("破坏");card151.setValue(0.2);card151.setNote("物攻追加");card151.setType("物攻");card151.setLevelStep(0.001);card151.setTenLevelStep(0.01);

        RoleData card152 = new RoleData();
        card152.setName("破败");card152.setValue(0.2);card152.setNote("魔攻追加");card152.setType("魔攻");card152.setLevelStep(0.001);card152.setTenLevelStep(0.01);

        RoleData card153 = new RoleData();
        card153.setName("铁壁");card153.setValue(0.2);card153.setNote("物防追加");card153.setType("物防");card153.setLevelStep(0.001);card153.setTenLevelStep(0.01);

        RoleData card154 = new RoleData();
        card154.setName("帷幕");card154.setValue(0.2);card154.setNote("魔防追加");card154.setType("魔防");card154.setLevelStep(0.001);card154.setTenLevelStep(0.01);

        // 鹰眼红色 has step 0.2, which makes its step 200 times the 0.001 step used by the fractional
        // kinds in the same tier.
        RoleData card155 = new RoleData();
        card155.setName("鹰眼");card155.setValue(0.2);card155.setNote("暴击率");card155.setType("暴击率");card155.setLevelStep(0.2);card155.setTenLevelStep(0.3);

        RoleData card156 = new RoleData();
        card156.setName("狂暴");card156.setValue(0.2);card156.setNote("暴击伤害追加");card156.setType("暴击伤害");card156.setLevelStep(0.001);card156.setTenLevelStep(0.01);

        RoleData card157 = new RoleData();
        card157.setName("守护");card157.setValue(0.2);card157.setNote("暴击抵抗追加");card157.setType("暴击抵抗");card157.setLevelStep(0.001);card157.setTenLevelStep(0.01);

        RoleData card158 = new RoleData();
        card158.setName("治愈");card158.setValue(0.2);card158.setNote("生命回复");card158.setType("生命回复");card158.setLevelStep(0.001);card158.setTenLevelStep(0.01);

        RoleData card159 = new RoleData();
        card159.setName("灵犀");card159.setValue(0.2);card159.setNote("魔法回复");card159.setType("魔法回复");card159.setLevelStep(0.001);card159.setTenLevelStep(0.01);

        RoleData card160 = new RoleData();
        card160.setName("迅捷");card160.setValue(0.2);card160.setNote("闪避追加");card160.setType("闪避");card160.setLevelStep(0.001);card160.setTenLevelStep(0.01);

        RoleData card161 = new RoleData();
        card161.setName("精准");card161.setValue(0.2);card161.setNote("命中追加");card161.setType("命中");card161.setLevelStep(0.001);card161.setTenLevelStep(0.01);

        RoleData card162 = new RoleData();
        card162.setName("嗜血");card162.setValue(0.2);card162.setNote("吸血追加");card162.setType("吸血");card162.setLevelStep(0.001);card162.setTenLevelStep(0.01);

        RoleData card163 = new RoleData();
        card163.setName("偷窃");card163.setValue(0.2);card163.setNote("珂尔追加");card163.setType("珂尔");card163.setLevelStep(0.001);card163.setTenLevelStep(0.01);

        RoleData card164 = new RoleData();
        card164.setName("贪婪");card164.setValue(0.2);card164.setNote("经验追加");card164.setType("经验");card164.setLevelStep(0.001);card164.setTenLevelStep(0.01);

        RoleData card165 = new RoleData();
        card165.setName("致命");card165.setValue(0.2);card165.setNote("最终伤害追加");card165.setType("真伤");card165.setLevelStep(0.001);card165.setTenLevelStep(0.01);

        RoleData card166 = new RoleData();
        card166.setName("畏惧");card166.setValue(0.2);card166.setNote("最终减伤实际");card166.setType("减伤");card166.setLevelStep(0.001);card166.setTenLevelStep(0.01);

        RoleData card167 = new RoleData();
        card167.setName("荆棘");card167.setValue(0.2);card167.setNote("最终反伤效果");card167.setType("反伤");card167.setLevelStep(0.001);card167.setTenLevelStep(0.01);

        RoleData card168 = new RoleData();
        card168.setName("城墙");card168.setValue(0.2);card168.setNote("抗魔值追加");card168.setType("抗魔值");card168.setLevelStep(0.001);card168.setTenLevelStep(0.01);

        RoleData card169 = new RoleData();
        card169.setName("魔法领悟");card169.setValue(0.2);card169.setNote("火元素追加");card169.setType("火元素");card169.setLevelStep(0.001);card169.setTenLevelStep(0.01);

        RoleData card170 = new RoleData();
        card170.setName("物理领悟");card170.setValue(0.2);card170.setNote("暗元素追加");card170.setType("暗元素");card170.setLevelStep(0.001);card170.setTenLevelStep(0.01);

        RoleData card171 = new RoleData();
        card171.setName("恶魔凝视");card171.setValue(0.2);card171.setNote("魔法元素追加");card171.setType("魔法元素");card171.setLevelStep(0.001);card171.setTenLevelStep(0.01);

        RoleData card172 = new RoleData();
        card172.setName("守护天神");card172.setValue(0.2);card172.setNote("物理元素追加");card172.setType("物理元素");card172.setLevelStep(0.001);card172.setTenLevelStep(0.01);

        // Last card created, 173 = 5 × 29 + 28: kind 28, 大天使, in tier 5, 红色. It is registered as
        // 大天使红色, the final key.
        RoleData card173 = new RoleData();
        card173.setName("大天使");card173.setValue(6.0);card173.setNote("技能等级追加");card173.setType("技能等级");card173.setLevelStep(0.001);card173.setTenLevelStep(0.03);

        // 卡牌注册
        table.putEntry("巨熊白色", card0);
        // From here on, each card is registered under its bare name with the tier color appended,
        // for example 巨熊 plus 白色. setName stores only the bare name, and that name is the same in
        // all six tiers, so the name field alone never tells the tiers apart. Only the key does.
        // The 174 keys are all distinct, and each maps to its own RoleData instance, so no two
        // keys share an object. The order of registration mirrors the creation order, card0
        // through card173, tier by tier.
        table.putEntry("智慧白色", card1);
        table.putEntry("疾风白色", card2);
        table.putEntry("健康白色", card3);
        table.putEntry("生命白色", card4);
        table.putEntry("魔力白色", card5);
        table.putEntry("破坏白色", card6);
        table.putEntry("破败白色", card7);
        table.putEntry("铁壁白色", card8);
        table.putEntry("帷幕白色", card9);
        table.putEntry("鹰眼白色", card10);
        table.putEntry("狂暴白色", card11);
        table.putEntry("守护白色", card12);
        table.putEntry("治愈白色", card13);
        table.putEntry("灵犀白色", card14);
        table.putEntry("迅捷白色", card15);
        table.putEntry("精准白色", card16);
        table.putEntry("嗜血白色", card17);
        table.putEntry("偷窃白色", card18);
        table.putEntry("贪婪白色", card19);
        table.putEntry("致命白色", card20);
        table.putEntry("畏惧白色", card21);
        table.putEntry("荆棘白色", card22);
        table.putEntry("城墙白色", card23);
        table.putEntry("魔法领悟白色", card24);
        table.putEntry("物理领悟白色", card25);
        table.putEntry("恶魔凝视白色", card26);
        table.putEntry("守护天神白色", card27);
        table.putEntry("大天使白色", card28);
        table.putEntry("巨熊绿色", card29);
        table.putEntry("智慧绿色", card30);
        table.putEntry("疾风绿色", card31);
        table.putEntry("健康绿色", card32);
        table.putEntry("生命绿色", card33);
        table.putEntry("魔力绿色", card34);
        table.putEntry("破坏绿色", card35);
        table.putEntry("破败绿色", card36);
        table.putEntry("铁壁绿色", card37);
        table.putEntry("帷幕绿色", card38);
        table.putEntry("鹰眼绿色", card39);
        table.putEntry("狂暴绿色", card40);
        table.putEntry("守护绿色", card41);
        table.putEntry("治愈绿色", card42);
        table.putEntry("灵犀绿色", card43);
        table.putEntry("迅捷绿色", card44);
        table.putEntry("精准绿色", card45);
        table.putEntry("嗜血绿色", card46);
        table.putEntry("偷窃绿色", card47);
        table.putEntry("贪婪绿色", card48);
        table.putEntry("致命绿色", card49);
        table.putEntry("畏惧绿色", card50);
        table.putEntry("荆棘绿色", card51);
        table.putEntry("城墙绿色", card52);
        table.putEntry("魔法领悟绿色", card53);
        table.putEntry("物理领悟绿色", card54);
        table.putEntry("恶魔凝视绿色", card55);
        table.putEntry("守护天神绿色", card56);
        table.putEntry("大天使绿色", card57);
        table.putEntry("巨熊蓝色", card58);
        table.putEntry("智慧蓝色", card59);
        table.putEntry("疾风蓝色", card60);
        table.putEntry("健康蓝色", card61);
        table.putEntry("生命蓝色", card62);
        table.putEntry("魔力蓝色", card63);
        table.putEntry("破坏蓝色", card64);
        table.putEntry("破败蓝色", card65);
        table.putEntry("铁壁蓝色", card66);
        table.putEntry("帷幕蓝色", card67);
        table.putEntry("鹰眼蓝色", card68);
        table.putEntry("狂暴蓝色", card69);
        table.putEntry("守护蓝色", card70);
        table.putEntry("治愈蓝色", card71);
        table.putEntry("灵犀蓝色", card72);
        table.putEntry("迅捷蓝色", card73);
        table.putEntry("精准蓝色", card74);
        table.putEntry("嗜血蓝色", card75);
        table.putEntry("偷窃蓝色", card76);
        table.putEntry("贪婪蓝色", card77);
        table.putEntry("致命蓝色", card78);
        table.putEntry("畏惧蓝色", card79);
        table.putEntry("荆棘蓝色", card80);
        table.putEntry("城墙蓝色", card81);
        table.putEntry("魔法领悟蓝色", card82);
        table.putEntry("物理领悟蓝色", card83);
        table.putEntry("恶魔凝视蓝色", card84);
        table.putEntry("守护天神蓝色", card85);
        table.putEntry("大天使蓝色", card86);
        table.putEntry("巨熊紫色", card87);
        table.putEntry("智慧紫色", card88);
        table.putEntry("疾风紫色", card89);
        table.putEntry("健康紫色", card90);
        table.putEntry("生命紫色", card91);
        table.putEntry("魔力紫色", card92);
        table.putEntry("破坏紫色", card93);
        table.putEntry("破败紫色", card94);
        table.putEntry("铁壁紫色", card95);
        table.putEntry("帷幕紫色", card96);
        table.putEntry("鹰眼紫色", card97);
        table.putEntry("狂暴紫色", card98);
        table.putEntry("守护紫色", card99);
        table.putEntry("治愈紫色", card100);
        table.putEntry("灵犀紫色", card101);
        table.putEntry("迅捷紫色", card102);
        table.putEntry("精准紫色", card103);
        table.putEntry("嗜血紫色", card104);
        table.putEntry("偷窃紫色", card105);
        table.putEntry("贪婪紫色", card106);
        table.putEntry("致命紫色", card107);
        table.putEntry("畏惧紫色", card108);
        table.putEntry("荆棘紫色", card109);
        table.putEntry("城墙紫色", card110);
        table.putEntry("魔法领悟紫色", card111);
        table.putEntry("物理领悟紫色", card112);
        table.putEntry("恶魔凝视紫色", card113);
        table.putEntry("守护天神紫色", card114);
        table.putEntry("大天使紫色", card115);
        table.putEntry("巨熊橙色", card116);
        table.putEntry("智慧橙色", card117);
        table.putEntry("疾风橙色", card118);
        table.putEntry("健康橙色", card119);
        table.putEntry("生命橙色", card120);
        table.putEntry("魔力橙色", card121);
        table.putEntry("破坏橙色", card122);
        table.putEntry("破败橙色", card123);
        table.putEntry("铁壁橙色", card124);
        table.putEntry("帷幕橙色", card125);
        table.putEntry("鹰眼橙色", card126);
        table.putEntry("狂暴橙色", card127);
        table.putEntry("守护橙色", card128);
        table.putEntry("治愈橙色", card129);
        table.putEntry("灵犀橙色", card130);
        table.putEntry("迅捷橙色", card131);
        table.putEntry("精准橙色", card132);
        table.putEntry("嗜血橙色", card133);
        table.putEntry("偷窃橙色", card134);
        table.putEntry("贪婪橙色", card135);
        table.putEntry("致命橙色", card136);
        table.putEntry("畏惧橙色", card137);
        table.putEntry("荆棘橙色", card138);
        table.putEntry("城墙橙色", card139);
        table.putEntry("魔法领悟橙色", card140);
        table.putEntry("物理领悟橙色", card141);
        table.putEntry("恶魔凝视橙色", card142);
        table.putEntry("守护天神橙色", card143);
        table.putEntry("大天使橙色", card144);
        table.putEntry("巨熊红色", card145);
        table.putEntry("智慧红色", card146);
        table.putEntry("疾风红色", card147);
        table.putEntry("健康红色", card148);
        table.putEntry("生命红色", card149);
        table.putEntry("魔力红色", card150);
        table.putEntry("破坏红色", card151);
        table.putEntry("破败红色", card152);
        table.putEntry("铁壁红色", card153);
        table.putEntry("帷幕红色", card154);
        table.putEntry("鹰眼红色", card155);
        table.putEntry("狂暴红色", card156);
        table.putEntry("守护红色", card157);
        table.putEntry("治愈红色", card158);
        table.putEntry("灵犀红色", card159);
        table.putEntry("迅捷红色", card160);
        table.putEntry("精准红色", card161);
        table.putEntry("嗜血红色", card162);
        table.putEntry("偷窃红色", card163);
        table.putEntry("贪婪红色", card164);
        table.putEntry("致命红色", card165);
        table.putEntry("畏惧红色", card166);
        table.putEntry("荆棘红色", card167);
        table.putEntry("城墙红色", card168);
        table.putEntry("魔法领悟红色", card169);
        table.putEntry("物理领悟红色", card170);
        table.putEntry("恶魔凝视红色", card171);
        table.putEntry("守护天神红色", card172);
        // Final registration, the 174th key, which closes the 6 × 29 grid. Any new tier would need
        // 29 more creations and 29 more keys, in the same kind order, with a new color suffix.
        table.putEntry("大天使红色", card173);
    }
}
