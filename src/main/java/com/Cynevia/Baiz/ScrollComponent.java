/*
 * Holds child components in a vertically scrolling list. createView builds the ScrollView with a
 * full-width, content-height LinearLayout as its only child. getContainer and setGravity reach
 * that layout as child index 0.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView holding one vertical LinearLayout, which is the container for the children.
 */
public class ScrollComponent extends BaseView {
    public ScrollComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public ViewGroup getContainer() {
        // Relies on createView having added that layout as the first child, and on getView
        // returning the ScrollView it built.
        return (ViewGroup) ((ScrollView) getView()).getChildAt(0);
    }

    @Override
    public void setGravity(int gravity) {
        ((LinearLayout) getContainer()).setGravity(gravity);
    }
}
