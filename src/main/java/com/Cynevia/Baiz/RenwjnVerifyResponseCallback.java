/*
 * On the first successful reply, toasts the body if it contains "404" anywhere, else starts the
 * shared task; the second argument is not read.
 */
package com.Cynevia.Baiz;

class RenwjnVerifyResponseCallback implements TextCallback {
    final RenwjnKeyVerifyTask owner;
    final BackgroundTask task;

    RenwjnVerifyResponseCallback(RenwjnKeyVerifyTask owner, BackgroundTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onResult(String response, String headers) {
        if (response.contains("404")) {
            owner.activity.showToast(response);
        } else {
            task.start();
        }
    }
}
