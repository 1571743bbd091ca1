/*
 * Runs as the background task's body: it sleeps one second through sleepQuietly, then sends
 * message 1, which MinggVerifyRestartCallback turns into an exit.
 */
package com.Cynevia.Baiz;

class MinggVerifyRetryCallback implements TaskListener {
    final MinggKeyVerifyTask owner;
    final BackgroundTask task;

    MinggVerifyRetryCallback(MinggKeyVerifyTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000L);
        task.sendMessage(1);
    }
}
