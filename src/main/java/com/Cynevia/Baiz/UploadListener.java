/*
 * Single abstract method, so a lambda can receive the reply.
 */
package com.Cynevia.Baiz;

/**
 * Receives the answer to an upload: the response body first, then the status as text.
 */
public interface UploadListener {
    void onSuccess(String body, String statusCode);
}
