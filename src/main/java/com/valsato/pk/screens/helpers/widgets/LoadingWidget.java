/*
 * A frame that adds one default ProgressBar at its own wrap size, centred by gravity, whether it
 * is built from code or from XML.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner centred in its area, shown while a list loads.
 */
public class LoadingWidget extends FrameLayout {

    public LoadingWidget(Context context) {
        super(context);
        init(context);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this once, so the spinner is the only child unless a layout adds
     * more.
     */
    private void init(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
