/*
 * Long-press counterpart to the disassemble tap: it calls disassembleAll on the activity, then
 * saves without checking what it did.
 */
package com.Cynevia.Baiz;

class MinggDisassembleAllAction implements LongClickAction {
    final MinggActivity activity;

    MinggDisassembleAllAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongClick() {
        // Runs disassembleAll, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.disassembleAll();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
