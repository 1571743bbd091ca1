package com.Cynevia.Baiz;

class MinggRefreshPanelAction implements ClickAction {
    final MinggActivity activity;

    MinggRefreshPanelAction(MinggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Runs toggleWear, then sets the shared static savePath from this activity before
        // saveKeyTimes.
        activity.toggleWear();
        GameDataSaver.savePath = GameDataSaver.keyOf(activity);
        GameDataSaver.saveKeyTimes();
    }
}
