/*
 * Single-method callback whose implementations do their setup work in onInit.
 */
package com.Cynevia.Baiz;

/**
 * Hook run on every resume, registered through setInitListener.
 */
public interface InitListener {
    void onInit();
}
