/*
 * Checks the save data each time the main screen resumes. If GameDataSaver has not saved, it
 * announces a transfer and restarts through a background task. Otherwise it compares type.db with
 * the decrypted KeyTimes.txt. On a mismatch it reports the account, device ID, time and brand to
 * the server and sets up a delayed exit.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class IntegrityCheck implements ResumeListener {
	final ZhujmActivity activity;
	IntegrityCheck(ZhujmActivity activity) { this.activity = activity; }

	@Override
	public void onResume() {
		BackgroundTask exitTimer = new BackgroundTask();
		String typeData = FileUtil.readText(activity.getDataPath() + "/type.db");
		// KeyTimes.txt holds an encrypted copy that must decrypt to text equal to type.db for the
		// check to pass.
		String savedData = CryptoUtils.decrypt(FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS");
		if (!GameDataSaver.saved) {
			activity.showAlert("存档转移成功\n请勿操作，系统重启！");
			// In this branch the timer is started here. In the tamper branch it is not started,
			// and is instead handed to the report's response handler.
			exitTimer.start();
			exitTimer.setTaskListener(new ZhujmRestartDelayTask(this, exitTimer));
			exitTimer.setMessageListener(new ZhujmRestartListener(this));
		} else if (!typeData.equals(savedData)) {
			activity.showAlert("禁止修改游戏数据");
			String deviceId = DeviceIdUtils.getAndroidId(activity);
			String accountName = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
			String phoneBrand = DeviceInfo.brand;
			String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest reportRequest = new HttpRequest();
			// Only the account name goes through Uri.encode; the device ID, time and brand are
			// appended as they are.
			reportRequest.fetch("http://203.0.113.1/RegGame/get.php?user=" + Uri.encode(accountName) + "&uid=" + deviceId + "&time=" + currentTime + "&sb=" + phoneBrand);
			reportRequest.setFirstSuccessListener(new ZhujmTamperResponseHandler(this, exitTimer));
			exitTimer.setTaskListener(new ZhujmTamperExitDelayTask(this, exitTimer));
			exitTimer.setMessageListener(new ZhujmTamperExitListener(this));
		}
	}
}
