/*
 * Opens the fetched reply as a link, reaching MainActivity through UpdateDownloadListener,
 * VersionResponseHandler and VersionCheckTask.
 */
package com.Cynevia.Baiz;

class UpdateScriptHandler implements TextCallback {
    final UpdateDownloadListener parent;

    UpdateScriptHandler(UpdateDownloadListener updateDownloadListener) {
        this.parent = updateDownloadListener;
    }

    @Override
    public void onResult(String response, String detail) {
        LinkOpener.open(this.parent.parent.task.activity, response);
    }
}
