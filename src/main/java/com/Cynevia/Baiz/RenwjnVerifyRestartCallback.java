package com.Cynevia.Baiz;

/**
 * Exits the application on message 1, which RenwjnVerifyRetryCallback sends after a one-second
 * sleep; other values are ignored.
 */
class RenwjnVerifyRestartCallback implements MessageListener {
    final RenwjnKeyVerifyTask owner;

    RenwjnVerifyRestartCallback(RenwjnKeyVerifyTask owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            owner.activity.exitApplication();
        }
    }
}
