package com.Cynevia.Baiz;

class MeirrwTamperRestartListener implements MessageListener {
    final MeirrwTamperCheckTask parent;

    MeirrwTamperRestartListener(MeirrwTamperCheckTask meirrwTamperCheckTask) {
        this.parent = meirrwTamperCheckTask;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            this.parent.activity.exitApplication();
        }
    }
}
