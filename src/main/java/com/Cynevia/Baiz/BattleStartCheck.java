/*
 * Runs one battle round per timer tick and refreshes the ally and enemy lists and adapters, but
 * only while logzd.ini holds 战斗 and loginDate is empty.
 */
package com.Cynevia.Baiz;

class BattleStartCheck implements TickListener {
	final ZhandjmActivity activity;
	BattleStartCheck(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onTick() {
		if (FileUtil.readText(activity.getDataPath() + "/logzd.ini").equals("战斗") && activity.loginDate.equals("")) {
			activity.runRound();
			activity.allyList.refresh();
			activity.allyAdapter.refresh();
			activity.enemyList.refresh();
			activity.enemyAdapter.refresh();

		} else {
			activity.showToast("战斗出现加速或文件缺失");
			// Otherwise the timer gets a very long interval and is stopped, so no round runs until
			// DoubleRewardResponse sets a new interval.
			activity.battleTimer.setInterval(10000000);
			activity.battleTimer.setRunning(false);
		}
	}
}
