package com.Cynevia.Baiz;

class MinggTamperRestartListener implements MessageListener {
    final MinggTamperCheckTask parent;

    MinggTamperRestartListener(MinggTamperCheckTask minggTamperCheckTask) {
        this.parent = minggTamperCheckTask;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
