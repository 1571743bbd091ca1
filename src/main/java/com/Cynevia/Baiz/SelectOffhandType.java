/*
 * Sets the inventory filter to 副手, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectOffhandType implements ClickAction {
    final JiaosActivity activity;
    SelectOffhandType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.itemFilter = "副手";
        activity.loadInventory();

    }
}
