package com.Cynevia.Baiz;

class SelectLegBindType implements ActionCallback {
    final JiaosActivity activity;
    SelectLegBindType(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.itemFilter = "绑腿";
        activity.loadInventory();

    }
}
