package com.Cynevia.Baiz;

class QianghRefreshAction implements TickListener {
    final QianghActivity activity;

    QianghRefreshAction(QianghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        // Delegates to the activity's refresh and holds no state of its own.
        activity.refresh();
    }
}
