package com.Cynevia.Baiz;

class SelectNecklaceType implements ActionCallback {
    final JiaosActivity activity;
    SelectNecklaceType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "项链";
        activity.loadInventory();

    }
}
