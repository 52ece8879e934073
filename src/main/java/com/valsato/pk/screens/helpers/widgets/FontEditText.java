/*
 * EditText that reads its font attributes through FontTextView.applyFontAttributes once the base
 * edit text is built.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the font that its attributes name (see {@link FontTextView}).
 */
public class FontEditText extends AppCompatEditText {

    /**
     * Built from code there is no attribute set, so the typeface is left alone.
     */
    public FontEditText(Context context) {
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontTextView.applyFontAttributes(this, attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontTextView.applyFontAttributes(this, attrs);
    }
}
