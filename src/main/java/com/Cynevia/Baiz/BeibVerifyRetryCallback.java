/*
 * Runs on the worker thread: it sleeps about one second, then sends code 1, which the message
 * listener turns into an exit.
 */
package com.Cynevia.Baiz;

class BeibVerifyRetryCallback implements TaskListener {
    final BeibKeyVerifyTask owner;
    final BackgroundTask worker;
    BeibVerifyRetryCallback(BeibKeyVerifyTask owner, BackgroundTask worker) {
        this.owner = owner;
        this.worker = worker;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000);
        worker.sendMessage(1);
    }
}
