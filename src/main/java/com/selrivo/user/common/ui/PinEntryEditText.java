/*
 * Behaves as a plain AppCompatEditText; the three constructors only forward their arguments.
 */
package com.selrivo.user.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The edit text one-time codes and passcodes are typed into. */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
