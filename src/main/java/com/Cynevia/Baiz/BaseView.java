/*
 * Base for components that contain others. It assumes the view built by ChildView is a ViewGroup.
 * addChild inserts a child's view into it, has the child attach and refresh its layout, then calls
 * onChildAdded for subclasses.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A component that holds other components. getContainer is the ViewGroup children go into;
 * getContentView is the outer view.
 */
public abstract class BaseView extends ChildView {
    public BaseView(Context context) {
        super(context);
    }

    public ViewGroup getContainer() {
        // Throws ClassCastException if createView returned a view that is not a ViewGroup.
        return (ViewGroup) getView();
    }

    public View getContentView() {
        return getView();
    }

    /** Only ChildView children are added; the view enters the container before its params are set. */
    public void addChild(LayoutChild child) {
        if (child instanceof ChildView) {
            ChildView childView = (ChildView) child;
            getContainer().addView(childView.getView());
            childView.attachView();
            childView.refreshLayout();
            onChildAdded(childView);
        }
    }

    /** Hook run after a child has been added; nothing to do by default. */
    protected void onChildAdded(ChildView child) {
    }
}
