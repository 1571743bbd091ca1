/*
 * Rebuilds the shared ResettableMap of stat entries. It resets the map, then builds thirteen
 * ItemStats, each with a name, a description and at most two stat values. It then registers each
 * entry under the same text as its name. The entries exist only as local objects until the final
 * block puts them into itemTable.
 */
package com.Cynevia.Baiz;

/**
 * 初始化属性加成条目表。
 */
public class ItemTableInit {

    /** 全局条目查找表 */
    public static ResettableMap itemTable = new ResettableMap();

    /**
     * 重置注册表并依次注册全部条目。
     */
    public static void initItemTable() {
        // reset is called before any entry is built, so the putEntry calls below are the only
        // registrations this method makes.
        itemTable.reset();

        // 注册: 无
        ItemStats noneItem = new ItemStats();
        // The 无 entry keeps every stat at its default 0, giving a neutral entry under the key 无.
        noneItem.setItemName("无");
        noneItem.setItemDesc("无");

        // 注册: 新秀
        ItemStats rookieItem = new ItemStats();
        rookieItem.setItemName("新秀");
        rookieItem.setItemDesc("生命强化");
        // 新秀 sets only level, here 100, while 海妖 below sets only attack.
        rookieItem.setLevel(100);

        // 注册: 海妖
        ItemStats seaDemon = new ItemStats();
        seaDemon.setItemName("海妖");
        seaDemon.setItemDesc("魔法强化");
        seaDemon.setAttack(100);

        // 注册: 哥布林
        ItemStats goblinItem = new ItemStats();
        goblinItem.setItemName("哥布林");
        goblinItem.setItemDesc("双体质强化");
        goblinItem.setLevel(50);
        goblinItem.setAttack(30);

        // 注册: 蝎子
        ItemStats scorpionItem = new ItemStats();
        scorpionItem.setItemName("蝎子");
        scorpionItem.setItemDesc("敏捷强化");
        scorpionItem.setDefense(30);
        scorpionItem.setDrop(10);

        // 注册: 凛冬
        ItemStats winterItem = new ItemStats();
        // 凛冬, 龙息 and 万象 carry identical values, description 魔法领悟 with defense 40 and attack 50,
        // and differ only in name.
        winterItem.setItemName("凛冬");
        winterItem.setItemDesc("魔法领悟");
        winterItem.setDefense(40);
        winterItem.setAttack(50);

        // 注册: 破败
        ItemStats brokenItem = new ItemStats();
        brokenItem.setItemName("破败");
        brokenItem.setItemDesc("强力一击");
        brokenItem.setDefense(150);
        // ItemStats has a setter but no getter for crit, so this value is read through the public
        // crit field.
        brokenItem.setCrit(30);

        // 注册: 龙息
        ItemStats dragonBreath = new ItemStats();
        dragonBreath.setItemName("龙息");
        dragonBreath.setItemDesc("魔法领悟");
        dragonBreath.setDefense(40);
        dragonBreath.setAttack(50);

        // 注册: 万象
        ItemStats allItem = new ItemStats();
        allItem.setItemName("万象");
        allItem.setItemDesc("魔法领悟");
        allItem.setDefense(40);
        allItem.setAttack(50);

        // 注册: 血色
        ItemStats bloodSpring = new ItemStats();
        bloodSpring.setItemName("血色");
        bloodSpring.setItemDesc("生命源泉");
        bloodSpring.setLevel(500);
        bloodSpring.setShield(200);

        // 注册: 恐惧
        ItemStats fearItem = new ItemStats();
        fearItem.setItemName("恐惧");
        fearItem.setItemDesc("强化双抗");
        fearItem.setMp(200);
        fearItem.setSpeed(200);

        // 注册: 远古
        ItemStats ancientItem = new ItemStats();
        ancientItem.setItemName("远古");
        ancientItem.setItemDesc("力敏强化");
        ancientItem.setGold(30);
        // setEvade writes evade, which is a separate field from dodge.
        ancientItem.setEvade(20);

        // 注册: 冰蓝
        ItemStats iceBlue = new ItemStats();
        iceBlue.setItemName("冰蓝");
        iceBlue.setItemDesc("魔法超体");
        iceBlue.setHp(200);
        iceBlue.setSpeed(200);

        // 写入注册表
        itemTable.putEntry("无", noneItem);
        // Each key equals the setItemName text of its entry, so a lookup by an entry's name finds
        // that entry.
        itemTable.putEntry("新秀", rookieItem);
        itemTable.putEntry("海妖", seaDemon);
        itemTable.putEntry("哥布林", goblinItem);
        itemTable.putEntry("蝎子", scorpionItem);
        itemTable.putEntry("凛冬", winterItem);
        itemTable.putEntry("破败", brokenItem);
        itemTable.putEntry("龙息", dragonBreath);
        itemTable.putEntry("万象", allItem);
        itemTable.putEntry("血色", bloodSpring);
        itemTable.putEntry("恐惧", fearItem);
        itemTable.putEntry("远古", ancientItem);
        itemTable.putEntry("冰蓝", iceBlue);
    }
}
