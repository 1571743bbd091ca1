package com.Cynevia.Baiz;

class MinggRefreshDetailAction implements BulkClickAction {
    final MinggActivity activity;

    MinggRefreshDetailAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongClick() {
        // Runs disassembleAll, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.disassembleAll();
        GameDataSaver.savePath = GameDataSaver.keyOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
