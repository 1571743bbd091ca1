/*
 * Exits the application through the parent task's activity when message 1 arrives; other codes do
 * nothing.
 */
package com.Cynevia.Baiz;

class MeirrwTamperExitListener implements MessageListener {
    final MeirrwTamperCheckTask parent;

    MeirrwTamperExitListener(MeirrwTamperCheckTask meirrwTamperCheckTask) {
        this.parent = meirrwTamperCheckTask;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
