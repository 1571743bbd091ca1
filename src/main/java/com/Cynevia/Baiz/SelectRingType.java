/*
 * Sets the inventory filter to 戒指, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectRingType implements ClickAction {
    final JiaosActivity activity;
    SelectRingType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "戒指";
        activity.loadInventory();

    }
}
