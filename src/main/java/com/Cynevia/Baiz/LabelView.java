/*
 * Wraps a TextView so a label can be filled with plain or HTML text and styled by colour string,
 * size, weight and line spacing. Each setter casts the view that createView made.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Text label backed by a TextView.
 */
public class LabelView extends ChildView {
    public LabelView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new TextView(getContext());
    }

    private TextView textView() {
        return (TextView) getView();
    }

    public void setText(String text) {
        textView().setText(text);
    }

    public String getText() {
        // Returns only the characters shown, so HTML tags passed to setHtml are not in the result.
        return textView().getText().toString();
    }

    /** Shows the text as HTML (font colours, line breaks). */
    public void setHtml(String html) {
        textView().setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Size in sp. */
    public void setTextSize(int size) {
        textView().setTextSize(size);
    }

    public void setTextColor(String color) {
        // ColorParser turns the colour text into the int colour that TextView needs.
        textView().setTextColor(ColorParser.parseColor(color));
    }

    public void setBold(boolean bold) {
        // This replaces the whole typeface with a default one, so any custom font set earlier is
        // lost.
        textView().setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** Extra space between lines, in pixels. */
    public void setLineSpacing(int spacing) {
        textView().setLineSpacing(spacing, 1.0f);
    }
}
