package com.Cynevia.Baiz;

class RetryListener
        implements MessageListener {
    final IntegrityCheckTask owner;

    RetryListener(IntegrityCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int index) {
        if (index == 1) {
            this.owner.activity.exitApplication();
        }
    }
}
