package com.Cynevia.Baiz;

class QianghRefreshAction implements ReadyCallback {
    final QianghActivity activity;

    QianghRefreshAction(QianghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        // Delegates to the activity's refresh and holds no state of its own.
        activity.refresh();
    }
}
