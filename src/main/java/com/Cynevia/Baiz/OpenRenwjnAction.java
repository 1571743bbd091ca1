package com.Cynevia.Baiz;

class OpenRenwjnAction implements ActionCallback {
	final ZhandjmActivity activity;
	OpenRenwjnAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		activity.openActivity(new RenwjnActivity());
	}
}
