/*
 * Holds no state; clear is a one-step static call that resets DataCache.skillPool.
 */
package com.Cynevia.Baiz;

public class CacheCleaner {

    /**
     * Empties the shared skill cache when the battle screen is left. Battle changes these Skill
     * objects; every screen that reads the pool fills it again on entry with registerSkills.
     */
    public static void clear() {
        DataCache.skillPool.reset();
    }
}
