package com.Cynevia.Baiz;

class RestartOnVerifyConfirm implements MessageListener {
	final IntegrityCheck outer;
	RestartOnVerifyConfirm(IntegrityCheck check) { outer = check; }

	@Override
	public void onMessage(int id) {
		if (id == 1) {
			outer.activity.exitApplication();
		}
	}
}
