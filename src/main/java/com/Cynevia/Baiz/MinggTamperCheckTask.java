/*
 * Runs on each MinggActivity resume and compares type.db with KeyTimes.txt after decryption. A
 * mismatch shows a warning alert and sends the user name from userlog.ini, the Android ID, the
 * formatted time and the brand to the report endpoint. It then prepares a BackgroundTask, with its
 * task and message listeners, for MinggTamperResponseHandler to start.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class MinggTamperCheckTask implements ResumeListener {
    final MinggActivity activity;

    MinggTamperCheckTask(MinggActivity minggActivity) {
        this.activity = minggActivity;
    }

    @Override
    public void onResume() {
        // One instance per resume, shared by the response handler and both listeners when the
        // check fails.
        BackgroundTask callbackChain = new BackgroundTask();
        // Any difference between type.db and the decrypted KeyTimes.txt counts as tampering.
        if (!FileUtil.readText(this.activity.getDataPath() + "/type.db").equals(CryptoUtils.decrypt(FileUtil.readText(this.activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS"))) {
            this.activity.showAlert("禁止修改游戏数据");
            String uid = DeviceIdUtils.getAndroidId(this.activity);
            String user = FileUtil.readText(this.activity.getDataPath() + "/userlog.ini");
            String deviceInfo = DeviceInfo.brand;
            // Unpadded hour, minute and second fields, such as 9:5:3.
            String time = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.fetch("http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(user) + "&uid=" + uid + "&time=" + time + "&sb=" + deviceInfo);
            httpRequest.setFirstSuccessListener(new MinggTamperResponseHandler(this, callbackChain));
            callbackChain.setTaskListener(new MinggTamperExitDelayTask(this, callbackChain));
            callbackChain.setMessageListener(new MinggTamperExitListener(this));
        }
    }
}
