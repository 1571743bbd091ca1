/*
 * Implemented by components that a parent can add: it exposes the view and the layout hooks.
 */
package com.Cynevia.Baiz;

import android.view.View;

/**
 * What a parent layout needs from a child it adds.
 */
public interface LayoutChild {
    View getView();

    void attachView();

    void refreshLayout();
}
