package com.Cynevia.Baiz;

/**
 * Called once a download has been written completely, with the path of the file.
 */
public interface DownloadListener {
    void onSuccess(String path);
}
