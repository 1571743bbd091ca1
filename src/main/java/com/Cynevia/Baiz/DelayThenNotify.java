/*
 * Task body run once the tamper report gets a reply: it sleeps one second, then posts message 1 to
 * the same task's message listener.
 */
package com.Cynevia.Baiz;

class DelayThenNotify implements TaskListener {
    final TamperCheck owner;
    final BackgroundTask worker;
    DelayThenNotify(TamperCheck owner, BackgroundTask worker) {
        this.owner = owner;
        this.worker = worker;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000);
        worker.sendMessage(1);
    }
}
