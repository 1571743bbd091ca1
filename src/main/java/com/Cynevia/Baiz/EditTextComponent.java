/*
 * Text-input component that reuses the label setters on an EditText. It adds hint, single-line and
 * input-type settings. The single-line flag is remembered because setInputType adjusts the type
 * with it.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/**
 * Text input backed by an EditText; text, size, colour and weight work as on a label.
 */
public class EditTextComponent extends LabelView {
    /**
     * Starts false, so until setSingleLine(true) is called setInputType adds the multi-line flag
     * to text input.
     */
    private boolean singleLine;

    public EditTextComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new EditText(getContext());
    }

    private EditText editText() {
        return (EditText) getView();
    }

    public void setHint(String hint) {
        editText().setHint(hint);
    }

    public void setHintColor(String color) {
        editText().setHintTextColor(ColorParser.parseColor(color));
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        editText().setSingleLine(singleLine);
    }

    /** An android InputType class (1-4) is used as given; any other code means plain text. */
    public void setInputType(int type) {
        int typeClass = type & InputType.TYPE_MASK_CLASS;
        // For example, a code of 2 keeps the number class, while 0 or 5 falls outside 1 to 4 and
        // becomes plain text. Only the class bits are checked, so flag bits on a valid class pass
        // through unchanged.
        if (typeClass < InputType.TYPE_CLASS_TEXT || typeClass > InputType.TYPE_CLASS_DATETIME) {
            type = InputType.TYPE_CLASS_TEXT;
        }
        // Keeps the line mode set by setSingleLine, which setInputType would otherwise reset.
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT && !singleLine) {
            // For example, a code of 1 with singleLine false becomes plain text plus the
            // multi-line flag. For the flag to be applied, setSingleLine must come before
            // setInputType.
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        editText().setInputType(type);
    }
}
