/*
 * Supplies a plain RelativeLayout as the component's view; all other behaviour comes from
 * BaseView.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Container backed by a RelativeLayout; children place themselves with addRule and layoutBelow.
 */
public class RelativeLayoutComponent extends BaseView {
    public RelativeLayoutComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // A new layout on every call, built on the component's context.
        return new RelativeLayout(getContext());
    }
}
