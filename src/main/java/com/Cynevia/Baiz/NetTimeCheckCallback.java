/*
 * Compares the server reply with the time captured at request time. On any difference it stops the
 * battle timer and closes the screen.
 */
package com.Cynevia.Baiz;

class NetTimeCheckCallback implements TextCallback {
	final ZhandjmActivity activity;
	final String expectedTime;
	NetTimeCheckCallback(ZhandjmActivity activity, String today) { this.activity = activity; expectedTime = today; }

	@Override
	public void onResult(String result, String url) {
		if (!expectedTime.equals(result)) {
			activity.showToast("网络时间错误！");
			activity.battleTimer.setRunning(false);
			activity.closeActivity();
		}
	}
}
