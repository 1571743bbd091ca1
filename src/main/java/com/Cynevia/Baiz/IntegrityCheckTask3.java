package com.Cynevia.Baiz;

/**
 * On resume, compares the hash of type.db with a keyed hash of KeyTimes.txt. On a mismatch it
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

		String dbFile = activity.getDeviceId() + "/type.db";
		String str1 = FileUtil2.readFileHash(dbFile);


		String varFile = activity.getDeviceId() + "/KeyTimes.txt";
		String varf = FileUtil2.readFile(varFile);
		String gamevar = Hasher.hash(varf, "INTEGRITY_KEY_PLACEHOLDER");
		
if (!str1.equals(gamevar)) {
			
			String API = "http://203.0.113.10/RegGame/get.php?user=";
			activity.showAlert("禁止修改游戏数据");

			String uid = DeviceUtil.getAndroidId(activity);
			String userfile = activity.getDeviceId() + "/userlog.ini";
			String user = FileUtil2.readFile(userfile);
			String sb =  DeviceInfo.brand;
			String time = TimeUtil.formatTime("yyyy-MM-dd H:m:s");
			FileTransferComponent file = new FileTransferComponent();
			// The report's callback starts the task. The task waits one second and sends message
			// 1, and ModeChangeHandler exits on that message.
			file.fetch(API + user + "&uid=" + uid + "&time="+time+"&sb="+sb+"");
			file.setFirstSuccessListener(new ResponseHandler(this, task));
			
			   
			task.setTaskListener(new DelayedStep2(this, task));
			
			task.setMessageListener(new ModeChangeHandler(this));
		}
	}
}
