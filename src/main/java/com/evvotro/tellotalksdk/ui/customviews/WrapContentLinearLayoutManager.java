/*
 * A LinearLayoutManager, vertical by default from this constructor, whose child layout pass
 * catches index errors instead of crashing.
 */
package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // On such an error the pass ends after logging, and the exception does not propagate to
        // RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Swallow inconsistency crashes from adapter updates during layout
            Log.e("TAG", "Crash");
        }
    }
}
