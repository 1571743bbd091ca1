/*
 * Lock button: it flips the lock through toggleLock, then sets the shared savePath from this
 * activity and saves.
 */
package com.Cynevia.Baiz;

class MinggLockToggleAction implements ClickAction {
    final MinggActivity activity;

    MinggLockToggleAction(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onClick() {
        this.activity.toggleLock();
        GameDataSaver.savePath = GameDataSaver.savePathOf(this.activity);
        GameDataSaver.saveKeyTimes();
    }
}
