package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An AutoCompleteTextView whose suggestions always open below it: the popup is told that the
 * visible frame reaches the bottom of the screen, so it never flips above the field.
 */
public class DownOnlyAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public DownOnlyAutoCompleteTextView(Context context) {
        super(context);
    }

    public DownOnlyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownOnlyAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void getWindowVisibleDisplayFrame(Rect outRect) {
        super.getWindowVisibleDisplayFrame(outRect);
        outRect.bottom = getResources().getDisplayMetrics().heightPixels;
    }
}
