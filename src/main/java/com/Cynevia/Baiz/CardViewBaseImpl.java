/*
 * Drives a card's appearance by keeping its state in a RoundRectDrawable that is set as the
 * container's background, then deriving the view's minimum size and shadow padding from that
 * drawable. initialize must run before any other per-container call, because every later method
 * casts the background back to RoundRectDrawable. Setters that can change the drawable's geometry
 * call updatePadding afterwards, while color and shadow-size changes do not. initializeStatics
 * installs the corner painter shared by all RoundRectDrawables.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class CardViewBaseImpl implements CardViewImpl {
    /**
     * Scratch rectangle that ShadowCornerPainter reuses for each corner arc, so drawing allocates
     * no RectF.
     */
    final RectF tempRect = new RectF();

    CardViewBaseImpl() {
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void initializeStatics() {
        // This is a static assignment, so the painter applies to every RoundRectDrawable, and a
        // later call, as in the Lollipop subclass, replaces it.
        RoundRectDrawable.cornerPainter = new ShadowCornerPainter(this);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void initialize(CardContainer cardContainer, Context context, int color, float radius, float elevation, float maxElevation) {
        RoundRectDrawable background = createBackground(context, color, radius, elevation, maxElevation);
        // Set before updatePadding runs, so the padding it reads already reflects the
        // corner-overlap setting.
        background.setPreventCornerOverlap(cardContainer.getPreventCornerOverlap());
        cardContainer.setBackgroundDrawable(background);
        updatePadding(cardContainer);
    }

    RoundRectDrawable createBackground(Context context, int color, float radius, float elevation, float maxElevation) {
        return new RoundRectDrawable(context.getResources(), color, radius, elevation, maxElevation);
    }

    public void updatePadding(CardContainer cardContainer) {
        Rect rect = new Rect();
        // Minimum sizes are rounded up (for example, 12.3 becomes 13), so the view is never
        // smaller than the drawable needs.
        getCardBackground(cardContainer).getPadding(rect);
        ((View) cardContainer).setMinimumHeight((int) Math.ceil(getMinHeight(cardContainer)));
        ((View) cardContainer).setMinimumWidth((int) Math.ceil(getMinWidth(cardContainer)));
        // The drawable's own padding becomes the container's shadow padding.
        cardContainer.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void onCompatPaddingChanged(CardContainer cardContainer) {
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void onPreventCornerOverlapChanged(CardContainer cardContainer) {
        // Follows the same order as initialize: the drawable is updated first, then padding is
        // recomputed from it.
        getCardBackground(cardContainer).setPreventCornerOverlap(cardContainer.getPreventCornerOverlap());
        updatePadding(cardContainer);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void setBackgroundColor(CardContainer cardContainer, int color) {
        getCardBackground(cardContainer).setColor(color);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void setRadius(CardContainer cardContainer, float radius) {
        getCardBackground(cardContainer).setRadius(radius);
        // Re-derives the minimum size and shadow padding after the radius changes.
        updatePadding(cardContainer);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public float getRadius(CardContainer cardContainer) {
        return getCardBackground(cardContainer).getRadius();
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void setShadowSize(CardContainer cardContainer, float shadowSize) {
        getCardBackground(cardContainer).setShadowSize(shadowSize);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public float getShadowSize(CardContainer cardContainer) {
        return getCardBackground(cardContainer).getShadowSize();
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public void setMaxElevation(CardContainer cardContainer, float maxElevation) {
        getCardBackground(cardContainer).setMaxElevation(maxElevation);
        updatePadding(cardContainer);
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public float getMaxElevation(CardContainer cardContainer) {
        return getCardBackground(cardContainer).getMaxElevation();
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public float getMinWidth(CardContainer cardContainer) {
        return getCardBackground(cardContainer).getMinWidth();
    }

    @Override // com.Cynevia.Baiz.CardViewImpl
    public float getMinHeight(CardContainer cardContainer) {
        return getCardBackground(cardContainer).getMinHeight();
    }

    /**
     * Precondition: initialize set the background; any other drawable makes this cast throw
     * ClassCastException.
     */
    private RoundRectDrawable getCardBackground(CardContainer cardContainer) {
        return (RoundRectDrawable) cardContainer.getBackground();
    }
}
