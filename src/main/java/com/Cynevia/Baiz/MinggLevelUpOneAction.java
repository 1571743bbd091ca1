/*
 * Button for a single level-up: it calls levelUpOnce, then points the shared savePath at this
 * activity and saves.
 */
package com.Cynevia.Baiz;

class MinggLevelUpOneAction implements ClickAction {
    final MinggActivity activity;

    MinggLevelUpOneAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.levelUpOnce();
        GameDataSaver.savePath = GameDataSaver.savePathOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
