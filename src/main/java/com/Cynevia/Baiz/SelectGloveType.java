/*
 * Sets the inventory filter to 护手, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectGloveType implements ClickAction {
    final JiaosActivity activity;
    SelectGloveType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "护手";
        activity.loadInventory();

    }
}
