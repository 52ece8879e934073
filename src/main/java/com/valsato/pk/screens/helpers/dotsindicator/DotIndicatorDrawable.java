package com.valsato.pk.screens.helpers.dotsindicator;

import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class DotIndicatorDrawable extends GradientDrawable {
    public static final int CLASS_VERSION = 8;
    /**
     * Holds the last int passed to setColor, so the fill can be read back as a plain int.
     */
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
