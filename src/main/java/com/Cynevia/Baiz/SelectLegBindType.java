/*
 * Sets the inventory filter to 绑腿, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectLegBindType implements ClickAction {
    final JiaosActivity activity;
    SelectLegBindType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "绑腿";
        activity.loadInventory();

    }
}
