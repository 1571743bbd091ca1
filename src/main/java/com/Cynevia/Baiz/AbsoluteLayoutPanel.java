/*
 * Wraps an Android AbsoluteLayout as a BaseView panel. getContainer, getContentView and getLayout
 * all resolve to the container BaseView holds, cast to AbsoluteLayout. addChild places a
 * ChildView's view in that layout, then attaches it, refreshes it and reports it through
 * onChildAdded.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class AbsoluteLayoutPanel extends BaseView{
    public AbsoluteLayoutPanel(Context context) {
    super(context);
    }
    
    @Override
    public ViewGroup getContainer() {
        return getLayout();
    }

    @Override
    public View getContentView() {
        return getLayout();
    }

    @Override
    public View createView() {
        return new AbsoluteLayout(getContext());
    }

    @Override
    public void addChild(LayoutChild child) {
        // LayoutChild values that are not ChildView are ignored without error.
        if (child instanceof ChildView) {
            ChildView childView = (ChildView) child;
            getLayout().addView(childView.getView());
            childView.attachView();
            childView.refreshLayout();
            onChildAdded(childView);
        }
    }

    public AbsoluteLayout getLayout() {
        // Calls super.getContainer rather than getContainer, because the overridden getContainer
        // calls back into this method and would recurse forever.
        return (AbsoluteLayout) super.getContainer();
    }
}
