package com.Cynevia.Baiz;

class SelectRingType implements ActionCallback {
    final JiaosActivity activity;
    SelectRingType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "戒指";
        activity.loadInventory();

    }
}
