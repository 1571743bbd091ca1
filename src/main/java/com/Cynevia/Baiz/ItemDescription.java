/*
 * Sets the shared description to a fixed text for 先驱者冰原 and to a generic drop line for any other
 * name.
 */
package com.Cynevia.Baiz;

/**
 * 保存按名称选定的描述文本。
 */
public class ItemDescription {

    public static String description;

    /**
     * 根据名称设置描述文本。
     */
    public static void setDescription(String itemName) {
        if (itemName.equals("先驱者冰原")) {
            description = "先驱者冰山之原，浑浊着冰冷气息。";
        } else {
            description = "可能掉落装备、材料、经验、珂尔";
        }
    }
}
