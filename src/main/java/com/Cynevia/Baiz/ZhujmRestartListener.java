/*
 * On message 1, exits through the IntegrityCheck's activity. Other ids are ignored.
 */
package com.Cynevia.Baiz;

class ZhujmRestartListener implements MessageListener {
	final IntegrityCheck outer;
	ZhujmRestartListener(IntegrityCheck check) { outer = check; }

	@Override
	public void onMessage(int id) {
		if (id == 1) {
			outer.activity.exitApplication();
		}
	}
}
