/*
 * Takes a row position and returns the container that holds that row's views.
 */
package com.Cynevia.Baiz;

/**
 * Builds the container for the row at the given index. The adapter shows its first component.
 */
public interface RowViewFactory {
    ComponentContainer createView(int index);
}
