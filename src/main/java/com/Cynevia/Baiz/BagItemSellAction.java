/*
 * Click handler for selling the item shown in the bag popup. It identifies the item only through
 * activity.itemId, and the toast appears before the database writes.
 */
package com.Cynevia.Baiz;

/**
 * After a sale, adds one to the value in field 8 of row id 1 of 基础属性, deletes the sold row
 * from 背包库, closes the item popup and refreshes the bag.
 */
class BagItemSellAction implements ClickAction {
    final BeibActivity activity;

    BagItemSellAction(BeibActivity activity) {
        this.activity = activity;
    }

    @Override // com.Cynevia.Baiz.ClickAction
    public void onClick() {
        this.activity.showToast("出售成功，获得珂尔＋1");
        // The row comes back joined by "-", so field 8 must be numeric; a value of 7 is written
        // back as '8'.
        DatabaseHelper.execute("update 基础属性 set 珂尔=='" + (NumberParser.toInt(StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-")[8]) + 1) + "';");
        // Removes every 背包库 row whose 编号 matches itemId.
        DatabaseHelper.delete("背包库", "编号='" + this.activity.itemId + "'");
        this.activity.detailPopup.dismiss();
        // The popup is dismissed first, and refreshBag runs only after the row is gone.
        this.activity.refreshBag();
    }
}
