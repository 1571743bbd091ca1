package com.Cynevia.Baiz;

class MeirrwTamperCheckTask implements StartupCallback {
    final MeirrwActivity activity;

    MeirrwTamperCheckTask(MeirrwActivity meirrwActivity) {
        this.activity = meirrwActivity;
    }

    @Override
    public void onResume() {
        CallbackChain callbackChain = new CallbackChain();
        if (!FileUtil.hashOf(this.activity.getDeviceId() + "/type.db").equals(CryptoUtils.decrypt(FileUtil.readText(this.activity.getDeviceId() + "/KeyTimes.txt"), "KEY_PLACEHOLDER1"))) {
            this.activity.showAlert((Object) "禁止修改游戏数据");
            String uid = DeviceIdUtils.getId(this.activity);
            String user = FileUtil.readText(this.activity.getDeviceId() + "/userlog.ini");
            String deviceInfo = AppConfig.deviceInfo;
            String time = TimeUtils.now("yyyy-MM-dd H:m:s");
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.fetch("http://203.0.113.10/RegGame/get.php?user=" + user + "&uid=" + uid + "&time=" + time + "&sb=" + deviceInfo);
            httpRequest.setFirstSuccessListener(new MeirrwTamperResponseHandler(this, callbackChain));
            callbackChain.setTaskListener(new MeirrwTamperRetryTask(this, callbackChain));
            callbackChain.setMessageListener(new MeirrwTamperRestartListener(this));
        }
    }
}
