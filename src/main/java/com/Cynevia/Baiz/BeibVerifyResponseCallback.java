/*
 * Handles the report reply. A reply containing 404 anywhere is shown as a toast and the app stays
 * open; any other reply starts the shared task.
 */
package com.Cynevia.Baiz;

class BeibVerifyResponseCallback
        implements TextCallback {
    final BeibKeyVerifyTask owner;
    final BackgroundTask task;

    BeibVerifyResponseCallback(BeibKeyVerifyTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onResult(String response, String tag) {
        if (response.contains("404")) {
            this.owner.activity.showToast(response);
        } else {
            this.task.start();
        }
    }
}
