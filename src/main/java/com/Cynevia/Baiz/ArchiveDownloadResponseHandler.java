/*
 * Checks the server's download count and then the selected name. If both pass, it streams the
 * archive into the data directory through downloadRequest, and ArchiveDownloadDoneListener handles
 * completion.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class ArchiveDownloadResponseHandler implements TextCallback 
{
    final ArchiveDownloadClickTask outer;
    final HttpRequest downloadRequest;
    final HttpRequest closeRequest;
    ArchiveDownloadResponseHandler(ArchiveDownloadClickTask outer, HttpRequest downloadRequest, HttpRequest closeRequest)
    {
        this.outer = outer;
        this.downloadRequest = downloadRequest;
        this.closeRequest = closeRequest;
    }

    @Override
    public void onResult(String content, String statusCode)
    {
        // 检查下载次数是否已达上限
        if (NumberParser.toInt(content) >= 3)
        {
            // A count of 3 or more blocks the download, matching the /3 limit shown elsewhere. A
            // reply of 2 lets it proceed.
            outer.outer.activity.showToast("次数已达上限");
        

        }
        // 未达上限则允许下载
        else if (!isPlainFileName(outer.outer.activity.selectedArchive))
        {
            outer.outer.activity.showToast("存档名称无效");
        }
        else
        {
        	// The user is read again from userlog.ini, and this value is the one handed to the
        	// done listener.
        	String user = FileUtil.readText(outer.outer.activity.getDataPath() + "/userlog.ini");
			String toPath = outer.outer.activity.getDataPath() + "/" + outer.outer.activity.selectedArchive;
            String url = "http://203.0.113.10/RegGame/userLodi/" + Uri.encode(user) + "/存档/" + Uri.encode(outer.outer.activity.selectedArchive);
            downloadRequest.fetchToFile(url, toPath);

            // 下载完成后更新标记
            downloadRequest.setDownloadListener(new ArchiveDownloadDoneListener(this, user));
        }
    }

    /**
     * Rejects null, empty, "." and "..", and any name with a slash or backslash, so toPath stays
     * directly in the data directory.
     */
    private static boolean isPlainFileName(String name)
    {
        return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\")
                && !name.equals(".") && !name.equals("..");
    }
}
