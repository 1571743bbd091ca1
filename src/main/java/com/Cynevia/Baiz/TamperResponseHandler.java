/*
 * Handles the reply to the integrity report. A response containing 404 is only shown as a toast.
 * Any other response starts the given BackgroundTask.
 */
package com.Cynevia.Baiz;

class TamperResponseHandler
        implements TextCallback {
    final IntegrityCheckTask owner;
    final BackgroundTask task;

    TamperResponseHandler(IntegrityCheckTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onResult(String response, String statusCode) {
        if (response.contains("404")) {
            this.owner.activity.showToast(response);
        } else {
            this.task.start();
        }
    }
}
