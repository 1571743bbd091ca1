/*
 * Handles a pet popup's sell button. A locked pet only gets a toast. Otherwise the price is set
 * from the quality, the gold in 基础属性 is raised by that price and the 宠物库 row is deleted.
 * Afterwards the list and pet info are reloaded, savePath is taken from the activity before
 * saveKeyTimes runs, and iconView is dismissed.
 */
package com.Cynevia.Baiz;

/**
 * Sells the 宠物库 row with 编号 petRow[0] unless it is locked.
 */
class SellPetTask implements ClickAction {
    final ChongwActivity activity;
    
    final String lockStatus;      // 锁定状态
    final String quality;        // 品质
    final String[] petRow;        // 宠物记录

    SellPetTask(ChongwActivity activity, String lockStatus, String quality, String[] petRow) {
        this.activity = activity;
        this.lockStatus = lockStatus;
        this.quality = quality;
        this.petRow = petRow;
    }

    @Override
    public void onClick() {
        // Only the exact text 锁定 blocks the sale; anything else proceeds.
        if (this.lockStatus.equals("锁定")) {
            activity.showToast("装备已锁定，无法出售!");
        } else {
            // The success toast and price show before the gold update and the delete run.
            activity.setPriceLimitByTier(this.quality);
            activity.showToast("出售成功，获得珂尔＋" + activity.sellPrice);
            
            // 获取当前珂尔数量并加上卖出价格
            String goldStr = DatabaseHelper.query("基础属性", "id='1'", "-", "\n");
            String[] goldParts = StringUtils.split(goldStr, "-");
            // Part 8 of the "-"-joined 基础属性 row is the gold. With 500 and a sellPrice of 120,
            // 620 is written.
            int currentGold = NumberParser.toInt(goldParts[8]);
            DatabaseHelper.execute("update 基础属性 set 珂尔=='" + (currentGold + activity.sellPrice) + "';");
            
            // 从宠物库删除此记录
            DatabaseHelper.delete("宠物库", "编号='" + escapeLiteral(this.petRow[0]) + "'");
        }
        
        // 刷新界面
        activity.reloadPetList();
        // The refresh runs on both branches, the locked one included.
        activity.refreshPetInfo();
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        activity.iconView.dismiss();
    }

    /**
     * Doubles single quotes so the 编号 stays one SQL literal: 12'3 becomes 12''3, giving the filter
     * 编号='12''3'. Null passes through unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
