/*
 * On click, opens a new GengdActivity from the ZhujmActivity given at construction, using the
 * transition call with argument 1.
 */
package com.Cynevia.Baiz;

/**
 * 点击后打开 GengdActivity。
 */
class OpenGengdListener implements ClickAction {

    final ZhujmActivity activity;

    OpenGengdListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openActivityWithTransition(new GengdActivity(), 1);
    }
}
