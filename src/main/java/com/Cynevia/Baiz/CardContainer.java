/*
 * Abstracts the card view that implementations read settings from and push a background drawable
 * and shadow padding to.
 */
package com.Cynevia.Baiz;

import android.graphics.drawable.Drawable;

interface CardContainer {
    Drawable getBackground();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setBackgroundDrawable(Drawable drawable);

    void setShadowPadding(int left, int top, int right, int bottom);
}
