package com.Cynevia.Baiz;

/**
 * Tick of a StateStore timer, run on the main thread.
 */
public interface ReadyCallback {
    void onReady();
}
