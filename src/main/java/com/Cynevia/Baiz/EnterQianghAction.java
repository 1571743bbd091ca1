package com.Cynevia.Baiz;

class EnterQianghAction implements ClickAction {

	final JiaosActivity activity;
	final String requestText;

	EnterQianghAction(JiaosActivity activity, String requestText) {
		this.activity = activity;
		this.requestText = requestText;
	}

	@Override
	public void onClick() {
		// QianghActivity is built with no arguments. The selection reaches it only through these
		// static fields, so they are set before it opens.
		JiaosActivity.lastRequestCode = activity.selectedIndex;
		JiaosActivity.lastRequestText = requestText;
		activity.loadInventory();
		activity.textPanelA.dismiss();
		activity.openActivityWithTransition(new QianghActivity(), 1);
	}
}
