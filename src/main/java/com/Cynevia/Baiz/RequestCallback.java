/*
 * Receives upload progress percentages and the final success or failure result from
 * MultipartUploadTask.
 */
package com.Cynevia.Baiz;

public interface RequestCallback {
    void onProgress(int progress);
    void onFailure(String code, String message, byte[] data);
    void onSuccess(String code, String body, byte[] data, String cookie);
}
