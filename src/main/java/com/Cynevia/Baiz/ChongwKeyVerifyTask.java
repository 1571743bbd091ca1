/*
 * Resume hook that compares the text of the save database with the decrypted KeyTimes.txt. On a
 * mismatch it shows an alert and sends a report built from userlog.ini, the ANDROID_ID, the
 * current time and the device brand. It then wires two callbacks to one BackgroundTask, and a
 * third to the report's response. Nothing happens when the two texts match.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

/**
 * On resume, compares the content of type.db with the decrypted KeyTimes.txt. On a mismatch it
 * sends a report and exits.
 */
class ChongwKeyVerifyTask implements ResumeListener {
    
    final ChongwActivity activity;
    
    ChongwKeyVerifyTask(ChongwActivity activity){
    this.activity=activity;
    }
    
//校验数据文件，不一致时上报并退出
@Override
	public void onResume() {
		// Created before the check so that the response callback and the retry callback share this
		// one task instance.
		BackgroundTask task = new BackgroundTask();

		String dbFile = activity.getDataPath() + "/type.db";
		String dbText = FileUtil.readText(dbFile);


		String varFile = activity.getDataPath() + "/KeyTimes.txt";
		String encryptedCopy = FileUtil.readText(varFile);
		// Text that does not decrypt under this key comes back as an empty string, so it matches
		// only if type.db also reads as empty.
		String savedCopy = CryptoUtils.decrypt(encryptedCopy, "SAVE_KEY_16CHARS");
		
if (!dbText.equals(savedCopy)) {
			
			String API = "http://203.0.113.10/RegGame/get.php?user=";
			activity.showAlert("禁止修改游戏数据");

			String deviceId = DeviceIdUtils.getAndroidId(activity);
			String userLogFile = activity.getDataPath() + "/userlog.ini";
			String userLog = FileUtil.readText(userLogFile);
			String brand =  DeviceInfo.brand;
			String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest request = new HttpRequest();
			// The report's callback starts the task. The task waits one second and sends message
			// 1, and ChongwVerifyRestartCallback exits on that message.
			request.fetch(API + Uri.encode(userLog) + "&uid=" + deviceId + "&time="+time+"&sb="+brand+"");
			request.setFirstSuccessListener(new ChongwVerifyResponseCallback(this, task));
			
			   
			// Both task listeners are set before the task can be started, since only the response
			// callback starts it.
			task.setTaskListener(new ChongwVerifyRetryCallback(this, task));
			
			task.setMessageListener(new ChongwVerifyRestartCallback(this));
		}
	}
}
