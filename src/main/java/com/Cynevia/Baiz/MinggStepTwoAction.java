package com.Cynevia.Baiz;

class MinggStepTwoAction implements ClickAction {
    final MinggActivity activity;

    MinggStepTwoAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.levelUpTen();
        GameDataSaver.savePath = GameDataSaver.keyOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
