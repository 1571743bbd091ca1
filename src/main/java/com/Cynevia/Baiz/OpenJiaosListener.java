/*
 * On click, opens a new JiaosActivity from the ZhujmActivity given at construction, using the
 * transition call with argument 1.
 */
package com.Cynevia.Baiz;

/**
 * 点击后打开 JiaosActivity。
 */
class OpenJiaosListener implements ClickAction {

    final ZhujmActivity activity;

    OpenJiaosListener(ZhujmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openActivityWithTransition(new JiaosActivity(), 1);
    }
}
