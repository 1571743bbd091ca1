/*
 * Handler for the cap-unlock button: unlockCap runs first and the save follows every time,
 * whatever unlockCap did.
 */
package com.Cynevia.Baiz;

class MinggUnlockCapAction implements ClickAction {
    final MinggActivity activity;

    MinggUnlockCapAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Runs unlockCap, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.unlockCap();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
