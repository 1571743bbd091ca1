package com.Cynevia.Baiz;

/**
 * Callback for a selection, given the chosen position.
 */
public interface SelectListener2 {
	void onIndexSelected(int pos);
}
