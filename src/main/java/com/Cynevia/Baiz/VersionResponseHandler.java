/*
 * Compares the server version with the local one: equal values go on to the signature check
 * through LicenseVerifyHandler, while any other value warns the player and starts the timer that
 * leads to the update download.
 */
package com.Cynevia.Baiz;

class VersionResponseHandler implements TextCallback {
    final VersionCheckTask task;
    final String expectedVersion;
    final BackgroundTask timer;

    VersionResponseHandler(VersionCheckTask versionCheckTask, String str, BackgroundTask callbackChain) {
        this.task = versionCheckTask;
        this.expectedVersion = str;
        this.timer = callbackChain;
    }

    @Override
    public void onResult(String response, String detail) {
        // Exact string equality, so a trailing space or newline in the reply counts as a mismatch.
        if (this.expectedVersion.equals(response)) {
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.fetch("http://203.0.113.10/RegGame/SingGet.php");
            httpRequest.setFirstSuccessListener(new LicenseVerifyHandler(this));
            return;
        }
        this.task.activity.showToast("当前游戏版本过低！");
        this.timer.start();
        this.timer.setTaskListener(new DelayedRetryTask(this));
        this.timer.setMessageListener(new UpdateDownloadListener(this));
    }
}
