/*
 * Builds the fixed set of card definitions and publishes them through the shared static table.
 * Each card is keyed by its kind name followed by a color-tier word, such as 白色 or 红色. buildTable
 * is the only method: it clears the table, fills a fresh CardData for every card with hard-coded
 * name, value, note, type and two step sizes, then registers each card under its key. Nothing else
 * in the class writes to table, so readers need buildTable to have run first. Each call allocates
 * new CardData objects, so a card fetched before a rebuild is a different object from the one the
 * rebuild registers under that key.
 */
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
        // The table is rebuilt in two passes. First, 174 CardData objects are created. Then each
        // is put into the table under a unique key. reset() runs once, before both passes, on the
        // table instance. The field is public and not final, so the entries land in whichever
        // ResettableMap the field refers to at the moment buildTable runs. The set is 29 card
        // kinds times 6 color tiers, 29 × 6 = 174. Card number n is tier index × 29 + kind index,
        // both zero-based. For example, card97 = 3 × 29 + 10: kind 10 is 鹰眼 and tier 3 is 紫色, so
        // it is registered as 鹰眼紫色. Adding or removing a kind shifts every later card number and
        // every key position, so it has to be repeated in all six tiers.
        table.reset();

        // 初始卡牌定义
        CardData card0 = new CardData();
        // Every card is set up the same way: a no-argument CardData followed by six setter calls
        // on one line. In the white tier, 28 of the 29 kinds use value 0.05; the exception is 大天使
        // at the end of the tier. The common step sizes are levelStep 0.001 and tenLevelStep 0.01,
        // and a kind that departs from them shows it only in its own numbers. A setter dropped
        // from a line leaves that field at whatever CardData defaults to, with no error raised
        // here.
        card0.setName("巨熊");card0.setValue(0.05);card0.setNote("力量");card0.setType("力量");card0.setLevelStep(0.001);card0.setTenLevelStep(0.01);

        CardData card1 = new CardData();
        // The name passed to setName holds only the kind, never the tier. Cards 1, 30, 59, 88, 117
        // and 146 all carry the name 智慧 and differ only in value. Only the registration key, which
        // appends the color word, tells the six apart, so code holding just a CardData cannot read
        // its tier from the name.
        card1.setName("智慧");card1.setValue(0.05);card1.setNote("智力");card1.setType("智力");card1.setLevelStep(0.001);card1.setTenLevelStep(0.01);

        CardData card2 = new CardData();
        card2.setName("疾风");card2.setValue(0.05);card2.setNote("敏捷");card2.setType("敏捷");card2.setLevelStep(0.001);card2.setTenLevelStep(0.01);

        CardData card3 = new CardData();
        card3.setName("健康");card3.setValue(0.05);card3.setNote("体质");card3.setType("体质");card3.setLevelStep(0.001);card3.setTenLevelStep(0.01);

        CardData card4 = new CardData();
        // Note and type are separate strings and do not always match. Here the note is 生命追加 while
        // the type is the bare 生命. For the first four kinds note and type are identical. From this
        // card on, most notes are the type plus 追加, so comparing a note against a type string
        // finds no match for these cards.
        card4.setName("生命");card4.setValue(0.05);card4.setNote("生命追加");card4.setType("生命");card4.setLevelStep(0.001);card4.setTenLevelStep(0.01);

        CardData card5 = new CardData();
        card5.setName("魔力");card5.setValue(0.05);card5.setNote("魔力追加");card5.setType("魔力");card5.setLevelStep(0.001);card5.setTenLevelStep(0.01);

        CardData card6 = new CardData();
        // 破坏 and 破败 differ by one character yet carry different types, 物攻 and 魔攻. Their keys 破坏白色
        // and 破败白色 differ by that same character, so mixing them up in either pass swaps the two
        // attack kinds without any error.
        card6.setName("破坏");card6.setValue(0.05);card6.setNote("物攻追加");card6.setType("物攻");card6.setLevelStep(0.001);card6.setTenLevelStep(0.01);

        CardData card7 = new CardData();
        card7.setName("破败");card7.setValue(0.05);card7.setNote("魔攻追加");card7.setType("魔攻");card7.setLevelStep(0.001);card7.setTenLevelStep(0.01);

        CardData card8 = new CardData();
        card8.setName("铁壁");card8.setValue(0.05);card8.setNote("物防追加");card8.setType("物防");card8.setLevelStep(0.001);card8.setTenLevelStep(0.01);

        CardData card9 = new CardData();
        // Kinds 6 to 9 alternate 物攻, 魔攻, 物防, 魔防, and the same order repeats in every tier.
        // Reordering them in one tier only would break the rule that a kind sits at the same
        // position in all six tiers.
        card9.setName("帷幕");card9.setValue(0.05);card9.setNote("魔防追加");card9.setType("魔防");card9.setLevelStep(0.001);card9.setTenLevelStep(0.01);

        CardData card10 = new CardData();
        // 鹰眼 is the only kind whose levelStep is not 0.001. Here it is 0.1, a factor of 100, and
        // its tenLevelStep 0.3 is 30 times the usual 0.01. In this tier its value is still 0.05
        // like its neighbours, so only the step sizes set it apart.
        card10.setName("鹰眼");card10.setValue(0.05);card10.setNote("暴击率");card10.setType("暴击率");card10.setLevelStep(0.1);card10.setTenLevelStep(0.3);

        CardData card11 = new CardData();
        // Kinds 10 to 12 all carry 暴击 in their type: 暴击率, 暴击伤害 and 暴击抵抗. Only the first of the
        // three, 鹰眼, uses the larger step sizes; 狂暴 and 守护 keep 0.001 and 0.01 in every tier.
        card11.setName("狂暴");card11.setValue(0.05);card11.setNote("暴击伤害追加");card11.setType("暴击伤害");card11.setLevelStep(0.001);card11.setTenLevelStep(0.01);

        CardData card12 = new CardData();
        card12.setName("守护");card12.setValue(0.05);card12.setNote("暴击抵抗追加");card12.setType("暴击抵抗");card12.setLevelStep(0.001);card12.setTenLevelStep(0.01);

        CardData card13 = new CardData();
        card13.setName("治愈");card13.setValue(0.05);card13.setNote("生命回复");card13.setType("生命回复");card13.setLevelStep(0.001);card13.setTenLevelStep(0.01);

        CardData card14 = new CardData();
        card14.setName("灵犀");card14.setValue(0.05);card14.setNote("魔法回复");card14.setType("魔法回复");card14.setLevelStep(0.001);card14.setTenLevelStep(0.01);

        CardData card15 = new CardData();
        card15.setName("迅捷");card15.setValue(0.05);card15.setNote("闪避追加");card15.setType("闪避");card15.setLevelStep(0.001);card15.setTenLevelStep(0.01);

        CardData card16 = new CardData();
        card16.setName("精准");card16.setValue(0.05);card16.setNote("命中追加");card16.setType("命中");card16.setLevelStep(0.001);card16.setTenLevelStep(0.01);

        CardData card17 = new CardData();
        card17.setName("嗜血");card17.setValue(0.05);card17.setNote("吸血追加");card17.setType("吸血");card17.setLevelStep(0.001);card17.setTenLevelStep(0.01);

        CardData card18 = new CardData();
        // The type 珂尔 is used as written. As kind 18, its six cards sit at 18, 47, 76, 105, 134
        // and 163, each 29 apart.
        card18.setName("偷窃");card18.setValue(0.05);card18.setNote("珂尔追加");card18.setType("珂尔");card18.setLevelStep(0.001);card18.setTenLevelStep(0.01);

        CardData card19 = new CardData();
        card19.setName("贪婪");card19.setValue(0.05);card19.setNote("经验追加");card19.setType("经验");card19.setLevelStep(0.001);card19.setTenLevelStep(0.01);

        CardData card20 = new CardData();
        // The type 真伤 appears in neither the name 致命 nor the note 最终伤害追加, so code grouping cards
        // by type has to use 真伤 to reach this kind. The next two kinds also have short types, 减伤
        // and 反伤, while their notes start with 最终.
        card20.setName("致命");card20.setValue(0.05);card20.setNote("最终伤害追加");card20.setType("真伤");card20.setLevelStep(0.001);card20.setTenLevelStep(0.01);

        CardData card21 = new CardData();
        card21.setName("畏惧");card21.setValue(0.05);card21.setNote("最终减伤实际");card21.setType("减伤");card21.setLevelStep(0.001);card21.setTenLevelStep(0.01);

        CardData card22 = new CardData();
        card22.setName("荆棘");card22.setValue(0.05);card22.setNote("最终反伤效果");card22.setType("反伤");card22.setLevelStep(0.001);card22.setTenLevelStep(0.01);

        CardData card23 = new CardData();
        card23.setName("城墙");card23.setValue(0.05);card23.setNote("抗魔值追加");card23.setType("抗魔值");card23.setLevelStep(0.001);card23.setTenLevelStep(0.01);

        CardData card24 = new CardData();
        // Name and type share no characters here: the key is built from 魔法领悟 while the type is
        // 火元素. The next card likewise pairs 物理领悟 with 暗元素. Mapping one of these types back to a
        // registration key therefore needs an explicit pairing rather than string matching.
        card24.setName("魔法领悟");card24.setValue(0.05);card24.setNote("火元素追加");card24.setType("火元素");card24.setLevelStep(0.001);card24.setTenLevelStep(0.01);

        CardData card25 = new CardData();
        card25.setName("物理领悟");card25.setValue(0.05);card25.setNote("暗元素追加");card25.setType("暗元素");card25.setLevelStep(0.001);card25.setTenLevelStep(0.01);

        CardData card26 = new CardData();
        // All 29 type strings in a tier are distinct, from 力量 through 技能等级. So each type,
        // including the four element types on kinds 24 to 27, belongs to exactly six cards, one
        // per tier.
        card26.setName("恶魔凝视");card26.setValue(0.05);card26.setNote("魔法元素追加");card26.setType("魔法元素");card26.setLevelStep(0.001);card26.setTenLevelStep(0.01);

        CardData card27 = new CardData();
        card27.setName("守护天神");card27.setValue(0.05);card27.setNote("物理元素追加");card27.setType("物理元素");card27.setLevelStep(0.001);card27.setTenLevelStep(0.01);

        CardData card28 = new CardData();
        // 大天使 is the last kind in each tier and the only one whose value is a whole number. The
        // value is 1.0 here and rises by exactly 1.0 per tier to 6.0 for red, so it equals tier
        // index plus one. Its tenLevelStep 0.03 is three times the common 0.01, while its
        // levelStep stays at 0.001.
        card28.setName("大天使");card28.setValue(1.0);card28.setNote("技能等级追加");card28.setType("技能等级");card28.setLevelStep(0.001);card28.setTenLevelStep(0.03);

        CardData card29 = new CardData();
        // The green tier starts here at tier index 1, and its shared value is 0.08, 0.03 above
        // white. Every name, note, type and step size is copied unchanged from the white tier, so
        // within this tier only the values differ from their white counterparts.
        card29.setName("巨熊");card29.setValue(0.08);card29.setNote("力量");card29.setType("力量");card29.setLevelStep(0.001);card29.setTenLevelStep(0.01);

        CardData card30 = new CardData();
        card30.setName("智慧");card30.setValue(0.08);card30.setNote("智力");card30.setType("智力");card30.setLevelStep(0.001);card30.setTenLevelStep(0.01);

        CardData card31 = new CardData();
        card31.setName("疾风");card31.setValue(0.08);card31.setNote("敏捷");card31.setType("敏捷");card31.setLevelStep(0.001);card31.setTenLevelStep(0.01);

        CardData card32 = new CardData();
        card32.setName("健康");card32.setValue(0.08);card32.setNote("体质");card32.setType("体质");card32.setLevelStep(0.001);card32.setTenLevelStep(0.01);

        CardData card33 = new CardData();
        card33.setName("生命");card33.setValue(0.08);card33.setNote("生命追加");card33.setType("生命");card33.setLevelStep(0.001);card33.setTenLevelStep(0.01);

        CardData card34 = new CardData();
        card34.setName("魔力");card34.setValue(0.08);card34.setNote("魔力追加");card34.setType("魔力");card34.setLevelStep(0.001);card34.setTenLevelStep(0.01);

        CardData card35 = new CardData();
        card35.setName("破坏");card35.setValue(0.08);card35.setNote("物攻追加");card35.setType("物攻");card35.setLevelStep(0.001);card35.setTenLevelStep(0.01);

        CardData card36 = new CardData();
        card36.setName("破败");card36.setValue(0.08);card36.setNote("魔攻追加");card36.setType("魔攻");card36.setLevelStep(0.001);card36.setTenLevelStep(0.01);

        CardData card37 = new CardData();
        card37.setName("铁壁");card37.setValue(0.08);card37.setNote("物防追加");card37.setType("物防");card37.setLevelStep(0.001);card37.setTenLevelStep(0.01);

        CardData card38 = new CardData();
        card38.setName("帷幕");card38.setValue(0.08);card38.setNote("魔防追加");card38.setType("魔防");card38.setLevelStep(0.001);card38.setTenLevelStep(0.01);

        CardData card39 = new CardData();
        // 鹰眼 keeps levelStep 0.1 here, unchanged from white, while its value moves to 0.08. In the
        // first three tiers this step stays fixed at 0.1 and does not follow the value.
        card39.setName("鹰眼");card39.setValue(0.08);card39.setNote("暴击率");card39.setType("暴击率");card39.setLevelStep(0.1);card39.setTenLevelStep(0.3);

        CardData card40 = new CardData();
        card40.setName("狂暴");card40.setValue(0.08);card40.setNote("暴击伤害追加");card40.setType("暴击伤害");card40.setLevelStep(0.001);card40.setTenLevelStep(0.01);

        CardData card41 = new CardData();
        card41.setName("守护");card41.setValue(0.08);card41.setNote("暴击抵抗追加");card41.setType("暴击抵抗");card41.setLevelStep(0.001);card41.setTenLevelStep(0.01);

        CardData card42 = new CardData();
        card42.setName("治愈");card42.setValue(0.08);card42.setNote("生命回复");card42.setType("生命回复");card42.setLevelStep(0.001);card42.setTenLevelStep(0.01);

        CardData card43 = new CardData();
        card43.setName("灵犀");card43.setValue(0.08);card43.setNote("魔法回复");card43.setType("魔法回复");card43.setLevelStep(0.001);card43.setTenLevelStep(0.01);

        CardData card44 = new CardData();
        card44.setName("迅捷");card44.setValue(0.08);card44.setNote("闪避追加");card44.setType("闪避");card44.setLevelStep(0.001);card44.setTenLevelStep(0.01);

        CardData card45 = new CardData();
        card45.setName("精准");card45.setValue(0.08);card45.setNote("命中追加");card45.setType("命中");card45.setLevelStep(0.001);card45.setTenLevelStep(0.01);

        CardData card46 = new CardData();
        card46.setName("嗜血");card46.setValue(0.08);card46.setNote("吸血追加");card46.setType("吸血");card46.setLevelStep(0.001);card46.setTenLevelStep(0.01);

        CardData card47 = new CardData();
        card47.setName("偷窃");card47.setValue(0.08);card47.setNote("珂尔追加");card47.setType("珂尔");card47.setLevelStep(0.001);card47.setTenLevelStep(0.01);

        CardData card48 = new CardData();
        card48.setName("贪婪");card48.setValue(0.08);card48.setNote("经验追加");card48.setType("经验");card48.setLevelStep(0.001);card48.setTenLevelStep(0.01);

        CardData card49 = new CardData();
        card49.setName("致命");card49.setValue(0.08);card49.setNote("最终伤害追加");card49.setType("真伤");card49.setLevelStep(0.001);card49.setTenLevelStep(0.01);

        CardData card50 = new CardData();
        card50.setName("畏惧");card50.setValue(0.08);card50.setNote("最终减伤实际");card50.setType("减伤");card50.setLevelStep(0.001);card50.setTenLevelStep(0.01);

        CardData card51 = new CardData();
        card51.setName("荆棘");card51.setValue(0.08);card51.setNote("最终反伤效果");card51.setType("反伤");card51.setLevelStep(0.001);card51.setTenLevelStep(0.01);

        CardData card52 = new CardData();
        card52.setName("城墙");card52.setValue(0.08);card52.setNote("抗魔值追加");card52.setType("抗魔值");card52.setLevelStep(0.001);card52.setTenLevelStep(0.01);

        CardData card53 = new CardData();
        card53.setName("魔法领悟");card53.setValue(0.08);card53.setNote("火元素追加");card53.setType("火元素");card53.setLevelStep(0.001);card53.setTenLevelStep(0.01);

        CardData card54 = new CardData();
        card54.setName("物理领悟");card54.setValue(0.08);card54.setNote("暗元素追加");card54.setType("暗元素");card54.setLevelStep(0.001);card54.setTenLevelStep(0.01);

        CardData card55 = new CardData();
        card55.setName("恶魔凝视");card55.setValue(0.08);card55.setNote("魔法元素追加");card55.setType("魔法元素");card55.setLevelStep(0.001);card55.setTenLevelStep(0.01);

        CardData card56 = new CardData();
        card56.setName("守护天神");card56.setValue(0.08);card56.setNote("物理元素追加");card56.setType("物理元素");card56.setLevelStep(0.001);card56.setTenLevelStep(0.01);

        CardData card57 = new CardData();
        // The green 大天使 value is 2.0, tier index 1 plus one. Its step sizes repeat the white card
        // exactly.
        card57.setName("大天使");card57.setValue(2.0);card57.setNote("技能等级追加");card57.setType("技能等级");card57.setLevelStep(0.001);card57.setTenLevelStep(0.03);

        CardData card58 = new CardData();
        // The blue tier, index 2, uses value 0.1. The six tier values 0.05, 0.08, 0.1, 0.12, 0.15
        // and 0.2 grow by 0.03, 0.02, 0.02, 0.03 and 0.05, so no single formula produces them.
        // Changing a tier's value therefore means editing all 28 of its non-大天使 lines by hand.
        card58.setName("巨熊");card58.setValue(0.1);card58.setNote("力量");card58.setType("力量");card58.setLevelStep(0.001);card58.setTenLevelStep(0.01);

        CardData card59 = new CardData();
        card59.setName("智慧");card59.setValue(0.1);card59.setNote("智力");card59.setType("智力");card59.setLevelStep(0.001);card59.setTenLevelStep(0.01);

        CardData card60 = new CardData();
        card60.setName("疾风");card60.setValue(0.1);card60.setNote("敏捷");card60.setType("敏捷");card60.setLevelStep(0.001);card60.setTenLevelStep(0.01);

        CardData card61 = new CardData();
        card61.setName("健康");card61.setValue(0.1);card61.setNote("体质");card61.setType("体质");card61.setLevelStep(0.001);card61.setTenLevelStep(0.01);

        CardData card62 = new CardData();
        card62.setName("生命");card62.setValue(0.1);card62.setNote("生命追加");card62.setType("生命");card62.setLevelStep(0.001);card62.setTenLevelStep(0.01);

        CardData card63 = new CardData();
        card63.setName("魔力");card63.setValue(0.1);card63.setNote("魔力追加");card63.setType("魔力");card63.setLevelStep(0.001);card63.setTenLevelStep(0.01);

        CardData card64 = new CardData();
        card64.setName("破坏");card64.setValue(0.1);card64.setNote("物攻追加");card64.setType("物攻");card64.setLevelStep(0.001);card64.setTenLevelStep(0.01);

        CardData card65 = new CardData();
        card65.setName("破败");card65.setValue(0.1);card65.setNote("魔攻追加");card65.setType("魔攻");card65.setLevelStep(0.001);card65.setTenLevelStep(0.01);

        CardData card66 = new CardData();
        card66.setName("铁壁");card66.setValue(0.1);card66.setNote("物防追加");card66.setType("物防");card66.setLevelStep(0.001);card66.setTenLevelStep(0.01);

        CardData card67 = new CardData();
        card67.setName("帷幕");card67.setValue(0.1);card67.setNote("魔防追加");card67.setType("魔防");card67.setLevelStep(0.001);card67.setTenLevelStep(0.01);

        CardData card68 = new CardData();
        // In the blue tier, the value and levelStep of 鹰眼 are both written as the literal 0.1.
        // They therefore hold the identical double and compare equal with ==.
        card68.setName("鹰眼");card68.setValue(0.1);card68.setNote("暴击率");card68.setType("暴击率");card68.setLevelStep(0.1);card68.setTenLevelStep(0.3);

        CardData card69 = new CardData();
        card69.setName("狂暴");card69.setValue(0.1);card69.setNote("暴击伤害追加");card69.setType("暴击伤害");card69.setLevelStep(0.001);card69.setTenLevelStep(0.01);

        CardData card70 = new CardData();
        card70.setName("守护");card70.setValue(0.1);card70.setNote("暴击抵抗追加");card70.setType("暴击抵抗");card70.setLevelStep(0.001);card70.setTenLevelStep(0.01);

        CardData card71 = new CardData();
        card71.setName("治愈");card71.setValue(0.1);card71.setNote("生命回复");card71.setType("生命回复");card71.setLevelStep(0.001);card71.setTenLevelStep(0.01);

        CardData card72 = new CardData();
        card72.setName("灵犀");card72.setValue(0.1);card72.setNote("魔法回复");card72.setType("魔法回复");card72.setLevelStep(0.001);card72.setTenLevelStep(0.01);

        CardData card73 = new CardData();
        card73.setName("迅捷");card73.setValue(0.1);card73.setNote("闪避追加");card73.setType("闪避");card73.setLevelStep(0.001);card73.setTenLevelStep(0.01);

        CardData card74 = new CardData();
        card74.setName("精准");card74.setValue(0.1);card74.setNote("命中追加");card74.setType("命中");card74.setLevelStep(0.001);card74.setTenLevelStep(0.01);

        CardData card75 = new CardData();
        card75.setName("嗜血");card75.setValue(0.1);card75.setNote("吸血追加");card75.setType("吸血");card75.setLevelStep(0.001);card75.setTenLevelStep(0.01);

        CardData card76 = new CardData();
        card76.setName("偷窃");card76.setValue(0.1);card76.setNote("珂尔追加");card76.setType("珂尔");card76.setLevelStep(0.001);card76.setTenLevelStep(0.01);

        CardData card77 = new CardData();
        card77.setName("贪婪");card77.setValue(0.1);card77.setNote("经验追加");card77.setType("经验");card77.setLevelStep(0.001);card77.setTenLevelStep(0.01);

        CardData card78 = new CardData();
        card78.setName("致命");card78.setValue(0.1);card78.setNote("最终伤害追加");card78.setType("真伤");card78.setLevelStep(0.001);card78.setTenLevelStep(0.01);

        CardData card79 = new CardData();
        card79.setName("畏惧");card79.setValue(0.1);card79.setNote("最终减伤实际");card79.setType("减伤");card79.setLevelStep(0.001);card79.setTenLevelStep(0.01);

        CardData card80 = new CardData();
        card80.setName("荆棘");card80.setValue(0.1);card80.setNote("最终反伤效果");card80.setType("反伤");card80.setLevelStep(0.001);card80.setTenLevelStep(0.01);

        CardData card81 = new CardData();
        card81.setName("城墙");card81.setValue(0.1);card81.setNote("抗魔值追加");card81.setType("抗魔值");card81.setLevelStep(0.001);card81.setTenLevelStep(0.01);

        CardData card82 = new CardData();
        card82.setName("魔法领悟");card82.setValue(0.1);card82.setNote("火元素追加");card82.setType("火元素");card82.setLevelStep(0.001);card82.setTenLevelStep(0.01);

        CardData card83 = new CardData();
        card83.setName("物理领悟");card83.setValue(0.1);card83.setNote("暗元素追加");card83.setType("暗元素");card83.setLevelStep(0.001);card83.setTenLevelStep(0.01);

        CardData card84 = new CardData();
        card84.setName("恶魔凝视");card84.setValue(0.1);card84.setNote("魔法元素追加");card84.setType("魔法元素");card84.setLevelStep(0.001);card84.setTenLevelStep(0.01);

        CardData card85 = new CardData();
        card85.setName("守护天神");card85.setValue(0.1);card85.setNote("物理元素追加");card85.setType("物理元素");card85.setLevelStep(0.001);card85.setTenLevelStep(0.01);

        CardData card86 = new CardData();
        card86.setName("大天使");card86.setValue(3.0);card86.setNote("技能等级追加");card86.setType("技能等级");card86.setLevelStep(0.001);card86.setTenLevelStep(0.03);

        CardData card87 = new CardData();
        // The purple tier, index 3, uses value 0.12. Java doubles such as 0.1 and 0.12 are binary
        // approximations. Adding the step 0.001 a thousand times can end slightly off 1.0, so
        // exact == tests against such derived totals can fail.
        card87.setName("巨熊");card87.setValue(0.12);card87.setNote("力量");card87.setType("力量");card87.setLevelStep(0.001);card87.setTenLevelStep(0.01);

        CardData card88 = new CardData();
        card88.setName("智慧");card88.setValue(0.12);card88.setNote("智力");card88.setType("智力");card88.setLevelStep(0.001);card88.setTenLevelStep(0.01);

        CardData card89 = new CardData();
        card89.setName("疾风");card89.setValue(0.12);card89.setNote("敏捷");card89.setType("敏捷");card89.setLevelStep(0.001);card89.setTenLevelStep(0.01);

        CardData card90 = new CardData();
        card90.setName("健康");card90.setValue(0.12);card90.setNote("体质");card90.setType("体质");card90.setLevelStep(0.001);card90.setTenLevelStep(0.01);

        CardData card91 = new CardData();
        card91.setName("生命");card91.setValue(0.12);card91.setNote("生命追加");card91.setType("生命");card91.setLevelStep(0.001);card91.setTenLevelStep(0.01);

        CardData card92 = new CardData();
        card92.setName("魔力");card92.setValue(0.12);card92.setNote("魔力追加");card92.setType("魔力");card92.setLevelStep(0.001);card92.setTenLevelStep(0.01);

        CardData card93 = new CardData();
        card93.setName("破坏");card93.setValue(0.12);card93.setNote("物攻追加");card93.setType("物攻");card93.setLevelStep(0.001);card93.setTenLevelStep(0.01);

        CardData card94 = new CardData();
        card94.setName("破败");card94.setValue(0.12);card94.setNote("魔攻追加");card94.setType("魔攻");card94.setLevelStep(0.001);card94.setTenLevelStep(0.01);

        CardData card95 = new CardData();
        card95.setName("铁壁");card95.setValue(0.12);card95.setNote("物防追加");card95.setType("物防");card95.setLevelStep(0.001);card95.setTenLevelStep(0.01);

        CardData card96 = new CardData();
        card96.setName("帷幕");card96.setValue(0.12);card96.setNote("魔防追加");card96.setType("魔防");card96.setLevelStep(0.001);card96.setTenLevelStep(0.01);

        CardData card97 = new CardData();
        // From this tier on, the levelStep of 鹰眼 follows the value instead of staying at 0.1: 0.12
        // here, then 0.15 and 0.2. Its tenLevelStep stays 0.3 in all six tiers, and every other
        // kind keeps levelStep 0.001 in every tier.
        card97.setName("鹰眼");card97.setValue(0.12);card97.setNote("暴击率");card97.setType("暴击率");card97.setLevelStep(0.12);card97.setTenLevelStep(0.3);

        CardData card98 = new CardData();
        card98.setName("狂暴");card98.setValue(0.12);card98.setNote("暴击伤害追加");card98.setType("暴击伤害");card98.setLevelStep(0.001);card98.setTenLevelStep(0.01);

        CardData card99 = new CardData();
        card99.setName("守护");card99.setValue(0.12);card99.setNote("暴击抵抗追加");card99.setType("暴击抵抗");card99.setLevelStep(0.001);card99.setTenLevelStep(0.01);

        CardData card100 = new CardData();
        card100.setName("治愈");card100.setValue(0.12);card100.setNote("生命回复");card100.setType("生命回复");card100.setLevelStep(0.001);card100.setTenLevelStep(0.01);

        CardData card101 = new CardData();
        card101.setName("灵犀");card101.setValue(0.12);card101.setNote("魔法回复");card101.setType("魔法回复");card101.setLevelStep(0.001);card101.setTenLevelStep(0.01);

        CardData card102 = new CardData();
        card102.setName("迅捷");card102.setValue(0.12);card102.setNote("闪避追加");card102.setType("闪避");card102.setLevelStep(0.001);card102.setTenLevelStep(0.01);

        CardData card103 = new CardData();
        card103.setName("精准");card103.setValue(0.12);card103.setNote("命中追加");card103.setType("命中");card103.setLevelStep(0.001);card103.setTenLevelStep(0.01);

        CardData card104 = new CardData();
        card104.setName("嗜血");card104.setValue(0.12);card104.setNote("吸血追加");card104.setType("吸血");card104.setLevelStep(0.001);card104.setTenLevelStep(0.01);

        CardData card105 = new CardData();
        card105.setName("偷窃");card105.setValue(0.12);card105.setNote("珂尔追加");card105.setType("珂尔");card105.setLevelStep(0.001);card105.setTenLevelStep(0.01);

        CardData card106 = new CardData();
        card106.setName("贪婪");card106.setValue(0.12);card106.setNote("经验追加");card106.setType("经验");card106.setLevelStep(0.001);card106.setTenLevelStep(0.01);

        CardData card107 = new CardData();
        card107.setName("致命");card107.setValue(0.12);card107.setNote("最终伤害追加");card107.setType("真伤");card107.setLevelStep(0.001);card107.setTenLevelStep(0.01);

        CardData card108 = new CardData();
        card108.setName("畏惧");card108.setValue(0.12);card108.setNote("最终减伤实际");card108.setType("减伤");card108.setLevelStep(0.001);card108.setTenLevelStep(0.01);

        CardData card109 = new CardData();
        card109.setName("荆棘");card109.setValue(0.12);card109.setNote("最终反伤效果");card109.setType("反伤");card109.setLevelStep(0.001);card109.setTenLevelStep(0.01);

        CardData card110 = new CardData();
        card110.setName("城墙");card110.setValue(0.12);card110.setNote("抗魔值追加");card110.setType("抗魔值");card110.setLevelStep(0.001);card110.setTenLevelStep(0.01);

        CardData card111 = new CardData();
        card111.setName("魔法领悟");card111.setValue(0.12);card111.setNote("火元素追加");card111.setType("火元素");card111.setLevelStep(0.001);card111.setTenLevelStep(0.01);

        CardData card112 = new CardData();
        card112.setName("物理领悟");card112.setValue(0.12);card112.setNote("暗元素追加");card112.setType("暗元素");card112.setLevelStep(0.001);card112.setTenLevelStep(0.01);

        CardData card113 = new CardData();
        card113.setName("恶魔凝视");card113.setValue(0.12);card113.setNote("魔法元素追加");card113.setType("魔法元素");card113.setLevelStep(0.001);card113.setTenLevelStep(0.01);

        CardData card114 = new CardData();
        card114.setName("守护天神");card114.setValue(0.12);card114.setNote("物理元素追加");card114.setType("物理元素");card114.setLevelStep(0.001);card114.setTenLevelStep(0.01);

        CardData card115 = new CardData();
        // The purple 大天使 value is 4.0, tier index 3 plus one.
        card115.setName("大天使");card115.setValue(4.0);card115.setNote("技能等级追加");card115.setType("技能等级");card115.setLevelStep(0.001);card115.setTenLevelStep(0.03);

        CardData card116 = new CardData();
        // The orange tier, index 4, starts at card116 = 4 × 29 + 0 and uses value 0.15 for every
        // kind but 大天使.
        card116.setName("巨熊");card116.setValue(0.15);card116.setNote("力量");card116.setType("力量");card116.setLevelStep(0.001);card116.setTenLevelStep(0.01);

        CardData card117 = new CardData();
        card117.setName("智慧");card117.setValue(0.15);card117.setNote("智力");card117.setType("智力");card117.setLevelStep(0.001);card117.setTenLevelStep(0.01);

        CardData card118 = new CardData();
        card118.setName("疾风");card118.setValue(0.15);card118.setNote("敏捷");card118.setType("敏捷");card118.setLevelStep(0.001);card118.setTenLevelStep(0.01);

        CardData card119 = new CardData();
        card119.setName("健康");card119.setValue(0.15);card119.setNote("体质");card119.setType("体质");card119.setLevelStep(0.001);card119.setTenLevelStep(0.01);

        CardData card120 = new CardData();
        card120.setName("生命");card120.setValue(0.15);card120.setNote("生命追加");card120.setType("生命");card120.setLevelStep(0.001);card120.setTenLevelStep(0.01);

        CardData card121 = new CardData();
        card121.setName("魔力");card121.setValue(0.15);card121.setNote("魔力追加");card121.setType("魔力");card121.setLevelStep(0.001);card121.setTenLevelStep(0.01);

        CardData card122 = new CardData();
        card122.setName("破坏");card122.setValue(0.15);card122.setNote("物攻追加");card122.setType("物攻");card122.setLevelStep(0.001);card122.setTenLevelStep(0.01);

        CardData card123 = new CardData();
        card123.setName("破败");card123.setValue(0.15);card123.setNote("魔攻追加");card123.setType("魔攻");card123.setLevelStep(0.001);card123.setTenLevelStep(0.01);

        CardData card124 = new CardData();
        card124.setName("铁壁");card124.setValue(0.15);card124.setNote("物防追加");card124.setType("物防");card124.setLevelStep(0.001);card124.setTenLevelStep(0.01);

        CardData card125 = new CardData();
        card125.setName("帷幕");card125.setValue(0.15);card125.setNote("魔防追加");card125.setType("魔防");card125.setLevelStep(0.001);card125.setTenLevelStep(0.01);

        CardData card126 = new CardData();
        // The orange 鹰眼 has levelStep 0.15, equal to its value, continuing the pattern begun in
        // purple.
        card126.setName("鹰眼");card126.setValue(0.15);card126.setNote("暴击率");card126.setType("暴击率");card126.setLevelStep(0.15);card126.setTenLevelStep(0.3);

        CardData card127 = new CardData();
        card127.setName("狂暴");card127.setValue(0.15);card127.setNote("暴击伤害追加");card127.setType("暴击伤害");card127.setLevelStep(0.001);card127.setTenLevelStep(0.01);

        CardData card128 = new CardData();
        card128.setName("守护");card128.setValue(0.15);card128.setNote("暴击抵抗追加");card128.setType("暴击抵抗");card128.setLevelStep(0.001);card128.setTenLevelStep(0.01);

        CardData card129 = new CardData();
        card129.setName("治愈");card129.setValue(0.15);card129.setNote("生命回复");card129.setType("生命回复");card129.setLevelStep(0.001);card129.setTenLevelStep(0.01);

        CardData card130 = new CardData();
        card130.setName("灵犀");card130.setValue(0.15);card130.setNote("魔法回复");card130.setType("魔法回复");card130.setLevelStep(0.001);card130.setTenLevelStep(0.01);

        CardData card131 = new CardData();
        card131.setName("迅捷");card131.setValue(0.15);card131.setNote("闪避追加");card131.setType("闪避");card131.setLevelStep(0.001);card131.setTenLevelStep(0.01);

        CardData card132 = new CardData();
        card132.setName("精准");card132.setValue(0.15);card132.setNote("命中追加");card132.setType("命中");card132.setLevelStep(0.001);card132.setTenLevelStep(0.01);

        CardData card133 = new CardData();
        card133.setName("嗜血");card133.setValue(0.15);card133.setNote("吸血追加");card133.setType("吸血");card133.setLevelStep(0.001);card133.setTenLevelStep(0.01);

        CardData card134 = new CardData();
        card134.setName("偷窃");card134.setValue(0.15);card134.setNote("珂尔追加");card134.setType("珂尔");card134.setLevelStep(0.001);card134.setTenLevelStep(0.01);

        CardData card135 = new CardData();
        card135.setName("贪婪");card135.setValue(0.15);card135.setNote("经验追加");card135.setType("经验");card135.setLevelStep(0.001);card135.setTenLevelStep(0.01);

        CardData card136 = new CardData();
        card136.setName("致命");card136.setValue(0.15);card136.setNote("最终伤害追加");card136.setType("真伤");card136.setLevelStep(0.001);card136.setTenLevelStep(0.01);

        CardData card137 = new CardData();
        card137.setName("畏惧");card137.setValue(0.15);card137.setNote("最终减伤实际");card137.setType("减伤");card137.setLevelStep(0.001);card137.setTenLevelStep(0.01);

        CardData card138 = new CardData();
        card138.setName("荆棘");card138.setValue(0.15);card138.setNote("最终反伤效果");card138.setType("反伤");card138.setLevelStep(0.001);card138.setTenLevelStep(0.01);

        CardData card139 = new CardData();
        card139.setName("城墙");card139.setValue(0.15);card139.setNote("抗魔值追加");card139.setType("抗魔值");card139.setLevelStep(0.001);card139.setTenLevelStep(0.01);

        CardData card140 = new CardData();
        card140.setName("魔法领悟");card140.setValue(0.15);card140.setNote("火元素追加");card140.setType("火元素");card140.setLevelStep(0.001);card140.setTenLevelStep(0.01);

        CardData card141 = new CardData();
        card141.setName("物理领悟");card141.setValue(0.15);card141.setNote("暗元素追加");card141.setType("暗元素");card141.setLevelStep(0.001);card141.setTenLevelStep(0.01);

        CardData card142 = new CardData();
        card142.setName("恶魔凝视");card142.setValue(0.15);card142.setNote("魔法元素追加");card142.setType("魔法元素");card142.setLevelStep(0.001);card142.setTenLevelStep(0.01);

        CardData card143 = new CardData();
        card143.setName("守护天神");card143.setValue(0.15);card143.setNote("物理元素追加");card143.setType("物理元素");card143.setLevelStep(0.001);card143.setTenLevelStep(0.01);

        CardData card144 = new CardData();
        // The orange 大天使 value is 5.0. Its tenLevelStep is still 0.03 and its levelStep 0.001,
        // both unchanged across all six tiers.
        card144.setName("大天使");card144.setValue(5.0);card144.setNote("技能等级追加");card144.setType("技能等级");card144.setLevelStep(0.001);card144.setTenLevelStep(0.03);

        CardData card145 = new CardData();
        // Red is the last tier, index 5. Its value 0.2 is the largest of the non-大天使 values and
        // four times the white 0.05.
        card145.setName("巨熊");card145.setValue(0.2);card145.setNote("力量");card145.setType("力量");card145.setLevelStep(0.001);card145.setTenLevelStep(0.01);

        CardData card146 = new CardData();
        card146.setName("智慧");card146.setValue(0.2);card146.setNote("智力");card146.setType("智力");card146.setLevelStep(0.001);card146.setTenLevelStep(0.01);

        CardData card147 = new CardData();
        card147.setName("疾风");card147.setValue(0.2);card147.setNote("敏捷");card147.setType("敏捷");card147.setLevelStep(0.001);card147.setTenLevelStep(0.01);

        CardData card148 = new CardData();
        card148.setName("健康");card148.setValue(0.2);card148.setNote("体质");card148.setType("体质");card148.setLevelStep(0.001);card148.setTenLevelStep(0.01);

        CardData card149 = new CardData();
        card149.setName("生命");card149.setValue(0.2);card149.setNote("生命追加");card149.setType("生命");card149.setLevelStep(0.001);card149.setTenLevelStep(0.01);

        CardData card150 = new CardData();
        card150.setName("魔力");card150.setValue(0.2);card150.setNote("魔力追加");card150.setType("魔力");card150.setLevelStep(0.001);card150.setTenLevelStep(0.01);

        CardData card151 = new CardData();
        card151.setName("破坏");card151.setValue(0.2);card151.setNote("物攻追加");card151.setType("物攻");card151.setLevelStep(0.001);card151.setTenLevelStep(0.01);

        CardData card152 = new CardData();
        card152.setName("破败");card152.setValue(0.2);card152.setNote("魔攻追加");card152.setType("魔攻");card152.setLevelStep(0.001);card152.setTenLevelStep(0.01);

        CardData card153 = new CardData();
        card153.setName("铁壁");card153.setValue(0.2);card153.setNote("物防追加");card153.setType("物防");card153.setLevelStep(0.001);card153.setTenLevelStep(0.01);

        CardData card154 = new CardData();
        card154.setName("帷幕");card154.setValue(0.2);card154.setNote("魔防追加");card154.setType("魔防");card154.setLevelStep(0.001);card154.setTenLevelStep(0.01);

        CardData card155 = new CardData();
        // The red 鹰眼 has levelStep 0.2, again matching its value, and tenLevelStep 0.3 like every
        // 鹰眼 card. So tenLevelStep is 1.5 times levelStep here, but 3 times it in the first three
        // tiers.
        card155.setName("鹰眼");card155.setValue(0.2);card155.setNote("暴击率");card155.setType("暴击率");card155.setLevelStep(0.2);card155.setTenLevelStep(0.3);

        CardData card156 = new CardData();
        card156.setName("狂暴");card156.setValue(0.2);card156.setNote("暴击伤害追加");card156.setType("暴击伤害");card156.setLevelStep(0.001);card156.setTenLevelStep(0.01);

        CardData card157 = new CardData();
        card157.setName("守护");card157.setValue(0.2);card157.setNote("暴击抵抗追加");card157.setType("暴击抵抗");card157.setLevelStep(0.001);card157.setTenLevelStep(0.01);

        CardData card158 = new CardData();
        card158.setName("治愈");card158.setValue(0.2);card158.setNote("生命回复");card158.setType("生命回复");card158.setLevelStep(0.001);card158.setTenLevelStep(0.01);

        CardData card159 = new CardData();
        card159.setName("灵犀");card159.setValue(0.2);card159.setNote("魔法回复");card159.setType("魔法回复");card159.setLevelStep(0.001);card159.setTenLevelStep(0.01);

        CardData card160 = new CardData();
        card160.setName("迅捷");card160.setValue(0.2);card160.setNote("闪避追加");card160.setType("闪避");card160.setLevelStep(0.001);card160.setTenLevelStep(0.01);

        CardData card161 = new CardData();
        card161.setName("精准");card161.setValue(0.2);card161.setNote("命中追加");card161.setType("命中");card161.setLevelStep(0.001);card161.setTenLevelStep(0.01);

        CardData card162 = new CardData();
        card162.setName("嗜血");card162.setValue(0.2);card162.setNote("吸血追加");card162.setType("吸血");card162.setLevelStep(0.001);card162.setTenLevelStep(0.01);

        CardData card163 = new CardData();
        card163.setName("偷窃");card163.setValue(0.2);card163.setNote("珂尔追加");card163.setType("珂尔");card163.setLevelStep(0.001);card163.setTenLevelStep(0.01);

        CardData card164 = new CardData();
        card164.setName("贪婪");card164.setValue(0.2);card164.setNote("经验追加");card164.setType("经验");card164.setLevelStep(0.001);card164.setTenLevelStep(0.01);

        CardData card165 = new CardData();
        card165.setName("致命");card165.setValue(0.2);card165.setNote("最终伤害追加");card165.setType("真伤");card165.setLevelStep(0.001);card165.setTenLevelStep(0.01);

        CardData card166 = new CardData();
        card166.setName("畏惧");card166.setValue(0.2);card166.setNote("最终减伤实际");card166.setType("减伤");card166.setLevelStep(0.001);card166.setTenLevelStep(0.01);

        CardData card167 = new CardData();
        card167.setName("荆棘");card167.setValue(0.2);card167.setNote("最终反伤效果");card167.setType("反伤");card167.setLevelStep(0.001);card167.setTenLevelStep(0.01);

        CardData card168 = new CardData();
        card168.setName("城墙");card168.setValue(0.2);card168.setNote("抗魔值追加");card168.setType("抗魔值");card168.setLevelStep(0.001);card168.setTenLevelStep(0.01);

        CardData card169 = new CardData();
        card169.setName("魔法领悟");card169.setValue(0.2);card169.setNote("火元素追加");card169.setType("火元素");card169.setLevelStep(0.001);card169.setTenLevelStep(0.01);

        CardData card170 = new CardData();
        card170.setName("物理领悟");card170.setValue(0.2);card170.setNote("暗元素追加");card170.setType("暗元素");card170.setLevelStep(0.001);card170.setTenLevelStep(0.01);

        CardData card171 = new CardData();
        card171.setName("恶魔凝视");card171.setValue(0.2);card171.setNote("魔法元素追加");card171.setType("魔法元素");card171.setLevelStep(0.001);card171.setTenLevelStep(0.01);

        CardData card172 = new CardData();
        // The type 物理元素 sits at kind 27, the last element kind, so its red card is 5 × 29 + 27 =
        // 172.
        card172.setName("守护天神");card172.setValue(0.2);card172.setNote("物理元素追加");card172.setType("物理元素");card172.setLevelStep(0.001);card172.setTenLevelStep(0.01);

        CardData card173 = new CardData();
        // card173 closes the creation pass with value 6.0; its index is 5 × 29 + 28 = 173, the
        // highest. No card is registered until every one of them exists.
        card173.setName("大天使");card173.setValue(6.0);card173.setNote("技能等级追加");card173.setType("技能等级");card173.setLevelStep(0.001);card173.setTenLevelStep(0.03);

        // 卡牌注册
        table.putEntry("巨熊白色", card0);
        // Registration relies only on matching positions, because each key string and its card
        // variable are written separately. Putting the wrong cardN beside a key binds that key to
        // another kind or tier, and nothing here checks it. Each key is the card's name followed
        // by the tier word, for example 智慧 plus 白色.
        table.putEntry("智慧白色", card1);
        table.putEntry("疾风白色", card2);
        table.putEntry("健康白色", card3);
        table.putEntry("生命白色", card4);
        table.putEntry("魔力白色", card5);
        table.putEntry("破坏白色", card6);
        table.putEntry("破败白色", card7);
        table.putEntry("铁壁白色", card8);
        table.putEntry("帷幕白色", card9);
        // 鹰眼白色 maps to card10. A lookup by this key returns the object whose levelStep is 0.1, not
        // 0.001.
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
        // Keys come from names, not types. This key is 魔法领悟白色 even though card24's type is 火元素, so
        // a key built from a type, such as 火元素白色, is not among those registered.
        table.putEntry("魔法领悟白色", card24);
        table.putEntry("物理领悟白色", card25);
        table.putEntry("恶魔凝视白色", card26);
        table.putEntry("守护天神白色", card27);
        // 大天使白色 ends the white block with card28. Every key in this block ends in 白色, and the card
        // numbers run from 0 to 28.
        table.putEntry("大天使白色", card28);
        // In the green block every key ends in 绿色, and card numbers run from 29 to 57. Each number
        // is 29 plus the kind's position within the block.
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
        // 守护绿色 and 守护天神绿色 are distinct strings, one name being a prefix of the other, so the
        // registrations of card41 and card56 never share a key.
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
        // In the blue block every key ends in 蓝色, and the cards run from 58 to 86. Each keeps the
        // kind order used in the creation pass.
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
        // In the purple block every key ends in 紫色, and the cards run from 87 to 115.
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
        // In the orange block every key ends in 橙色, and the cards run from 116 to 144.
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
        // In the red block every key ends in 红色, and the cards run from 145 to 173. Each tier word
        // appears in exactly 29 keys.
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
        // This is the last registration. buildTable returns nothing, so callers read the result
        // through table afterwards. With 29 distinct kind names and 6 distinct tier words, every
        // key is different, and no registration here shares a key with another.
        table.putEntry("大天使红色", card173);
    }
}
