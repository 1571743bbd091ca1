/*
 * The int code lets one listener tell several kinds of message apart.
 */
package com.Cynevia.Baiz;

/**
 * Receives a BackgroundTask's sendMessage on the main thread.
 */
public interface MessageListener {
    void onMessage(int what);
}
