/*
 * Single-method callback that ChildView.setOnClickListener invokes on each tap; the character
 * panel actions implement it.
 */
package com.Cynevia.Baiz;

/**
 * Action run when a component is tapped.
 */
public interface ClickAction {
    void onClick();
}
