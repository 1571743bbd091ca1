/*
 * Handles the double-reward flag fetched by DoubleRewardCheck and stores it on the activity. When
 * the click was a start, it picks the battle timer interval and writes 战斗 to logzd.ini, which
 * BattleStartCheck needs on every tick.
 */
package com.Cynevia.Baiz;

class DoubleRewardResponse implements TextCallback {
	final DoubleRewardCheck outer;
	final String expectedState;
	DoubleRewardResponse(DoubleRewardCheck check, String buttonText) { outer = check; expectedState = buttonText; }

	// Weekends or an enabled server flag give the faster battle interval; a forced logout wins over the weekend
	@Override
	public void onResult(String result, String url) {
		outer.activity.doubleRewardState = result;
		if (expectedState.equals("开始战斗")) {
			String dayOfWeek = TimeUtils.weekdayName(TimeUtils.newCalendar());
			// Example: on 星期六 with any result but 强制下线, the interval is 800 ms. With 开启 it is 800
			// ms on any day. On a weekday with an unrecognised result it is 1500 ms.
			if (((dayOfWeek.equals("星期六") || dayOfWeek.equals("星期日")) && !result.equals("强制下线")) || result.equals("开启")) {
				outer.activity.battleTimer.setInterval(800);
				FileUtil.writeText(outer.activity.getDataPath() + "/logzd.ini", "战斗");
			} else if (result.equals("强制下线")) {
				FileUtil.writeText(outer.activity.getDataPath() + "/logzd.ini", "无");
				outer.activity.exitApplication();
				outer.activity.battleTimer.setRunning(false);
			} else {
				outer.activity.battleTimer.setInterval(1500);
				FileUtil.writeText(outer.activity.getDataPath() + "/logzd.ini", "战斗");
			}
			// The button is set to 停止战斗 in every branch, including the exit branch.
			outer.activity.startStopButton.setText("停止战斗");
		}
	}
}
