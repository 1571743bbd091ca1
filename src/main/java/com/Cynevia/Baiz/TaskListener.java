/*
 * Single abstract method, so a lambda can serve as the work.
 */
package com.Cynevia.Baiz;

/**
 * Work of a BackgroundTask, run on its worker thread.
 */
public interface TaskListener {
    void onTask();
}
