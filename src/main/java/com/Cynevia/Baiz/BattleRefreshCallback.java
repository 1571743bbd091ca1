/*
 * On each resume, asks the battle activity to request the server time and ensure music is playing.
 */
package com.Cynevia.Baiz;

class BattleRefreshCallback implements ResumeListener {
	final ZhandjmActivity activity;
	BattleRefreshCallback(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onResume() {
		activity.requestServerTime();
		activity.ensureMusicPlaying();
	}
}
