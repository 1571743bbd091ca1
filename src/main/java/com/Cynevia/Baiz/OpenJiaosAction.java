/*
 * On click, opens JiaosActivity from the battle screen without calling closeActivity on it.
 */
package com.Cynevia.Baiz;

class OpenJiaosAction implements ClickAction {
	final ZhandjmActivity activity;
	OpenJiaosAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.openActivity(new JiaosActivity());
	}
}
