/*
 * On message 1 it exits the application through the parent task's activity; any other code is
 * ignored.
 */
package com.Cynevia.Baiz;

class MinggTamperExitListener implements MessageListener {
    final MinggTamperCheckTask parent;

    MinggTamperExitListener(MinggTamperCheckTask minggTamperCheckTask) {
        this.parent = minggTamperCheckTask;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
