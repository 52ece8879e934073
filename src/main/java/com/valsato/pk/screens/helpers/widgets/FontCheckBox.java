/*
 * CheckBox that reads its font attributes through FontTextView.applyFontAttributes once the base
 * check box is built.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox in the font that its attributes name (see {@link FontTextView}).
 */
public class FontCheckBox extends AppCompatCheckBox {

    /**
     * Built from code there is no attribute set, so no font is applied.
     */
    public FontCheckBox(Context context) {
        super(context);
    }

    public FontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontTextView.applyFontAttributes(this, attrs);
    }

    public FontCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontTextView.applyFontAttributes(this, attrs);
    }
}
