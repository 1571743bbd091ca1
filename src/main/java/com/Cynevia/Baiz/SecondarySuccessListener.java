package com.Cynevia.Baiz;

/**
 * Receives the answer to an upload: the response body first, then the status as text.
 */
public interface SecondarySuccessListener {
    void onSuccess(String body, String statusCode);
}
