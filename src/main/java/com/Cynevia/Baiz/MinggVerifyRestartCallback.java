/*
 * Exits the application on message 1, which MinggVerifyRetryCallback sends after a one-second
 * sleep; other values are ignored.
 */
package com.Cynevia.Baiz;

class MinggVerifyRestartCallback implements MessageListener {
    final MinggKeyVerifyTask task;

    MinggVerifyRestartCallback(MinggKeyVerifyTask task) {
        this.task = task;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            task.activity.exitApplication();
        }
    }
}
