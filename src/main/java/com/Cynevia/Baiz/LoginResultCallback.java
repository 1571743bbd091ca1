package com.Cynevia.Baiz;

class LoginResultCallback
        implements TextCallback {
    final RegistrationCheck owner;
    final BackgroundTask task;

    LoginResultCallback(RegistrationCheck owner, BackgroundTask task) {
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
