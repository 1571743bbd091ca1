/*
 * Flips the selected equipment's lock state in 装备库 according to the state captured when the button
 * was built. It then refreshes stats, slots and inventory and closes the detail popup.
 */
package com.Cynevia.Baiz;

class LockToggle implements ClickAction {
    final JiaosActivity activity;
    final String lockState;
    LockToggle(JiaosActivity activity, String lockState) {
        this.activity = activity;
        this.lockState = lockState;
    }

    @Override
    public void onClick() {
        // Any value other than 未锁定 is treated as locked, so the click unlocks.
        if (lockState.equals("未锁定")) {
            DatabaseHelper.execute("update 装备库 set 状态='锁定' where 编号='" + activity.selectedEquipCode + "';");

            activity.showToast("锁定成功");

        } else {
            DatabaseHelper.execute( "update 装备库 set 状态='未锁定' where 编号='" + activity.selectedEquipCode + "';");

            activity.showToast("解锁成功");
        }

        activity.recalculateStats();
        activity.loadAllSlots();
        activity.loadInventory();
        activity.detailPopup.dismiss();
    }
}
