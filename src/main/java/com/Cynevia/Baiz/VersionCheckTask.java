/*
 * Starts the startup check chain on click: decrypts the locally stored version from logbbh.ini,
 * fetches the server version and hands both to VersionResponseHandler.
 */
package com.Cynevia.Baiz;

class VersionCheckTask implements ClickAction {
    final MainActivity activity;

    VersionCheckTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick() {
        HttpRequest httpRequest = new HttpRequest();
        // Passed along unstarted; VersionResponseHandler starts it only when the versions differ.
        BackgroundTask callbackChain = new BackgroundTask();
        String localVersion = CryptoUtils.decrypt(FileUtil.readText(this.activity.getDataPath() + "/logbbh.ini"), "yzcs2022");
        httpRequest.fetch("http://203.0.113.10/Gamelog1/bbh.txt");
        httpRequest.setFirstSuccessListener(new VersionResponseHandler(this, localVersion, callbackChain));
    }
}
