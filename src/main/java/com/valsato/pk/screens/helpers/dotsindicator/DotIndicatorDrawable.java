/*
 * A GradientDrawable that records the last colour passed to setColor, so getFillColor can return
 * the current fill without reading it back from the drawable.
 */
package com.valsato.pk.screens.helpers.dotsindicator;

import android.graphics.drawable.GradientDrawable;

public final class DotIndicatorDrawable extends GradientDrawable {
    private int color;

    public final int getFillColor() {
        return this.color;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        this.color = color;
    }
}
