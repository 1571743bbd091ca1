/*
 * Position-only callback that grids and lists use for item selection.
 */
package com.Cynevia.Baiz;

/**
 * Callback for a selection, given the chosen position.
 */
public interface IndexSelectListener {
	void onIndexSelected(int pos);
}
