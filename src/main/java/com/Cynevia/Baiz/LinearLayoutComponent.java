/*
 * Container whose children are stacked in a single row or a single column by the LinearLayout that
 * createView makes.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Container backed by a LinearLayout.
 */
public class LinearLayoutComponent extends BaseView {
    public LinearLayoutComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // Starts horizontal, which is LinearLayout's default orientation.
        return new LinearLayout(getContext());
    }

    /** 0 horizontal, 1 vertical. */
    public void setOrientation(int orientation) {
        ((LinearLayout) getView()).setOrientation(orientation);
    }
}
