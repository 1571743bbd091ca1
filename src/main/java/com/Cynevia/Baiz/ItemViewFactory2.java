package com.Cynevia.Baiz;

/**
 * Builds the container for the row at the given index. The adapter shows its first component.
 */
public interface ItemViewFactory2 {
    ComponentContainer createView(int index);
}
