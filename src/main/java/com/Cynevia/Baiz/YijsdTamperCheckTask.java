/*
 * On each resume, compares the text of type.db in the data path with the decrypted text of
 * KeyTimes.txt. On a mismatch it shows an alert and reports the stored user id, Android id, time
 * and device brand over HTTP. It also wires a BackgroundTask whose delayed work and message
 * listener close the app. If the two texts match, nothing else happens.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class YijsdTamperCheckTask implements ResumeListener {

	final YijsdActivity activity;
	
	YijsdTamperCheckTask(YijsdActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResume()
	{
        BackgroundTask loader = new BackgroundTask();
        String dbText = FileUtil.readText(activity.getDataPath() + "/type.db");
        String keyTimes = FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt");
        if (!dbText.equals(CryptoUtils.decrypt(keyTimes, "SAVE_KEY_16CHARS"))) {
            activity.showAlert("禁止修改游戏数据");
			String deviceId = DeviceIdUtils.getAndroidId(activity);
			String userId = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
			String brand = DeviceInfo.brand;
			String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			
			HttpRequest request = new HttpRequest();
			String url = "http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(userId) + "&uid=" + deviceId + "&time=" + time + "&sb=" + brand;
			request.fetch(url);
			request.setFirstSuccessListener(new YijsdTamperResponseHandler(this, loader));
			
			// The loader runs only when YijsdTamperResponseHandler calls start, so without a reply
			// there is no timed exit.
			loader.setTaskListener(new YijsdTamperExitDelayTask(this, loader));
			loader.setMessageListener(new YijsdTamperExitListener(this));
		} 

    }
}
