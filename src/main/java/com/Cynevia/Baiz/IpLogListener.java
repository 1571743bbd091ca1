/*
 * Writes the text response of a request into Iplogd.txt under the data path of the activity
 * reached through the given NameConfirmListener.
 */
package com.Cynevia.Baiz;

class IpLogListener implements TextCallback {
    final NameConfirmListener listener;

    IpLogListener(NameConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String result, String statusCode) {
        FileUtil.writeText(listener.task.activity.getDataPath() + "/Iplogd.txt", result);
    }
}
