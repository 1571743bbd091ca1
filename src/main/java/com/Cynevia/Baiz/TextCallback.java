package com.Cynevia.Baiz;

/**
 * Receives the outcome of a request: the status as text and the response body.
 */
public interface TextCallback {
    void onResult(String statusCode, String body);
    
    
}
