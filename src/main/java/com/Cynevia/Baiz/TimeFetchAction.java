/*
 * When an index is selected, fetches the server time. It passes today's date, captured before the
 * reply, and the selected index to ChallengeMapHandler, which receives the reply.
 */
package com.Cynevia.Baiz;

class TimeFetchAction implements IndexSelectListener {
	final ZhujmActivity activity;
	TimeFetchAction(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public void onIndexSelected(int index) {
		HttpRequest timeFetch = new HttpRequest();
		String date = TimeUtils.formatTime("yyyy-MM-dd");
		timeFetch.fetch("http://203.0.113.1/time.php");
		timeFetch.setFirstSuccessListener(new ChallengeMapHandler(this, date, index));
	}
}
