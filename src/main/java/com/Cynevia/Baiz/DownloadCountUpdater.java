/*
 * Shows the server's reply as is, as the download count out of 3, the limit the download handler
 * enforces.
 */
package com.Cynevia.Baiz;

class DownloadCountUpdater implements TextCallback 
{

    final YuncdActivity activity;

    DownloadCountUpdater(YuncdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(String content, String statusCode)
    {
        activity.downloadCountText.setText("下载次数：" + content + "/3");
    }
}
