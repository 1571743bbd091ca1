/*
 * Copies selectedEquipCode and the given part into JiaosActivity's static fields, then reloads
 * inventory, closes detailPopup and opens QianghActivity with transition argument 1.
 */
package com.Cynevia.Baiz;

class EnterQianghAction implements ClickAction {

	final JiaosActivity activity;
	final String part;

	EnterQianghAction(JiaosActivity activity, String part) {
		this.activity = activity;
		this.part = part;
	}

	@Override
	public void onClick() {
		JiaosActivity.openedEquipCode = activity.selectedEquipCode;
		JiaosActivity.openedEquipPart = part;
		activity.loadInventory();
		activity.detailPopup.dismiss();
		activity.openActivityWithTransition(new QianghActivity(), 1);
	}
}
