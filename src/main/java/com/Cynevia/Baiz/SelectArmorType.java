/*
 * Sets the inventory filter to 护甲, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectArmorType implements ClickAction {
    final JiaosActivity activity;
    SelectArmorType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "护甲";
        activity.loadInventory();

    }
}
