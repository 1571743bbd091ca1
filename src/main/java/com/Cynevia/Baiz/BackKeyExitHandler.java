package com.Cynevia.Baiz;

class BackKeyExitHandler implements KeyDownListener {
	final ZhandjmActivity activity;
	BackKeyExitHandler(ZhandjmActivity activity) { this.activity = activity; }

	// A second back press within one second exits; otherwise a hint is shown
	@Override
	public boolean onKeyDown(int keyCode) {
		if (activity.lastUpdateTime == 0 || TimeUtil.nowMillis() - activity.lastUpdateTime > 2000) {
			activity.lastUpdateTime = TimeUtil.nowMillis();
			activity.showToast("再按一次返回键退出");
		} else if (TimeUtil.nowMillis() - activity.lastUpdateTime < 1000) {
			activity.lastUpdateTime = 0;
			activity.dataStore.setRunning(false);
			CacheCleaner.clear();
			activity.closeActivity();
			if (FileUtil2.exists(activity.getDeviceId() + "/assets")) {
				FileUtil2.delete(activity.getDeviceId() + "/assets");
			}
			GameDataSaver.savePath = GameDataSaver.keyOf(activity);
			GameDataSaver.saveKeyTimes();
		}
		return true;
	}
}
