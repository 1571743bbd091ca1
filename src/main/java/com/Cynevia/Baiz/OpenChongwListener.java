/*
 * On click, opens a new ChongwActivity from the ZhujmActivity given at construction, using the
 * transition call with argument 1.
 */
package com.Cynevia.Baiz;

/**
 * 点击后打开 ChongwActivity。
 */
class OpenChongwListener implements ClickAction {

    final ZhujmActivity activity;

    OpenChongwListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openActivityWithTransition(new ChongwActivity(), 1);
    }
}
