package com.Cynevia.Baiz;

class DoubleRewardCheck implements ActionCallback {
	final ZhandjmActivity activity;
	DoubleRewardCheck(ZhandjmActivity activity) { this.activity = activity; }

	@Override
	public void onAction() {
		FileTransferComponent doubleFetch = new FileTransferComponent();
		doubleFetch.fetch("http://203.0.113.1/Gamelog1/双倍.txt");
		String buttonText = activity.shopButton.getText();
		doubleFetch.setFirstSuccessListener(new DoubleRewardResponse(this, buttonText));
		if (buttonText.equals("停止战斗")) {
			activity.dataStore.setRunning(false);
			activity.shopButton.setText("开始战斗");
			FileUtil2.write(activity.getDeviceId() + "/logzd.ini", "无");
		}
	}
}
