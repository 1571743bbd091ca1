/*
 * Name-to-component index for one built layout, which row factories and activities use to find
 * views by designer name.
 */
package com.Cynevia.Baiz;

import java.util.HashMap;

/**
 * The components of one built layout, by designer name. The first one registered is the root.
 */
public class ComponentContainer {
    private final HashMap<String, ChildView> components = new HashMap<>();
    private ChildView firstComponent;

    public void addComponent(String name, ChildView component) {
        if (firstComponent == null) {
            // The root is fixed by the first call; a later component registered under the same
            // name replaces the map entry but not the root.
            firstComponent = component;
        }
        components.put(name, component);
    }

    /** Returns null if no component has that name. */
    public ChildView getComponent(String name) {
        return components.get(name);
    }

    public ChildView getFirstComponent() {
        return firstComponent;
    }
}
