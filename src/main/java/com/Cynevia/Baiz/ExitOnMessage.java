/*
 * Exits the application when the message carries code 1; every other code is ignored.
 */
package com.Cynevia.Baiz;

class ExitOnMessage implements MessageListener {
    final TamperCheck owner;
    ExitOnMessage(TamperCheck owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            owner.activity.exitApplication();
        }
    }
}
