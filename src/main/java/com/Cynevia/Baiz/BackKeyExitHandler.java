/*
 * Handles the back key on the battle screen by timing presses against the activity's shared
 * lastBackPress field. On exit it stops the battle timer, clears the cache, deletes the assets
 * folder and saves key times.
 */
package com.Cynevia.Baiz;

class BackKeyExitHandler implements KeyDownListener {
	final ZhandjmActivity activity;
	BackKeyExitHandler(ZhandjmActivity activity) { this.activity = activity; }

	// A second back press within one second exits; otherwise a hint is shown
	@Override
	public boolean onKeyDown(int keyCode) {
		// Zero means no press is pending. A press 1000 to 2000 ms after the last one matches
		// neither branch, so the timestamp is kept and nothing happens.
		if (activity.lastBackPress == 0 || TimeUtils.nowMillis() - activity.lastBackPress > 2000) {
			activity.lastBackPress = TimeUtils.nowMillis();
			activity.showToast("再按一次返回键退出");
		} else if (TimeUtils.nowMillis() - activity.lastBackPress < 1000) {
			activity.lastBackPress = 0;
			activity.battleTimer.setRunning(false);
			CacheCleaner.clear();
			activity.closeActivity();
			if (FileUtil.exists(activity.getDataPath() + "/assets")) {
				FileUtil.delete(activity.getDataPath() + "/assets");
			}
			GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
			GameDataSaver.saveKeyTimes();
		}
		return true;
	}
}
