/*
 * On every resume, compares type.db with the decrypted contents of KeyTimes.txt, and a mismatch is
 * treated as edited save data. On a mismatch it shows an alert and sends the user log, device id,
 * time and brand over HTTP. ServerResponseCallback then starts the task, DelayThenNotify posts
 * message 1 after a second, and ExitOnMessage receives it.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class TamperCheck implements ResumeListener {
    final JiaosActivity activity;
    TamperCheck(JiaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        // A task is created on every resume but is only started by ServerResponseCallback after a
        // reply without 404.
        BackgroundTask task = new BackgroundTask();

        String keyFile=FileUtil.readText(activity.getDataPath() + ("/type.db"));
        String keyTimes=FileUtil.readText(activity.getDataPath() + ("/KeyTimes.txt"));

        String password="SAVE_KEY_16CHARS";
        String expectedHash=CryptoUtils.decrypt(keyTimes,password);
        if (!keyFile.equals(expectedHash)) {
            activity.showAlert("禁止修改游戏数据");
            String deviceId = DeviceIdUtils.getAndroidId(activity);
            String userLog = FileUtil.readText(activity.getDataPath() + ("/userlog.ini"));
            String brand = DeviceInfo.brand;
            String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");

            HttpRequest request = new HttpRequest();
            // Only the user log is URI-encoded; the device id, time and brand are appended as they
            // are.
            request.fetch("http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(userLog) + "&uid=" + deviceId + "&time=" + currentTime + "&sb=" + brand);

            request.setFirstSuccessListener(new ServerResponseCallback(this, task));

            task.setTaskListener(new DelayThenNotify(this, task));

            task.setMessageListener(new ExitOnMessage(this));
        }



    }
}
