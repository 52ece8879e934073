/*
 * LinearLayoutManager that lets scrolling be switched off per axis at runtime, for example to
 * freeze a list while keeping its layout, and that turns off predictive item animations.
 */
package com.valsato.pk.screens.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Both scroll flags default to true and can be switched at runtime through the setters;
 * canScrollHorizontally() and canScrollVertically() report them.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean horizontalScrollEnabled = true;
    private boolean verticalScrollEnabled = true;

    public boolean isHorizontalScrollEnabled() {
        return horizontalScrollEnabled;
    }

    public void setHorizontalScrollEnabled(boolean horizontalScrollEnabled) {
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    public boolean isVerticalScrollEnabled() {
        return verticalScrollEnabled;
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // RecyclerView asks this before scrolling, so a false flag stops both touch scrolling and
        // programmatic scrolling on that axis.
        return isHorizontalScrollEnabled();
    }

    @Override
    public boolean canScrollVertically() {
        return isVerticalScrollEnabled();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
