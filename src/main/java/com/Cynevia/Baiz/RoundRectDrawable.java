/*
 * Draws a rounded card and an optional drop shadow through the shared cornerPainter, which must be
 * set before the first draw. Each draw rebuilds the body and shadow rectangles from the current
 * bounds, so the setters only store a value and call invalidateSelf. getPadding and the minimum
 * sizes use the same radius and maximum shadow size as draw, which keeps layout and painting in
 * step.
 */
package com.Cynevia.Baiz;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background: a rounded body inset by the maximum shadow size, with a shadow of the
 * current shadow size showing below it. The padding keeps content inside the body.
 */
class RoundRectDrawable extends Drawable {
    // Shared by every card; set by CardViewImpl.initializeStatics.
    static CornerPainter cornerPainter;

    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bodyRect = new RectF();
    private final RectF shadowRect = new RectF();
    private float radius;
    private float shadowSize;
    private float maxShadowSize;
    private boolean preventCornerOverlap = true;

    RoundRectDrawable(Resources resources, int color, float radius, float shadowSize, float maxShadowSize) {
        paint.setColor(color);
        shadowPaint.setColor(0x33000000);
        this.radius = radius;
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        bodyRect.set(bounds);
        bodyRect.inset(maxShadowSize, maxShadowSize);
        // The shadow is capped at the maximum so it never spreads past the inset reserved for it.
        // A size of 0 or less draws no shadow.
        float shadow = Math.min(shadowSize, maxShadowSize);
        if (shadow > 0) {
            shadowRect.set(bodyRect);
            // Grows the shadow by half its size on each side and moves it down by half. With a
            // shadow of 8 it reaches 4 past each side, starts level with the body's top and ends 8
            // below it.
            shadowRect.inset(-shadow / 2, -shadow / 2);
            shadowRect.offset(0, shadow / 2);
            cornerPainter.drawCorner(canvas, shadowRect, radius + shadow / 2, shadowPaint);
        }
        cornerPainter.drawCorner(canvas, bodyRect, radius, paint);
    }

    /** The shadow insets, plus the part of a corner that content must avoid when asked to. */
    @Override
    public boolean getPadding(Rect padding) {
        // The corner inset is the gap between a corner's arc and its square corner along the 45
        // degree line. With radius 10 it is about 2.93, and with a maximum shadow of 4 the padding
        // rounds up to 7 on every side.
        float cornerInset = preventCornerOverlap ? (float) ((1 - COS_45) * radius) : 0;
        int inset = (int) Math.ceil(maxShadowSize + cornerInset);
        padding.set(inset, inset, inset, inset);
        return true;
    }

    void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
        invalidateSelf();
    }

    void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    float getRadius() {
        return radius;
    }

    void setShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
        invalidateSelf();
    }

    float getShadowSize() {
        return shadowSize;
    }

    void setMaxElevation(float maxElevation) {
        maxShadowSize = maxElevation;
        invalidateSelf();
    }

    float getMaxElevation() {
        return maxShadowSize;
    }

    /** Room for two corners plus the shadow on both sides. */
    float getMinWidth() {
        return 2 * (radius + maxShadowSize);
    }

    float getMinHeight() {
        return 2 * (radius + maxShadowSize);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // The shadow keeps its base alpha of 0x33, scaled by the new alpha, so 255 restores it and
        // 0 hides it.
        shadowPaint.setAlpha(alpha * 0x33 / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
