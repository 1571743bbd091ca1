package com.Cynevia.Baiz;

class MinggRefreshAction implements ClickAction {
    final MinggActivity activity;

    MinggRefreshAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.toggleLock();
        GameDataSaver.savePath = GameDataSaver.keyOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
