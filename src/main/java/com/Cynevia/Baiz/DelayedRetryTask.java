/*
 * Background step of the outdated-version flow: waits one second, then posts message 1 to the
 * shared timer so that UpdateDownloadListener starts the update.
 */
package com.Cynevia.Baiz;

class DelayedRetryTask implements TaskListener {
    final VersionResponseHandler parent;

    DelayedRetryTask(VersionResponseHandler versionResponseHandler) {
        this.parent = versionResponseHandler;
    }

    @Override
    public void onTask() {
        BackgroundTask callbackChain = this.parent.timer;
        BackgroundTask.sleepQuietly(1000L);
        this.parent.timer.sendMessage(1);
    }
}
