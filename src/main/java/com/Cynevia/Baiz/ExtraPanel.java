/*
 * Adds no behaviour of its own and builds the same hidden, gone view as InfoPanel.
 */
package com.Cynevia.Baiz;

import android.content.Context;

/**
 * Hidden placeholder in a root layout, like InfoPanel.
 */
public class ExtraPanel extends InfoPanel {
    public ExtraPanel(Context context) {
        super(context);
    }
}
