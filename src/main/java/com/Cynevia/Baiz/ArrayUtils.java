/*
 * Static helper that gives an array's length without a prior null check.
 */
package com.Cynevia.Baiz;

public class ArrayUtils {

    /**
     * The number of elements; a null array counts as empty.
     */
    public static int length(Object[] array) {
        return array == null ? 0 : array.length;
    }
}
