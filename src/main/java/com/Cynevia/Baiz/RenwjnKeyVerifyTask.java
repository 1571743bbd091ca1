/*
 * Runs on each resume and compares the content of type.db with a decryption of KeyTimes.txt, for
 * RenwjnActivity. On a mismatch it shows an alert, sends an HTTP request with the user log, device
 * id, time and brand, and wires the Renwjn callbacks onto a shared BackgroundTask. The response
 * callback starts that task unless the body contains "404". The task then sleeps one second and
 * sends message 1, and the message listener exits on 1.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class RenwjnKeyVerifyTask implements ResumeListener {
    final RenwjnActivity activity;

    RenwjnKeyVerifyTask(RenwjnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        final BackgroundTask task = new BackgroundTask();
        // Compares the type.db content against the decrypted KeyTimes.txt; when they match,
        // nothing else happens.
        String keyFile = FileUtil.readText(activity.getDataPath() + "/type.db");
        String expectedHash = CryptoUtils.decrypt(FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS");
        // Saved data no longer matches its stored copy: report it and exit
        if (!keyFile.equals(expectedHash)) {
            activity.showAlert("\u7981\u6b62\u4fee\u6539\u6e38\u620f\u6570\u636e");
            String deviceId = DeviceIdUtils.getAndroidId(activity);
            String userLog = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
            String brand = DeviceInfo.brand;
            String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
            HttpRequest request = new HttpRequest();
            request.fetch("http://203.0.113.10/RegGame/get.php?user=" + Uri.encode(userLog) + "&uid=" + deviceId + "&time=" + currentTime + "&sb=" + brand);
            request.setFirstSuccessListener(new RenwjnVerifyResponseCallback(this, task));
            task.setTaskListener(new RenwjnVerifyRetryCallback(this, task));
            task.setMessageListener(new RenwjnVerifyRestartCallback(this));
        }
    }
}
