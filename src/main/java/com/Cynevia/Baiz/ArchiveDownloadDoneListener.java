/*
 * Finishes a download once the zip is on disk. It notifies the server through closeRequest,
 * unpacks the zip into the data directory, removes the zip, resets the save flag and closes the
 * activity.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class ArchiveDownloadDoneListener implements DownloadListener 
{
    final ArchiveDownloadResponseHandler outer;
    final String userId;

    ArchiveDownloadDoneListener(ArchiveDownloadResponseHandler outer, String userId)
    {
        this.outer = outer;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String content)
    {
        outer.outer.outer.activity.showToast("存档下载成功");
        String countUrl = "http://203.0.113.10/RegGame/fileo.php?type=2&user=" + Uri.encode(userId);
        outer.closeRequest.fetch(countUrl);
        String closeUrl = "http://203.0.113.10/RegGame/file_del.php?user=" + Uri.encode(userId) + "&data=" + Uri.encode(outer.outer.outer.activity.selectedArchive);
        outer.closeRequest.fetch(closeUrl);
        
        // Unpacking has to come before the delete below, because both use the same path built from
        // selectedArchive.
        ZipUtils.unzip(outer.outer.outer.activity.getDataPath() + "/" + outer.outer.outer.activity.selectedArchive, outer.outer.outer.activity.getDataPath());
        
        FileUtil.delete(outer.outer.outer.activity.getDataPath() + "/" + outer.outer.outer.activity.selectedArchive);
        outer.outer.outer.activity.downloadDialog.dismiss();
        // The shared GameDataSaver.saved flag is reset after the data directory has been unpacked
        // into.
        GameDataSaver.saved = false;
        outer.outer.outer.activity.closeActivity();
    }
}
