/*
 * Handles the reply to the tamper report. A body containing 404 is shown as a toast. Any other
 * body starts the task, which later posts message 1.
 */
package com.Cynevia.Baiz;

class ServerResponseCallback implements TextCallback {
    final TamperCheck owner;
    final BackgroundTask progress;
    ServerResponseCallback(TamperCheck owner, BackgroundTask progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void onResult(String body, String statusCode) {
        if (body.contains("404")) {
            owner.activity.showToast(body);

        }else{


            progress.start();
        }
    }
}
