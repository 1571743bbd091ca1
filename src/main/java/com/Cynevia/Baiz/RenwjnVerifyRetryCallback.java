package com.Cynevia.Baiz;

/**
 * Runs as the background task's body: it sleeps one second through sleepQuietly, then sends
 * message 1, which RenwjnVerifyRestartCallback turns into an exit.
 */
class RenwjnVerifyRetryCallback implements TaskListener {
    final RenwjnKeyVerifyTask owner;
    final BackgroundTask task;

    RenwjnVerifyRetryCallback(RenwjnKeyVerifyTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000L);
        task.sendMessage(1);
    }
}
