/*
 * Starts a download by asking the server for this user's download count (type=1).
 * ArchiveDownloadResponseHandler gets that count along with two new requests, which it later uses
 * to fetch the file and to notify the server.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class ArchiveDownloadClickTask implements ClickAction 
{
    final ArchiveInfoLoader outer;
    final String userId;

    ArchiveDownloadClickTask(ArchiveInfoLoader outer, String userId)
    {
        this.outer = outer;
        this.userId = userId;
    }

    @Override
    public void onClick()
    {
        HttpRequest downloadRequest = new HttpRequest();

        HttpRequest countRequest = new HttpRequest();
        HttpRequest closeRequest = new HttpRequest();

        String url = "http://203.0.113.10/RegGame/fileo.php?type=1&user=" + Uri.encode(userId);
        countRequest.fetch(url);
        countRequest.setFirstSuccessListener(new ArchiveDownloadResponseHandler(this, downloadRequest, closeRequest ));
    }
}
