/*
 * Draws integers from one shared Random.
 */
package com.Cynevia.Baiz;

import java.util.Random;

public class RandomUtils {
    private static final Random random = new Random();

    /**
     * Both bounds are inclusive; when min is greater than max the two are swapped.
     */
    public static int randomInt(int min, int max) {
        int low = Math.min(min, max);
        int high = Math.max(min, max);
        // Done in long so a full int range cannot overflow; for (5, 2), low is 2 and span 4,
        // giving 2 to 5.
        long span = (long) high - low + 1;
        return (int) (low + (long) (random.nextDouble() * span));
    }
}
