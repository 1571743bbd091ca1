package com.Cynevia.Baiz;

class MinggTamperRetryTask implements TaskListener {
    final MinggTamperCheckTask parent;
    final BackgroundTask timer;

    MinggTamperRetryTask(MinggTamperCheckTask minggTamperCheckTask, BackgroundTask callbackChain) {
        this.parent = minggTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000L);
        this.timer.sendMessage(1);
    }
}
