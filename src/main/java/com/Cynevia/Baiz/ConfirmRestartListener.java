package com.Cynevia.Baiz;

class ConfirmRestartListener implements MessageListener {
    final RegistrationCheck owner;

    ConfirmRestartListener(RegistrationCheck registrationCheck) {
        this.owner = registrationCheck;
    }

    @Override
    public void onMessage(int message) {
        if (message == 1) {
            this.owner.activity.exitApplication();
        }
    }
}
