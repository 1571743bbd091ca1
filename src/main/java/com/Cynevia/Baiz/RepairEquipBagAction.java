/*
 * Long-press handler that wipes every equipment row and saves; the toast shows before the save and
 * does not depend on whether any rows existed.
 */
package com.Cynevia.Baiz;

/**
 * 清空装备库以修复装备背包，并保存存档。
 */
class RepairEquipBagAction implements LongClickAction {

    final ZhujmActivity activity;

    RepairEquipBagAction(ZhujmActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletes every row of 装备库, then saves to whichever savePath was assigned last.
     */
    @Override
    public void onLongClick() {
        DatabaseHelper.execute("delete from 装备库;");
        activity.showToast("修复装备背包成功");
        GameDataSaver.saveKeyTimes();
    }
}
