/*
 * Drawing strategy that fills a rounded rectangle on a canvas, given its bounds, corner radius and
 * paint.
 */
package com.Cynevia.Baiz;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Fills a rounded rectangle; RoundRectDrawable uses one painter for every card.
 */
interface CornerPainter {
    void drawCorner(Canvas canvas, RectF rectF, float radius, Paint paint);
}
