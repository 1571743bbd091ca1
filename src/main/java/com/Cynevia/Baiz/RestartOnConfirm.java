package com.Cynevia.Baiz;

class RestartOnConfirm implements MessageListener {
	final IntegrityCheck outer;
	RestartOnConfirm(IntegrityCheck check) { outer = check; }

	@Override
	public void onMessage(int id) {
		if (id == 1) {
			outer.activity.exitApplication();
		}
	}
}
