package com.Cynevia.Baiz;

class MinggTamperRetryTask implements TaskListener {
    final MinggTamperCheckTask parent;
    final CallbackChain timer;

    MinggTamperRetryTask(MinggTamperCheckTask minggTamperCheckTask, CallbackChain callbackChain) {
        this.parent = minggTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onTask() {
        CallbackChain callbackChain = this.timer;
        CallbackChain.sleepQuietly(1000L);
        this.timer.sendMessage(1);
    }
}
