/*
 * Binds a long-press to ZhujmActivity.repairBagItems, holding only the activity reference passed
 * in.
 */
package com.Cynevia.Baiz;

/**
 * 调用主界面的背包修复。
 */
class RepairBagItemsAction implements LongClickAction {

    final ZhujmActivity activity;

    RepairBagItemsAction(ZhujmActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds no state of its own; all the work is in repairBagItems.
     */
    @Override
    public void onLongClick() {
        activity.repairBagItems();
    }
}
