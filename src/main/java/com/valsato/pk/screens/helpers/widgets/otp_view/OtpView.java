/*
 * An edit text set up for a numeric code: every constructor runs init, which sets number input, a
 * single line and a four-character length filter.
 */
package com.valsato.pk.screens.helpers.widgets.otp_view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A single-line field for a verification code: digits only, at most ITEM_COUNT of them.
 */
public class OtpView extends AppCompatEditText {

    public static final int ITEM_COUNT = 4;

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        // Typed or pasted text is cut at ITEM_COUNT characters. setFilters replaces any filters
        // given in the layout.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }
}
