/*
 * Sets the inventory filter to 项链, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectNecklaceType implements ClickAction {
    final JiaosActivity activity;
    SelectNecklaceType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "项链";
        activity.loadInventory();

    }
}
