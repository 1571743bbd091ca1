package com.Cynevia.Baiz;

class MinggRefreshPanelAction implements ActionCallback {
    final MinggActivity activity;

    MinggRefreshPanelAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // Runs toggleWear, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.toggleWear();
        GameDataSaver.savePath = GameDataSaver.keyOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
