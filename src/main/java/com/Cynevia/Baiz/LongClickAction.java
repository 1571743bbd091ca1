/*
 * One-method callback run on a long press, with no arguments.
 */
package com.Cynevia.Baiz;

/**
 * Action run when a component is long-pressed.
 */
public interface LongClickAction {
    void onLongClick();
}
