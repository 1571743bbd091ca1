/*
 * Handles messages from the delay task. Only message 1 exits the application through the owner's
 * activity, and other values are ignored.
 */
package com.Cynevia.Baiz;

class TamperExitListener
        implements MessageListener {
    final IntegrityCheckTask owner;

    TamperExitListener(IntegrityCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int index) {
        if (index == 1) {
            this.owner.activity.exitApplication();
        }
    }
}
