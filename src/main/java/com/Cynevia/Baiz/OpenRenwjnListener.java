/*
 * On click, opens a new RenwjnActivity from the ZhujmActivity given at construction, using the
 * transition call with argument 1.
 */
package com.Cynevia.Baiz;

/**
 * 点击后打开 RenwjnActivity。
 */
class OpenRenwjnListener implements ClickAction {

    final ZhujmActivity activity;

    OpenRenwjnListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openActivityWithTransition(new RenwjnActivity(), 1);
    }
}
