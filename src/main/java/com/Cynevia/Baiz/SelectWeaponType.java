/*
 * Sets the inventory filter to 武器, then reloads the inventory under that filter.
 */
package com.Cynevia.Baiz;

class SelectWeaponType implements ClickAction {
    final JiaosActivity activity;
    SelectWeaponType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        activity.itemFilter = "武器";
        activity.loadInventory();

    }
}
