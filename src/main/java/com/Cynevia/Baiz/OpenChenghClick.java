/*
 * Opens a new ChenghActivity through the shared activity on each click.
 */
package com.Cynevia.Baiz;

class OpenChenghClick implements ClickAction {

	final JiaosActivity activity;

	OpenChenghClick(JiaosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick() {
		activity.openActivity(new ChenghActivity());
	}
}
