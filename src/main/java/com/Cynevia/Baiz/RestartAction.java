package com.Cynevia.Baiz;

class RestartAction implements ClickAction {
    final MainActivity activity;

    RestartAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick() {
        this.activity.exitApplication();
    }
}
