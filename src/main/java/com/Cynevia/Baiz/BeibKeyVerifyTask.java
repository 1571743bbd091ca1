/*
 * Checks saved game data each time the bag screen resumes. After reloading the bag items it
 * compares type.db with the decrypted copy in KeyTimes.txt. On a mismatch it sends a report
 * request, and a reply without 404 starts a task that ends the app about a second later.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

// 检测游戏数据是否被修改
class BeibKeyVerifyTask implements ResumeListener {

	final BeibActivity activity;

	BeibKeyVerifyTask(BeibActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResume() {
		activity.loadBagItems();
		// Created on every resume; only the response callback starts it.
		BackgroundTask task = new BackgroundTask();
		String dbText = FileUtil.readText(activity.getDataPath() + "/type.db");
		String encryptedCopy = FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt");
		// The two texts must match exactly; any difference, even in whitespace, counts as a
		// mismatch.
		String savedCopy = CryptoUtils.decrypt(encryptedCopy, "SAVE_KEY_16CHARS");
		// On a mismatch it shows an alert and sends the user id, Android ID, time and device name
		// in one request.
		if (!dbText.equals(savedCopy)) {
			activity.showAlert("禁止修改游戏数据");
			String deviceId = DeviceIdUtils.getAndroidId(activity);
			String userLog = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
			String brand = DeviceInfo.brand;
			String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest request = new HttpRequest();
			request.fetch(
					"http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(userLog) + "&uid=" + deviceId + "&time=" + time + "&sb=" + brand);
			request.setFirstSuccessListener(new BeibVerifyResponseCallback(this, task));
			task.setTaskListener(new BeibVerifyRetryCallback(this, task));
			task.setMessageListener(new BeibVerifyRestartCallback(this));
		}
	}
}
