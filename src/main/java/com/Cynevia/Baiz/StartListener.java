/*
 * Implement as a lambda or a small class, since the method returns nothing.
 */
package com.Cynevia.Baiz;

/**
 * Hook run on every start of the activity it is registered with.
 */
public interface StartListener {
    void onStart();
}
