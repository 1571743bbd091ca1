package com.Cynevia.Baiz;

import android.net.Uri;

class TamperCheck implements ResumeListener {
    final JiaosActivity activity;
    TamperCheck(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        BackgroundTask threadRef = new BackgroundTask();

        String 数据加载=FileUtil.readText(activity.getDataPath() + ("/type.db"));
        String 数据效验=FileUtil.readText(activity.getDataPath() + ("/KeyTimes.txt"));

        String password="SAVE_KEY_16CHARS";
        String md5=CryptoUtils.decrypt(数据效验,password);
        if (!数据加载.equals(md5)) {
            activity.showAlert("禁止修改游戏数据");
            String 设备号 = DeviceIdUtils.getAndroidId(activity);
            String user = FileUtil.readText(activity.getDataPath() + ("/userlog.ini"));
            String sb = DeviceInfo.brand;
            String Date日期 = TimeUtils.formatTime("yyyy-MM-dd H:m:s");

            HttpRequest HttpRequest1 = new HttpRequest();
            HttpRequest1.fetch("http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(user) + "&uid=" + 设备号 + "&time=" + Date日期 + "&sb=" + sb);

            HttpRequest1.setFirstSuccessListener(new ServerResponseCallback(this, threadRef));

            threadRef.setTaskListener(new DelayThenNotify(this, threadRef));

            threadRef.setMessageListener(new ExitOnMessage(this));
        }



    }
}
