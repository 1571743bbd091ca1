/*
 * The same double-tap confirmation as the equipment sell-all, but for pets. The pending tap time
 * is kept in ChongwActivity's lastActionTime.
 */
package com.Cynevia.Baiz;

class SellAllPetsAction implements ClickAction {

	final ChongwActivity activity;

	SellAllPetsAction(ChongwActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		// The first tap, or a tap more than 2000 ms later, arms the action. A second tap under
		// 1000 ms sells everything, and one between 1000 and 2000 ms does nothing.
		if (activity.lastActionTime == 0 || (TimeUtils.nowMillis() - activity.lastActionTime) > 2000) {
			activity.lastActionTime = TimeUtils.nowMillis();
			activity.showToast("再按一次出售全部宠物");
		} else if (TimeUtils.nowMillis() - activity.lastActionTime < 1000) {
			// Reset before selling, so a third quick tap only arms the action again.
			activity.lastActionTime = 0;
			activity.sellUnlockedPets();
		}
	}
}
