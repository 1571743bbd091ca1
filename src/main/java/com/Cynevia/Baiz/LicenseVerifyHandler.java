/*
 * Second stage of the startup check, run once VersionResponseHandler sees a matching version: it
 * decrypts the server reply and compares it with the app's local signature. On a match it routes
 * by which save files exist: without userlog.ini it opens account setup, without type.db it opens
 * character creation, and with both it asks the server for account status, which BanStatusHandler
 * handles.
 */
package com.Cynevia.Baiz;

class LicenseVerifyHandler implements TextCallback {
    final VersionResponseHandler parent;

    LicenseVerifyHandler(VersionResponseHandler versionResponseHandler) {
        this.parent = versionResponseHandler;
    }

    @Override
    public void onResult(String response, String detail) {
        // The reply is decrypted with a fixed key before it is compared with the signature read
        // from the running app.
        String signature = CryptoUtils.decrypt(response, "KEY_PLACEHOLDER2");
        String localSignature = this.parent.task.activity.presenter.getSignature(this.parent.task.activity);
        // decrypt gives "" for a refused reply and getSignature "" for an unsigned build: no match.
        if (signature.isEmpty() || !localSignature.equals(signature)) {
            this.parent.task.activity.showTitledAlert("游戏提示", "杜绝一切盗版游戏\n请前往Tap获取正版游戏");
        } else if (!FileUtil.exists(this.parent.task.activity.getDataPath() + "/userlog.ini")) {
            this.parent.task.activity.openActivityWithTransition(new ZhanghActivity(), 1);
            this.parent.task.activity.closeActivity();
        } else if (!FileUtil.exists(this.parent.task.activity.getDataPath() + "/type.db")) {
            this.parent.task.activity.openActivityWithTransition(new ChuangjjsActivity(), 1);
            this.parent.task.activity.closeActivity();
        } else {
            // The device's Android ID is the only identifier sent with the status request.
            String uid = DeviceIdUtils.getAndroidId(this.parent.task.activity);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.fetch("http://203.0.113.10/RegGame/visit.php?type=3&uid=" + uid);
            httpRequest.setFirstSuccessListener(new BanStatusHandler(this));
        }
    }
}
