package com.Cynevia.Baiz;

class MeirrwTamperRestartListener implements MessageListener {
    final MeirrwTamperCheckTask parent;

    MeirrwTamperRestartListener(MeirrwTamperCheckTask meirrwTamperCheckTask) {
        this.parent = meirrwTamperCheckTask;
    }

    @Override
    public void onMessage(int i) {
        if (i == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
