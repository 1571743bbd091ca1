/*
 * Handler for the wear button: toggleWear runs first and the save follows every time, whatever
 * toggleWear did.
 */
package com.Cynevia.Baiz;

class MinggWearToggleAction implements ClickAction {
    final MinggActivity activity;

    MinggWearToggleAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Runs toggleWear, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.toggleWear();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
