/*
 * Toggles the battle from the start/stop button. It always fetches the double-reward flag, and
 * hands the response handler the button text read before this click changes it.
 */
package com.Cynevia.Baiz;

class DoubleRewardCheck implements ClickAction {
	final ZhandjmActivity activity;
	DoubleRewardCheck(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onClick() {
		HttpRequest doubleFetch = new HttpRequest();
		doubleFetch.fetch("http://203.0.113.1/Gamelog1/双倍.txt");
		String buttonText = activity.startStopButton.getText();
		doubleFetch.setFirstSuccessListener(new DoubleRewardResponse(this, buttonText));
		// Stopping happens at once here. Starting waits for DoubleRewardResponse, which acts only
		// when the captured text was 开始战斗.
		if (buttonText.equals("停止战斗")) {
			activity.battleTimer.setRunning(false);
			activity.startStopButton.setText("开始战斗");
			FileUtil.writeText(activity.getDataPath() + "/logzd.ini", "无");
		}
	}
}
