/*
 * Builds a rounded rectangle from four quarter-circle wedges plus filling bands, reusing the
 * owner's scratch rectangle for each arc.
 */
package com.Cynevia.Baiz;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

class ShadowCornerPainter implements CornerPainter {
    final CardViewBaseImpl owner;

    ShadowCornerPainter(CardViewBaseImpl cardViewBaseImpl) {
        this.owner = cardViewBaseImpl;
    }

    @Override // com.Cynevia.Baiz.CornerPainter
    public void drawCorner(Canvas canvas, RectF rectF, float radius, Paint paint) {
        float diameter = radius * 2.0f;
        float width = (rectF.width() - diameter) - 1.0f;
        float height = (rectF.height() - diameter) - 1.0f;
        // Radii below 1 skip the corners and draw only the final rectangle; otherwise the radius
        // grows by half a pixel.
        if (radius >= 1.0f) {
            radius += 0.5f;
            this.owner.tempRect.set(-radius, -radius, radius, radius);
            int save = canvas.save();
            canvas.translate(rectF.left + radius, rectF.top + radius);
            canvas.drawArc(this.owner.tempRect, 180.0f, 90.0f, true, paint);
            // The arc spans 180 to 270 degrees, the top-left quarter, and each translate plus
            // 90-degree turn moves it to the next corner clockwise. For a 100 by 60 rect with
            // radius 10, width is 79 and the radius becomes 10.5, so the second center sits at
            // 10.5 + 79 = 89.5, which is 10.5 from the right edge.
            canvas.translate(width, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.owner.tempRect, 180.0f, 90.0f, true, paint);
            canvas.translate(height, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.owner.tempRect, 180.0f, 90.0f, true, paint);
            canvas.translate(width, 0.0f);
            canvas.rotate(90.0f);
            canvas.drawArc(this.owner.tempRect, 180.0f, 90.0f, true, paint);
            // Undoes the translations and rotations before the bands are drawn in the canvas's
            // original coordinates.
            canvas.restoreToCount(save);
            canvas.drawRect((rectF.left + radius) - 1.0f, rectF.top, (rectF.right - radius) + 1.0f, rectF.top + radius, paint);
            canvas.drawRect((rectF.left + radius) - 1.0f, (rectF.bottom - radius) + 1.0f, (rectF.right - radius) + 1.0f, rectF.bottom, paint);
        }
        // The middle band overlaps the top band by 1 and meets the bottom band exactly.
        canvas.drawRect(rectF.left, rectF.top + Math.max(0.0f, radius - 1.0f), rectF.right, (rectF.bottom - radius) + 1.0f, paint);
    }
}
