package com.Cynevia.Baiz;

class SelectArmorType implements ActionCallback {
    final JiaosActivity activity;
    SelectArmorType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "护甲";
        activity.loadInventory();

    }
}
