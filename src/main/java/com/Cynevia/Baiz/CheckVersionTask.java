/*
 * On click, reads an encrypted file from the activity's data path and decrypts it. It then
 * requests a remote version text and registers a NameConfirmListener that carries this task and
 * the decrypted value.
 */
package com.Cynevia.Baiz;

/**
 * 联网检查版本 - 网络请求
 */
class CheckVersionTask implements ClickAction {
    final ChuangjjsActivity activity;

    CheckVersionTask(ChuangjjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        HttpRequest request = new HttpRequest();
        
        // 读取本地保存的版本文件并解密
        String deviceId = activity.getDataPath();
        String filePath = deviceId + "/logbbh.ini";
        String encryptedFingerprint = FileUtil.readText(filePath);
        String decryptedFingerprint = CryptoUtils.decrypt(encryptedFingerprint, "yzcs2022");
        
        // 请求版本信息
        String versionUrl = "http://203.0.113.10/Gamelog1/bbh.txt";
        request.fetch(versionUrl);
        // The listener is registered after fetch is called, and the decrypted value travels with
        // it rather than being kept on this task.
        request.setCallback(new NameConfirmListener(this, decryptedFingerprint));
    }
    

}
