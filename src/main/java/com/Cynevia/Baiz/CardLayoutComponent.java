/*
 * A container component whose view is a CardFrame drawn by one shared CardViewLollipopImpl.
 * createView makes the frame and has the impl set it up white, with radius 0 and the 2dp value
 * passed as both elevation arguments. Later colour and radius changes go through the same impl.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Card container: a FrameLayout with a rounded, shadowed RoundRectDrawable background.
 */
public class CardLayoutComponent extends BaseView {
    /**
     * One static impl serves every card; initializeStatics runs once, when the class loads.
     */
    private static final CardViewImpl IMPL = new CardViewLollipopImpl();

    static {
        IMPL.initializeStatics();
    }

    public CardLayoutComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        CardFrame card = new CardFrame(getContext());
        float elevation = dpToPx(2);
        IMPL.initialize(card, getContext(), Color.WHITE, 0, elevation, elevation);
        return card;
    }

    private CardFrame card() {
        // The cast holds because createView always returns a CardFrame.
        return (CardFrame) getView();
    }

    /** Card colour; the background stays the card drawable. */
    @Override
    public void setBackgroundColor(String color) {
        IMPL.setBackgroundColor(card(), ColorParser.parseColor(color));
    }

    public void setRadius(int radius) {
        IMPL.setRadius(card(), radius);
    }

    /** The card view; getBackground and setBackgroundDrawable come from View. */
    static class CardFrame extends FrameLayout implements CardContainer {
        CardFrame(Context context) {
            super(context);
        }

        // Content is always kept clear of the rounded corners, inside the shadow.
        @Override
        public boolean getPreventCornerOverlap() {
            return true;
        }

        @Override
        public boolean getUseCompatPadding() {
            return true;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            // Shadow padding becomes ordinary padding, so child content sits inside the shadow
            // inset.
            setPadding(left, top, right, bottom);
        }
    }
}
