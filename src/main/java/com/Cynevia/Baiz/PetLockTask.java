/*
 * Flips a stored pet's 状态 between 锁定 and 未锁定 on click, then reloads the pet list and info, saves
 * and dismisses iconView. The new state depends only on the lockStatus given at construction, not
 * on the database.
 */
package com.Cynevia.Baiz;

/**
 * Toggles 状态 of the 宠物库 row whose 编号 is petRow[0].
 */
class PetLockTask implements ClickAction {
    final ChongwActivity activity;
    
    final String lockStatus;  // 传入的状态
    final String[] petRow;    // 传入的宠物记录

    PetLockTask(ChongwActivity activity, String lockStatus, String[] petRow) {
        this.activity = activity;
        this.lockStatus = lockStatus;
        this.petRow = petRow;
    }

    @Override
    public void onClick() {
        // Any value other than 未锁定 takes the unlock branch, and a null lockStatus throws here.
        if (this.lockStatus.equals("未锁定")) {
            // 锁定宠物
            DatabaseHelper.execute("update 宠物库 set 状态='锁定' where 编号='" + escapeLiteral(this.petRow[0]) + "';");
            activity.showToast("锁定成功");
        } else {
            // 解锁宠物
            DatabaseHelper.execute("update 宠物库 set 状态='未锁定' where 编号='" + escapeLiteral(this.petRow[0]) + "';");
            activity.showToast("解锁成功");
        }
        // 刷新界面
        activity.reloadPetList();
        activity.refreshPetInfo();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        activity.iconView.dismiss();
    }

    /**
     * Doubles single quotes for the quoted 编号 literal; only petRow[0] is put into the SQL.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
