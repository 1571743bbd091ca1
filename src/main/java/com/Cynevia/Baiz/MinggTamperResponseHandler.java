/*
 * Reacts to the tamper-report reply: text containing 404 is toasted, and any other text starts the
 * BackgroundTask that MinggTamperCheckTask set up.
 */
package com.Cynevia.Baiz;

class MinggTamperResponseHandler implements TextCallback {
    final MinggTamperCheckTask parent;
    final BackgroundTask timer;

    MinggTamperResponseHandler(MinggTamperCheckTask minggTamperCheckTask, BackgroundTask callbackChain) {
        this.parent = minggTamperCheckTask;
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
