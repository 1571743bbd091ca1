package com.Cynevia.Baiz;

class MinggVerifyResponseCallback implements TextCallback {
    final MinggKeyVerifyTask owner;
    final BackgroundTask task;

    MinggVerifyResponseCallback(MinggKeyVerifyTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onResult(String response, String statusCode) {
        // Any "404" in the body counts, not the status, so "4040" matches too. The status is
        // ignored.
        if (response.contains("404")) {
            owner.activity.showToast(response);
        } else {
            task.start();
        }
    }
}
