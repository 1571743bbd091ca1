/*
 * On click, stops the battle timer, clears the cache, closes the screen, deletes the assets folder
 * under the data path and saves key times. These are the same steps as the back-key exit in
 * BackKeyExitHandler.
 */
package com.Cynevia.Baiz;

class ResetGameAction implements ClickAction {
	final ZhandjmActivity activity;
	ResetGameAction(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		activity.battleTimer.setRunning(false);
		CacheCleaner.clear();
		activity.closeActivity();
		if (FileUtil.exists(activity.getDataPath() + "/assets")) {
			FileUtil.delete(activity.getDataPath() + "/assets");
		}
		GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
		GameDataSaver.saveKeyTimes();
	}
}
