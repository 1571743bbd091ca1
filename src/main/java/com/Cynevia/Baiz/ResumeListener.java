/*
 * One abstract method, so an implementation can be a lambda.
 */
package com.Cynevia.Baiz;

/**
 * Hook run on every resume of the activity it is registered with.
 */
public interface ResumeListener {
    void onResume();
}
