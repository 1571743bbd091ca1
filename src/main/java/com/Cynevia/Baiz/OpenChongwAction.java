package com.Cynevia.Baiz;

class OpenChongwAction implements ActionCallback {
	final ZhandjmActivity activity;
	OpenChongwAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		activity.openActivity(new ChongwActivity());
	}
}
