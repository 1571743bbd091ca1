package com.Cynevia.Baiz;

class IntegrityCheckTask
        implements ResumeListener {
    final GengdActivity activity;

    IntegrityCheckTask(GengdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        BackgroundTask backgroundTask = new BackgroundTask();
        // The digest of the save database must match the value stored in KeyTimes.txt
        if (!FileUtil2.fileDigest(this.activity.getDeviceId() + "/type.db").equals(
                CryptoUtils.decrypt(FileUtil2.readText(this.activity.getDeviceId() + "/KeyTimes.txt"), "YOUR_KEY_HERE"))) {
            activity.showAlert((Object) "禁止修改游戏数据");
            String androidId = DeviceUtil.getAndroidId(this.activity);
            String accountName = FileUtil2.readText(this.activity.getDeviceId() + "/userlog.ini");
            String model = DeviceInfo.model;
            String timestamp = TimeUtil.formatTime("yyyy-MM-dd H:m:s");
            FileTransferComponent request = new FileTransferComponent();
            request.fetch("http://203.0.113.10/RegGame/get.php?user=" + accountName + "&uid=" + androidId + "&time=" + timestamp + "&sb=" + model);
            request.setFirstSuccessListener(
                    new RegResultCallback(this, backgroundTask));
            backgroundTask.setTaskListener(
                    new RetryDelayTask(this, backgroundTask));
            backgroundTask.setMessageListener(
                    new RetryListener(this));
        }
    }
}
