/*
 * Wraps an Android Dialog as a layout component. The component itself is an invisible placeholder,
 * while content, background and gravity go to a dialog created on first use. init drops the dialog
 * so the next call builds a new one, and show and dismiss act only when the dialog's showing state
 * calls for it.
 */
package com.Cynevia.Baiz;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Popup host: a hidden placeholder in the layout plus a dialog that shows a built layout.
 * Background colour and gravity apply to the dialog window.
 */
public class PopupView extends ChildView {
    private Dialog dialog;

    public PopupView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View placeholder = new View(getContext());
        placeholder.setVisibility(View.GONE);
        return placeholder;
    }

    /**
     * Lazily creates the dialog; the title bar is removed before any content is set.
     */
    private Dialog dialog() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    /** Closes any previous dialog and starts a fresh one. */
    public void init() {
        dismiss();
        dialog = null;
    }

    /** Shows the root (first component) of the layout; replaces the content of a showing dialog. */
    public void setContent(ComponentContainer tree) {
        View content = tree.getFirstComponent().getView();
        // An Android view may have only one parent, so it is detached before it goes into the
        // dialog.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        dialog().setContentView(content);
    }

    @Override
    public void setBackgroundColor(String color) {
        dialog().getWindow().setBackgroundDrawable(new ColorDrawable(ColorParser.parseColor(color)));
    }

    @Override
    public void setGravity(int gravity) {
        dialog().getWindow().setGravity(gravity);
    }

    public void show() {
        if (!dialog().isShowing()) {
            dialog.show();
        }
    }

    public void show(int gravity) {
        setGravity(gravity);
        show();
    }

    /**
     * Never creates a dialog; with none, or a hidden one, it does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
