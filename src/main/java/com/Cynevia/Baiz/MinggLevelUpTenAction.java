/*
 * Button for ten levels: it calls levelUpTen once, then points the shared savePath at this
 * activity and saves.
 */
package com.Cynevia.Baiz;

class MinggLevelUpTenAction implements ClickAction {
    final MinggActivity activity;

    MinggLevelUpTenAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.levelUpTen();
        GameDataSaver.savePath = GameDataSaver.savePathOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
