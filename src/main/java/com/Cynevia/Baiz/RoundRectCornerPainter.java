/*
 * Draws the card shape as a single rounded rectangle with equal x and y radii; the Lollipop
 * implementation installs it as the shared painter.
 */
package com.Cynevia.Baiz;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class RoundRectCornerPainter implements CornerPainter {
    final CardViewLollipopImpl owner;

    RoundRectCornerPainter(CardViewLollipopImpl cardViewLollipopImpl) {
        this.owner = cardViewLollipopImpl;
    }

    @Override // com.Cynevia.Baiz.CornerPainter
    public void drawCorner(Canvas canvas, RectF rectF, float radius, Paint paint) {
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
}
