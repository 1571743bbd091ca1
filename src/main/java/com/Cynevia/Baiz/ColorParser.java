/*
 * Static helper that passes a color string to Color.parseColor and returns the packed int color.
 */
package com.Cynevia.Baiz;

import android.graphics.Color;

public class ColorParser{
	public static int parseColor(String color){
    	return Color.parseColor(color);
    }
}
