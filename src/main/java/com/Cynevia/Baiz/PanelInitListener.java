package com.Cynevia.Baiz;

/**
 * ChenghActivity's resume check, the tamper check its sibling screens run: type.db must match the
 * decrypted KeyTimes.txt, else it reports the change and exits once the server has answered.
 */
class PanelInitListener implements ResumeListener {
    final ChenghActivity activity;

    PanelInitListener(ChenghActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
        final BackgroundTask task = new BackgroundTask();
        String keyFile = FileUtil.readText(activity.getDataPath() + "/type.db");
        String expected = CryptoUtils.decrypt(FileUtil.readText(activity.getDataPath() + "/KeyTimes.txt"), "SAVE_KEY_16CHARS");
        if (!keyFile.equals(expected)) {
            activity.showAlert((Object)"\u7981\u6b62\u4fee\u6539\u6e38\u620f\u6570\u636e");
            String deviceId = DeviceIdUtils.getAndroidId(activity);
            String userLog = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
            String brand = DeviceInfo.brand;
            String currentTime = TimeUtils.formatTime("yyyy-MM-dd H:m:s");
            HttpRequest request = new HttpRequest();
            // Exit happens only after this request succeeds with a body lacking "404".
            request.fetch("http://203.0.113.10/RegGame/get.php?user=" + userLog + "&uid=" + deviceId + "&time=" + currentTime + "&sb=" + brand);
            request.setFirstSuccessListener(new TextCallback() {
                @Override
                public void onResult(String body, String statusCode) {
                    if (body.contains("404")) {
                        activity.showToast(body);
                    } else {
                        task.start();
                    }
                }
            });
            task.setTaskListener(new TaskListener() {
                @Override
                public void onTask() {
                    // Waits 1000 ms, then posts message 1, which the listener below turns into exit.
                    BackgroundTask.sleepQuietly(1000L);
                    task.sendMessage(1);
                }
            });
            task.setMessageListener(new MessageListener() {
                @Override
                public void onMessage(int what) {
                    if (what == 1) {
                        activity.exitApplication();
                    }
                }
            });
        }
    }
}
