package com.Cynevia.Baiz;

class SelectGloveType implements ActionCallback {
    final JiaosActivity activity;
    SelectGloveType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "护手";
        activity.loadInventory();

    }
}
