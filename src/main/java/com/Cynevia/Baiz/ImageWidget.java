/*
 * Shows an image from the app: setImage reads the named file from the assets and decodes it into
 * the ImageView that createView made.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image backed by an ImageView, showing a file from the assets.
 */
public class ImageWidget extends ChildView {
    public ImageWidget(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new ImageView(getContext());
    }

    /** Loads the named asset; a missing or unreadable file leaves the image empty. */
    public void setImage(String fileName) {
        ImageView imageView = (ImageView) getView();
        try (InputStream in = getContext().getAssets().open(fileName)) {
            // decodeStream gives null for data it cannot decode, which also clears the image. The
            // try block closes the stream in every case.
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            imageView.setImageDrawable(null);
        }
    }
}
