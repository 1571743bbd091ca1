package com.Cynevia.Baiz;

class DelayedStep implements TaskListener {
    final RegistrationCheck owner;
    final BackgroundTask worker;
    DelayedStep(RegistrationCheck owner, BackgroundTask worker) {
        this.owner = owner;
        this.worker = worker;
    }

    @Override
    public void onTask() {
        BackgroundTask.sleepQuietly(1000);
        worker.sendMessage(1);
    }
}
