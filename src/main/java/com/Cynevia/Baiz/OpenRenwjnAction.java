/*
 * On click, opens RenwjnActivity from the battle screen without calling closeActivity on it.
 */
package com.Cynevia.Baiz;

class OpenRenwjnAction implements ClickAction {
	final ZhandjmActivity activity;
	OpenRenwjnAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.openActivity(new RenwjnActivity());
	}
}
