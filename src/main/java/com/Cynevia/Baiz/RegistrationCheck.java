package com.Cynevia.Baiz;

import android.net.Uri;

// 检测游戏数据是否被修改
class RegistrationCheck implements ResumeListener {

	final BeibActivity activity;

	RegistrationCheck(BeibActivity b) {
		this.activity = b;
	}

	@Override
	public void onResume() {
		activity.loadBagItems();
		BackgroundTask con = new BackgroundTask();
		String kms = FileUtil.readText(activity.getDataPath() + "/type.db");
		String k2ms = FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt");
		String ms = CryptoUtils.decrypt(k2ms, "SAVE_KEY_16CHARS");
		// On a mismatch it shows an alert and sends the user id, Android ID, time and device name
		// in one request.
		if (!kms.equals(ms)) {
			activity.showAlert((Object) "禁止修改游戏数据");
			String uuid = DeviceIdUtils.getAndroidId(activity);
			String uid = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
			String hfqd = DeviceInfo.brand;
			String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest r2 = new HttpRequest();
			r2.fetch(
					"http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(uid) + "&uid=" + uuid + "&time=" + time + "&sb=" + hfqd);
			r2.setFirstSuccessListener(new LoginResultCallback(this, con));
			con.setTaskListener(new DelayedStep(this, con));
			con.setMessageListener(new ConfirmRestartListener(this));
		}
	}
}
