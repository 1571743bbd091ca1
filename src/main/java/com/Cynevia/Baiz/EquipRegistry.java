/*
 * Fills the shared templates map that enchant keys are looked up in: one entry with no bonus, plus
 * one entry for every stat and grade pair.
 */
package com.Cynevia.Baiz;

/**
 * 附魔模板表。键为"无"及 EnchantItemTask 写入的 {属性}追加{品级}。
 */
public class EquipRegistry {

    // 附魔键 -> EquipData
    public static ResettableMap templates = new ResettableMap();

    /**
     * 重置并注册全部附魔模板：每项属性追加 10，品级倍率 E 0 … SSS 1.0。
     */
    public static void init() {
        // Resetting first means a second call starts from an empty table; 11 stats times 6 grades
        // give 66 entries, plus 无.
        templates.reset();
        // 未附魔：不追加任何属性
        templates.putEntry("无", new EquipData("无", 0, 0.0));
        String[] stats = {"生命", "魔法", "物攻", "魔攻", "物防", "魔防", "抗魔值", "火元素", "暗元素", "命中", "闪避"};
        String[] grades = {"E", "C", "A", "S", "SS", "SSS"};
        double[] multipliers = {0.0, 0.2, 0.4, 0.6, 0.8, 1.0};
        for (String stat : stats) {
            for (int i = 0; i < grades.length; i++) {
                // Example: 物攻 at grade A gives the key 物攻追加A, with bonus 10 and multiplier 0.4.
                templates.putEntry(stat + "追加" + grades[i], new EquipData(stat, 10, multipliers[i]));
            }
        }
    }
}
