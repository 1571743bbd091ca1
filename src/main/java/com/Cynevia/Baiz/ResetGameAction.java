package com.Cynevia.Baiz;

class ResetGameAction implements ActionCallback {
	final ZhandjmActivity activity;
	ResetGameAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		activity.dataStore.setRunning(false);
		CacheCleaner.clear();
		activity.closeActivity();
		if (FileUtil2.exists(activity.getDeviceId() + "/assets")) {
			FileUtil2.delete(activity.getDeviceId() + "/assets");
		}
		GameDataSaver.savePath = GameDataSaver.keyOf(activity);
		GameDataSaver.saveKeyTimes();
	}
}
