package com.Cynevia.Baiz;

class SelectWeaponType implements ActionCallback {
    final JiaosActivity activity;
    SelectWeaponType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "武器";
        activity.loadInventory();

    }
}
