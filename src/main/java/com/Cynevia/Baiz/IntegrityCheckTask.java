/*
 * On resume, compares the text of type.db with the decrypted KeyTimes.txt and treats any
 * difference as modified data. On a mismatch it shows a warning and reports the account name from
 * userlog.ini, the Android id, the device model and the local time to the server. It then wires
 * the response handler, a delay task and an exit listener around one BackgroundTask.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class IntegrityCheckTask
        implements ResumeListener {
    final GengdActivity activity;

    IntegrityCheckTask(GengdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        // This is created before the check so that the same instance can be shared by the response
        // handler, the delay task and the message listener.
        BackgroundTask backgroundTask = new BackgroundTask();
        // The content of the save database must match the decrypted KeyTimes.txt
        if (!FileUtil.readText(this.activity.getDataPath() + "/type.db").equals(
                CryptoUtils.decrypt(FileUtil.readText(this.activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS"))) {
            activity.showAlert("禁止修改游戏数据");
            String androidId = DeviceIdUtils.getAndroidId(this.activity);
            String accountName = FileUtil.readText(this.activity.getDataPath() + "/userlog.ini");
            String model = DeviceInfo.model;
            String timestamp = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
            HttpRequest request = new HttpRequest();
            request.fetch("http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(accountName) + "&uid=" + androidId + "&time=" + timestamp + "&sb=" + model);
            request.setFirstSuccessListener(
                    new TamperResponseHandler(this, backgroundTask));
            backgroundTask.setTaskListener(
                    new TamperExitDelayTask(this, backgroundTask));
            backgroundTask.setMessageListener(
                    new TamperExitListener(this));
        }
    }
}
