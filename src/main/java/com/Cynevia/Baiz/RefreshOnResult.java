package com.Cynevia.Baiz;

class RefreshOnResult implements MessageListener {
    final TamperCheck owner;
    RefreshOnResult(TamperCheck owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int what) {
        if (what == 1) {
            owner.activity.exitApplication();
        }
    }
}
