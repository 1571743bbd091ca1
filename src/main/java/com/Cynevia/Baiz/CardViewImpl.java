/*
 * Declares what a card implementation does to a CardContainer: one-time static setup,
 * per-container initialization, and access to color, radius, elevation, shadow size and minimum
 * size.
 */
package com.Cynevia.Baiz;

import android.content.Context;

interface CardViewImpl {
    float getMaxElevation(CardContainer cardContainer);

    float getMinHeight(CardContainer cardContainer);

    float getMinWidth(CardContainer cardContainer);

    float getRadius(CardContainer cardContainer);

    float getShadowSize(CardContainer cardContainer);

    void initialize(CardContainer cardContainer, Context context, int color, float radius, float elevation, float maxElevation);

    /**
     * Sets process-wide state rather than per-container state; the implementations here assign the
     * shared corner painter.
     */
    void initializeStatics();

    void onCompatPaddingChanged(CardContainer cardContainer);

    void onPreventCornerOverlapChanged(CardContainer cardContainer);

    void setBackgroundColor(CardContainer cardContainer, int color);

    void setMaxElevation(CardContainer cardContainer, float maxElevation);

    void setRadius(CardContainer cardContainer, float radius);

    void setShadowSize(CardContainer cardContainer, float shadowSize);
}
