/*
 * Gives RecyclerView items a fixed spacing on their leading sides, and only the last item, column
 * or row also gets it on the trailing side, so gaps never double up. The layout mode is either
 * passed in or, when it is -1, picked from the layout manager on the first offset request and then
 * kept.
 */
package com.valsato.pk.screens.helpers.recyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView itemDecoration to apply spacing between items. Works with horizontal, vertical
 * and grid layouts.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;
    public static final int MODE_GRID = 2;
    private final int spacing;
    private int displayMode;


    public SpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    public SpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }


    private int resolveDisplayMode(RecyclerView.LayoutManager layoutManager) {
        // Grid is checked first because a horizontal GridLayoutManager would also pass the
        // horizontal-scroll test.
        if (layoutManager instanceof GridLayoutManager) {
            return MODE_GRID;
        } else if (layoutManager.canScrollHorizontally()) {
            return MODE_HORIZONTAL;
        } else {
            return MODE_VERTICAL;
        }
    }

    private void computeOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position,
                                int totalCount) {
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(layoutManager);
        }
        switch (displayMode) {
            case MODE_GRID:
                // In grid mode with a non-grid layout manager, outRect is left untouched.
                if (layoutManager instanceof GridLayoutManager) {
                    final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                    final int columns = grid.getSpanCount();
                    // Rows are rounded up so a partial last row still counts: 7 items in 3 columns
                    // give 2 + 1 = 3 rows, and position 6 (row 6 / 3 = 2) gets the bottom spacing.
                    int rows = totalCount / columns;
                    // Compensate for rows space
                    if (totalCount % columns != 0) {
                        // partial last row
                        rows = rows + 1;
                    }
                    outRect.left = spacing;
                    outRect.right = (position % columns == columns - 1) ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = position / columns == rows - 1 ? spacing : 0;
                }
                break;
            case MODE_HORIZONTAL:
                outRect.left = spacing;
                // Only the last item also gets right spacing, which closes the row.
                outRect.right = (position == totalCount - 1) ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            case MODE_VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = (position == totalCount - 1) ? spacing : 0;
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildViewHolder(view).getAdapterPosition();
        final int totalCount = state.getItemCount();
        computeOffsets(outRect, parent.getLayoutManager(), position, totalCount);
    }


}
