/*
 * Click action that closes the whole application through the main activity's exitApplication.
 */
package com.Cynevia.Baiz;

class ExitGameAction implements ClickAction {
    final MainActivity activity;

    ExitGameAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick() {
        this.activity.exitApplication();
    }
}
