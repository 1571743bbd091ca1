package com.Cynevia.Baiz;

class MinggStepOneAction implements ClickAction {
    final MinggActivity activity;

    MinggStepOneAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.levelUpOnce();
        GameDataSaver.savePath = GameDataSaver.keyOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
