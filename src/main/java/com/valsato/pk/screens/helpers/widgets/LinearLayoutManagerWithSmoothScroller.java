/*
 * Replaces the default smooth scroll with a LinearSmoothScroller that snaps to the start edge on
 * both axes, aimed at the requested position. Layout itself is the plain LinearLayoutManager
 * behaviour.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll brings the chosen row to the top (start) of the list.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation) {
        // Not reversed: rows run from start to end.
        super(context, orientation, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller each call; the default snap moves only until the row is visible, which
        // can leave it at the bottom, while these overrides carry it to the top or left.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // The scroller searches for this adapter position and stops once it is placed at the
        // start.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
