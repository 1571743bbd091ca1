/*
 * Click handler that calls disassembleCard on the activity and then saves, without checking what
 * the disassembly did.
 */
package com.Cynevia.Baiz;

class MinggDisassembleAction implements ClickAction {
    final MinggActivity activity;

    MinggDisassembleAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Runs disassembleCard, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.disassembleCard();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
