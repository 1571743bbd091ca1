/*
 * Callback interface for destruction-time cleanup; an activity invokes onDestroy on each
 * registered listener.
 */
package com.Cynevia.Baiz;

/**
 * Hook run when the activity it is registered with is destroyed.
 */
public interface DestroyListener {
    void onDestroy();
}
