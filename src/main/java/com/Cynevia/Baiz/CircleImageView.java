/*
 * Image component that keeps the image on a circular clip. It uses an outline provider recomputed
 * from the view's current size instead of a custom draw.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Asset image cropped to the largest centred circle.
 */
public class CircleImageView extends ImageWidget {
    public CircleImageView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a 200 by 120 view gives size 120, left 40 and top 0, so the oval is
                // (40, 0, 160, 120).
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without clipping to the outline, the oval would only shape the shadow and the image
        // would stay square.
        imageView.setClipToOutline(true);
        return imageView;
    }
}
