/*
 * On click, opens ChongwActivity from the battle screen without calling closeActivity on it.
 */
package com.Cynevia.Baiz;

class OpenChongwAction implements ClickAction {
	final ZhandjmActivity activity;
	OpenChongwAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.openActivity(new ChongwActivity());
	}
}
