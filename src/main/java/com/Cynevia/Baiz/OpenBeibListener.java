/*
 * On click, opens a new BeibActivity from the ZhujmActivity given at construction, using the
 * transition call with argument 1.
 */
package com.Cynevia.Baiz;

/**
 * 点击后打开 BeibActivity。
 */
class OpenBeibListener implements ClickAction {

    final ZhujmActivity activity;

    OpenBeibListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openActivityWithTransition(new BeibActivity(), 1);
    }
}
