package com.Cynevia.Baiz;

class MeirrwTamperRetryTask implements TaskListener {
    final MeirrwTamperCheckTask parent;
    final CallbackChain timer;

    MeirrwTamperRetryTask(MeirrwTamperCheckTask meirrwTamperCheckTask, CallbackChain callbackChain) {
        this.parent = meirrwTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onTask() {
        CallbackChain callbackChain = this.timer;
        CallbackChain.sleepQuietly(1000L);
        this.timer.sendMessage(1);
    }
}
