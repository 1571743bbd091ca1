package com.Cynevia.Baiz;

import android.net.Uri;

class IntegrityCheck implements ResumeListener {
	final ZhujmActivity activity;
	IntegrityCheck(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public void onResume() {
		BackgroundTask saveChain = new BackgroundTask();
		String typeData = FileUtil.readText(activity.getDataPath() + "/type.db");
		String expectedHash = CryptoUtils.decrypt(FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS");
		if (!GameDataSaver.saved) {
			activity.showAlert("存档转移成功\n请勿操作，系统重启！");
			saveChain.start();
			saveChain.setTaskListener(new DelayedRestartTask(this, saveChain));
			saveChain.setMessageListener(new RestartOnConfirm(this));
		} else if (!typeData.equals(expectedHash)) {
			activity.showAlert("禁止修改游戏数据");
			String deviceId = DeviceIdUtils.getAndroidId(activity);
			String saveId = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
			String phoneBrand = DeviceInfo.brand;
			String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest getVerifyFetch = new HttpRequest();
			getVerifyFetch.fetch("http://203.0.113.1/RegGame/get.php?user=" + Uri.encode(saveId) + "&uid=" + deviceId + "&time=" + currentTime + "&sb=" + phoneBrand);
			getVerifyFetch.setFirstSuccessListener(new GetVerifyResponse(this, saveChain));
			saveChain.setTaskListener(new DelayedRestartVerifyTask(this, saveChain));
			saveChain.setMessageListener(new RestartOnVerifyConfirm(this));
		}
	}
}
