/*
 * One-method hook for key presses that receives only the key code.
 */
package com.Cynevia.Baiz;

/**
 * Receives the back key; returns true when the press is consumed.
 */
public interface KeyDownListener {
    boolean onKeyDown(int keyCode);
}
