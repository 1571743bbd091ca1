/*
 * Thin HashMap wrapper: reset and putEntry only call clear and put, so a duplicate key replaces
 * the old entry.
 */
package com.Cynevia.Baiz;

import java.util.HashMap;

/**
 * Registry map from a name to its entry. The registries reset it and then fill it again.
 */
public class ResettableMap extends HashMap<String, Object> {

    public void reset() {
        clear();
    }

    public void putEntry(String key, Object value) {
        put(key, value);
    }
}
