package com.Cynevia.Baiz;

import android.content.Context;
import android.view.View;

/**
 * Hidden placeholder in a root layout.
 */
public class ExtraPanel extends ChildView {
    public ExtraPanel(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View placeholder = new View(getContext());
        placeholder.setVisibility(View.GONE);
        return placeholder;
    }
}
