package com.Cynevia.Baiz;

class MinggTamperRestartListener implements MessageListener {
    final MinggTamperCheckTask parent;

    MinggTamperRestartListener(MinggTamperCheckTask minggTamperCheckTask) {
        this.parent = minggTamperCheckTask;
    }

    @Override
    public void onMessage(int i) {
        if (i == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
