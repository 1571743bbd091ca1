/*
 * Sells the selected equipment unless the captured state is 锁定. A sale adds sellPrice to 珂尔, taken
 * from field 8 of base row id 1, and deletes the item from 装备库. In both cases it then refreshes
 * stats, slots and inventory and closes the popup.
 */
package com.Cynevia.Baiz;

class SellItem implements ClickAction {
    final JiaosActivity activity;
    final String lockState;
    SellItem(JiaosActivity activity, String lockState) {
        this.activity = activity;
        this.lockState = lockState;
    }

    @Override
    public void onClick() {
        int price=NumberParser.toInt(activity.sellPrice);
        if (lockState.equals("锁定")) {

            activity.showToast("装备已锁定，无法出售!");

        } else {

            activity.showToast("出售成功，获得珂尔＋" + price);

            // 珂尔 is read at sell time, so the sum uses the current value. For example, price 500
            // on 2000 gives 2500.
            String baseRow=DatabaseHelper.query("基础属性","id='1'","-","\n");
            String[] baseFields=StringUtils.split(baseRow,"-");
            int coins=NumberParser.toInt(baseFields[8]);
            DatabaseHelper.execute( "update 基础属性 set 珂尔=='"+(price+coins) +"';");

            DatabaseHelper.delete("装备库", "编号='" + activity.selectedEquipCode + "'");


        }

        activity.recalculateStats();
        activity.loadAllSlots();
        activity.loadInventory();
        activity.detailPopup.dismiss();
    }
}
