/*
 * Receives codes from the task on the main thread; only code 1 calls exitApplication, and other
 * codes are ignored.
 */
package com.Cynevia.Baiz;

class BeibVerifyRestartCallback implements MessageListener {
    final BeibKeyVerifyTask owner;

    BeibVerifyRestartCallback(BeibKeyVerifyTask registrationCheck) {
        this.owner = registrationCheck;
    }

    @Override
    public void onMessage(int message) {
        if (message == 1) {
            this.owner.activity.exitApplication();
        }
    }
}
