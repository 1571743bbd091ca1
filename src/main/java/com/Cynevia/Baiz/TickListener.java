/*
 * Single abstract method, so a lambda can handle each tick.
 */
package com.Cynevia.Baiz;

/**
 * Tick of a RepeatingTimer, run on the main thread.
 */
public interface TickListener {
    void onTick();
}
