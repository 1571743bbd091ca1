/*
 * Message listener for the outdated-version timer: on message 1, posted by DelayedRetryTask, it
 * shows a toast and fetches the update link text, which UpdateScriptHandler opens.
 */
package com.Cynevia.Baiz;

class UpdateDownloadListener implements MessageListener {
    final VersionResponseHandler parent;

    UpdateDownloadListener(VersionResponseHandler versionResponseHandler) {
        this.parent = versionResponseHandler;
    }

    @Override
    public void onMessage(int i) {
        // Any other message value is ignored.
        if (i == 1) {
            this.parent.task.activity.showToast("正在跳转更新链接!");
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.fetch("http://203.0.113.10/RenewGame.txt");
            httpRequest.setFirstSuccessListener(new UpdateScriptHandler(this));
        }
    }
}
