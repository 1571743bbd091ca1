package com.Cynevia.Baiz;

import android.net.Uri;

/**
 * On resume, compares the content of type.db with the decrypted KeyTimes.txt. On a mismatch it
 * sends a report and exits.
 */
class IntegrityCheckTask3 implements ResumeListener {
    
    final ChongwActivity activity;
    
    IntegrityCheckTask3(ChongwActivity a){
    this.activity=a;
    }
    
//校验数据文件，不一致时上报并退出
@Override
	public void onResume() {
		BackgroundTask task = new BackgroundTask();

		String dbFile = activity.getDataPath() + "/type.db";
		String str1 = FileUtil.readText(dbFile);


		String varFile = activity.getDataPath() + "/KeyTimes.txt";
		String varf = FileUtil.readText(varFile);
		String gamevar = CryptoUtils.decrypt(varf, "SAVE_KEY_16CHARS");
		
if (!str1.equals(gamevar)) {
			
			String API = "http://203.0.113.10/RegGame/get.php?user=";
			activity.showAlert("禁止修改游戏数据");

			String uid = DeviceIdUtils.getAndroidId(activity);
			String userfile = activity.getDataPath() + "/userlog.ini";
			String user = FileUtil.readText(userfile);
			String sb =  DeviceInfo.brand;
			String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
			HttpRequest file = new HttpRequest();
			// The report's callback starts the task. The task waits one second and sends message
			// 1, and ModeChangeHandler exits on that message.
			file.fetch(API + Uri.encode(user) + "&uid=" + uid + "&time="+time+"&sb="+sb+"");
			file.setFirstSuccessListener(new ResponseHandler(this, task));
			
			   
			task.setTaskListener(new DelayedStep2(this, task));
			
			task.setMessageListener(new ModeChangeHandler(this));
		}
	}
}
