/*
 * Work for the BackgroundTask: pauses one second on its worker thread, then sends message 1, which
 * TamperExitListener turns into an application exit.
 */
package com.Cynevia.Baiz;

class TamperExitDelayTask
        implements TaskListener {
    final IntegrityCheckTask owner;
    final BackgroundTask task;

    TamperExitDelayTask(IntegrityCheckTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onTask() {
        this.task.sleepQuietly(1000L);
        this.task.sendMessage(1);
    }
}
