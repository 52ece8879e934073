/*
 * Button that reads its font attributes through FontTextView.applyFontAttributes after the base
 * button is built.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the font that its attributes name (see {@link FontTextView}).
 */
public class FontButton extends AppCompatButton {

    /**
     * Built from code there is no attribute set, so the inherited typeface stays.
     */
    public FontButton(Context context) {
        super(context);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontTextView.applyFontAttributes(this, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontTextView.applyFontAttributes(this, attrs);
    }
}
