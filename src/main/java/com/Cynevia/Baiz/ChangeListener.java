/*
 * Callback that receives a single int index when that index changes.
 */
package com.Cynevia.Baiz;

public interface ChangeListener {
	void onIndexChanged(int index);
}
