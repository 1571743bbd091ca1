/*
 * Copies the selected equipment code and part into static JiaosActivity fields, then reloads the
 * inventory, closes the popup and opens FumActivity with request code 1.
 */
package com.Cynevia.Baiz;

class OpenFumActivity implements ClickAction {
    final JiaosActivity activity;
    final String part;
    OpenFumActivity(JiaosActivity activity, String part) {
        this.activity = activity;
        this.part = part;
    }

    @Override
    public void onClick() {

        JiaosActivity.openedEquipCode = activity.selectedEquipCode;
        JiaosActivity.openedEquipPart = part;

        activity.loadInventory();

        activity.detailPopup.dismiss();
        activity.openActivityWithTransition(new FumActivity(), 1);
    }
}
