/*
 * Handles the server reply to a tamper report: a reply containing 404 is shown as a toast, and any
 * other reply starts the BackgroundTask built by MeirrwTamperCheckTask.
 */
package com.Cynevia.Baiz;

class MeirrwTamperResponseHandler implements TextCallback {
    final MeirrwTamperCheckTask parent;
    final BackgroundTask timer;

    MeirrwTamperResponseHandler(MeirrwTamperCheckTask meirrwTamperCheckTask, BackgroundTask callbackChain) {
        this.parent = meirrwTamperCheckTask;
        this.timer = callbackChain;
    }

    @Override
    public void onResult(String response, String detail) {
        if (response.contains("404")) {
            this.parent.activity.showToast(response);
        } else {
            this.timer.start();
        }
    }
}
