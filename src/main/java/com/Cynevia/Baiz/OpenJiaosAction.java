package com.Cynevia.Baiz;

class OpenJiaosAction implements ActionCallback {
	final ZhandjmActivity activity;
	OpenJiaosAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		activity.openActivity(new JiaosActivity());
	}
}
