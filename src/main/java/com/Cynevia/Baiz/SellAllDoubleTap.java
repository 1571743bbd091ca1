/*
 * Confirms selling all equipment with a double tap. The time of the first tap is kept in the
 * activity's lastSellAllTap field, which holds 0 when no tap is pending.
 */
package com.Cynevia.Baiz;

class SellAllDoubleTap implements ClickAction {

	final JiaosActivity activity;

	SellAllDoubleTap(JiaosActivity activity) {
		this.activity = activity;
	}

	/**
	 * The first press opens a 2000 ms window. A second press within 1000 ms sells and reloads. A
	 * press between 1000 and 2000 ms does nothing.
	 */
	@Override
	public void onClick() {
          // 判断时间间隔
          if(activity.lastSellAllTap==0 || TimeUtils.nowMillis() - activity.lastSellAllTap > 2000) {
            activity.lastSellAllTap=TimeUtils.nowMillis(); //记录时间
            activity.showToast("再按一次出售全部装备");
        }else if(TimeUtils.nowMillis() - activity.lastSellAllTap<1000){
            // Clearing the timestamp before selling means the next tap starts a new confirmation.
            activity.lastSellAllTap = 0; //重置  
            activity.sellUnlockedItems();//出售全部装备
            activity.loadInventory(); //重新加载
            GameDataSaver.saveKeyTimes();
        }
	}
}
