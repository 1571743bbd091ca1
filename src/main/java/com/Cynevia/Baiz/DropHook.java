/*
 * Static no-op entry point; callers invoke run without an instance, and it returns at once.
 */
package com.Cynevia.Baiz;

/**
 * Hook that ZhandjmActivity.rollLoot calls after inserting a left-ring drop. Nothing in the game
 * reads a result or an effect of it, so it does nothing.
 */
public class DropHook {

    public static void run() {
    }
}
