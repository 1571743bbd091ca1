package com.Cynevia.Baiz;

/**
 * Called once a download has been written completely, with the path of the file.
 */
public interface TertiarySuccessListener {
    void onSuccess(String path);
}
