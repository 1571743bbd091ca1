package com.Cynevia.Baiz;

/**
 * Receives the outcome of a request: the response body first, then the status as text.
 */
public interface TextCallback {
    void onResult(String body, String statusCode);
    
    
}
