package com.Cynevia.Baiz;

class SelectOffhandType implements ActionCallback {
    final JiaosActivity activity;
    SelectOffhandType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.itemFilter = "副手";
        activity.loadInventory();

    }
}
