/*
 * Background step that waits one second and then posts message 1 through the given task, the code
 * the exit listener reacts to.
 */
package com.Cynevia.Baiz;

class MeirrwTamperExitDelayTask implements TaskListener {
    final MeirrwTamperCheckTask parent;
    final BackgroundTask timer;

    MeirrwTamperExitDelayTask(MeirrwTamperCheckTask meirrwTamperCheckTask, BackgroundTask callbackChain) {
        this.parent = meirrwTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000L);
        this.timer.sendMessage(1);
    }
}
