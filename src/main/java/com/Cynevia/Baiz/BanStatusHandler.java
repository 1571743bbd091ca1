/*
 * Handles the reply to the account status request sent by LicenseVerifyHandler, reaching
 * MainActivity through the parent chain to either enter the game or show a ban notice.
 */
package com.Cynevia.Baiz;

class BanStatusHandler implements TextCallback {
    final LicenseVerifyHandler parent;

    BanStatusHandler(LicenseVerifyHandler licenseVerifyHandler) {
        this.parent = licenseVerifyHandler;
    }

    @Override
    public void onResult(String response, String detail) {
        // These are substring checks: a reply containing both codes takes the 402 branch, and one
        // with neither does nothing.
        if (response.contains("402")) {
            this.parent.parent.task.activity.showToast("欢迎回来");
            this.parent.parent.task.activity.openActivity(new ZhujmActivity());
            this.parent.parent.task.activity.closeActivity();
        } else if (response.contains("405")) {
            this.parent.parent.task.activity.showTitledAlert("游戏检测", "系统检测到您使用了修改器\n该账号已被永久封禁\n误封请联系：1000000001");
        }
    }
}
