/*
 * Background step that sleeps one second and then sends message 1 through the given task to the
 * main thread.
 */
package com.Cynevia.Baiz;

class MinggTamperExitDelayTask implements TaskListener {
    final MinggTamperCheckTask parent;
    final BackgroundTask timer;

    MinggTamperExitDelayTask(MinggTamperCheckTask minggTamperCheckTask, BackgroundTask callbackChain) {
        this.parent = minggTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000L);
        this.timer.sendMessage(1);
    }
}
