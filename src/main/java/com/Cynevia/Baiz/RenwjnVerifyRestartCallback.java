package com.Cynevia.Baiz;

class RenwjnVerifyRestartCallback implements MessageListener {
    final RenwjnKeyVerifyTask activity;

    RenwjnVerifyRestartCallback(RenwjnKeyVerifyTask activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(int what) {
        // Only message 1 exits the application; any other code does nothing.
        if (what == 1) {
            activity.activity.exitApplication();
        }
    }
}
