/*
 * Message 1 closes the application through the IntegrityCheck's activity. Other ids do nothing.
 */
package com.Cynevia.Baiz;

class ZhujmTamperExitListener implements MessageListener {
	final IntegrityCheck outer;
	ZhujmTamperExitListener(IntegrityCheck check) { outer = check; }

	@Override
	public void onMessage(int id) {
		if (id == 1) {
			outer.activity.exitApplication();
		}
	}
}
