/*
 * Adds spacing around RecyclerView items so the gaps between neighbours match the margin at the
 * list's outer borders. getItemOffsets reads the orientation and span count from the layout
 * manager and finds each item's span index and size. It passes them to applyOffsets, which gives
 * every side half the spacing and raises a side to the full spacing when the matching edge test
 * says the item touches that border. In vertical lists spans run left to right and rows run top to
 * bottom; horizontal lists swap the two roles.
 */
package com.valsato.pk.screens.helpers.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SPAN_SIZE = 1;
    private int spacing;
    /**
     * Integer half of spacing: spacing 16 gives 8 + 8 = 16 between neighbours and 16 at the
     * borders, while an odd 15 gives 7 + 7 = 14 between them.
     */
    private int halfSpacing;
    /**
     * -1 means not read yet; getItemOffsets fills this and spanCount once and keeps them, so a
     * later change to the layout manager is not picked up.
     */
    private int orientation = -1;
    private int spanCount = -1;

    public GridSpacingItemDecoration(Context context, @DimenRes int spacingDimen) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingDimen);
        this.halfSpacing = spacing / 2;
    }

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.halfSpacing = spacing / 2;
    }

    /**
     * Fixes the span count instead of reading it from the layout manager.
     */
    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this(spacing);
        this.spanCount = spanCount;
    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass and would
     * otherwise get span 0. The staggered modulo is only an estimate, which getItemOffsets
     * replaces with the view's assigned span.
     */
    protected int getSpanIndex(RecyclerView parent, int flatPosition) {
        RecyclerView.LayoutManager layoutParams = parent.getLayoutManager();
        if (layoutParams instanceof GridLayoutManager) {
            GridLayoutManager layoutParam = (GridLayoutManager) layoutParams;
            return layoutParam.getSpanSizeLookup().getSpanIndex(flatPosition, spanCount);
        } else if (layoutParams instanceof StaggeredGridLayoutManager) {
            return flatPosition % spanCount;
        } else if (layoutParams instanceof LinearLayoutManager) {
            return 0;
        } else {
            return -1;
        }
    }

    protected int getSpanSize(RecyclerView parent, int flatPosition) {
        RecyclerView.LayoutManager layoutParams = parent.getLayoutManager();
        if (layoutParams instanceof GridLayoutManager) {
            GridLayoutManager layoutParam = (GridLayoutManager) layoutParams;
            return layoutParam.getSpanSizeLookup().getSpanSize(flatPosition);
        } else if (layoutParams instanceof StaggeredGridLayoutManager) {
            return DEFAULT_SPAN_SIZE;
        } else if (layoutParams instanceof LinearLayoutManager) {
            return DEFAULT_SPAN_SIZE;
        } else {
            return -1;
        }
    }

    protected int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutParams = parent.getLayoutManager();

        if (layoutParams instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) layoutParams;
            return layoutManager.getOrientation();
        } else if (layoutParams instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) layoutParams;
            return layoutManager.getOrientation();
        } else if (layoutParams instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) layoutParams;
            return layoutManager.getOrientation();
        } else {
            return LinearLayoutManager.VERTICAL;
        }
    }

    /**
     * A linear list counts as a grid of one span; -1 marks an unknown manager.
     */
    protected int getSpanCount(RecyclerView parent) {
        int spanCount;
        RecyclerView.LayoutManager layoutParams = parent.getLayoutManager();
        if (layoutParams instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutParams).getSpanCount();
        } else if (layoutParams instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutParams).getSpanCount();
        } else if (layoutParams instanceof LinearLayoutManager) {
            spanCount = 1;
        } else {
            spanCount = -1;
        }
        return spanCount;
    }

    /**
     * In horizontal lists the bottom edge is the last span: with spanCount 3, an item at spanIndex
     * 1 with spanSize 2 reaches 3 and qualifies.
     */
    protected boolean isBottomEdge(RecyclerView parent, int itemCount, int flatPosition, int spanSize, int spanIndex) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            boolean isOneOfLastItems = (flatPosition >= itemCount - spanCount);
            return isLastRow(isOneOfLastItems, parent, itemCount, flatPosition, spanIndex);
        } else {
            return ((spanIndex + spanSize) == spanCount); // Only span that reaches last column is edge
        }
    }

    /**
     * @param outRect Rect to apply offsets to.
     * @param view    The child view the ItemDecoration is applying offsets to.
     * @param parent  The parent RecyclerView.
     * @param state   The current state of the RecyclerView. Do not modify.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == -1) {
            orientation = getOrientation(parent);
        }
        if (spanCount == -1) {
            spanCount = getSpanCount(parent);
        }
        int childCount = parent.getLayoutManager().getItemCount();
        int flatPosition = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position; it keeps the all-zero offsets.
        if (flatPosition == RecyclerView.NO_POSITION) return;
        int spanSize = getSpanSize(parent, flatPosition);
        int spanIndex = getSpanIndex(parent, flatPosition);
        // In staggered grids the span actually assigned to the view is used, and a full-span item
        // covers spans 0 to spanCount - 1, so it touches both side edges.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            if (staggeredParams.isFullSpan()) {
                spanIndex = 0;
                spanSize = spanCount;
            } else {
                spanIndex = staggeredParams.getSpanIndex();
            }
        }

        // Unknown layout managers leave spanCount at -1, so the offsets stay as super set them,
        // all zero, and spanCount is read again on the next call.
        if (spanCount < 1) return;

        applyOffsets(outRect, parent, childCount, flatPosition, spanSize, spanIndex);
    }

    /**
     * Returns whether the item is one of the first items and the spans up to it fit into one row.
     */
    protected boolean isFirstRow(boolean isOneOfFirstItems, RecyclerView parent, int flatPosition) {
        // Only positions below spanCount can qualify, and the span sizes of every item from 0 up
        // to this one must fit in spanCount. With spanCount 3 and sizes 2, 1, 1, position 1 sums
        // to 3 and is in the first row; position 2 sums to 4 and is not.
        if (isOneOfFirstItems) {
            int rowSpanAcc = 0;
            for (int i = flatPosition; i >= 0; i--) {
                int childSpanSize = getSpanSize(parent, i);
                rowSpanAcc += childSpanSize;
            }

            if (rowSpanAcc <= spanCount) return true;
        }

        return false;
    }

    /**
     * Sums the span sizes from this item to the end and checks that they fit into the spans from
     * this item's start onward. With 7 single-span items and spanCount 3, position 6 (spanIndex 0)
     * sums 1 <= 3 and is in the last row; position 5 (spanIndex 2) sums 2 > 1 because item 6
     * starts a new row.
     */
    protected boolean isLastRow(boolean isOneOfLastItems, RecyclerView parent, int totalItems, int flatPosition, int spanIndex) {
        if (isOneOfLastItems) {
            int rowSpanAcc = 0;
            for (int j = flatPosition; j < totalItems; j++) {
                int childSpanSize = getSpanSize(parent, j);
                rowSpanAcc += childSpanSize;
            }

            if (rowSpanAcc <= spanCount - spanIndex) return true;
        }

        return false;
    }

    /**
     * Horizontal lists scroll sideways, so the left edge is the first column of items, found with
     * the same first-row test that the vertical top edge uses.
     */
    protected boolean isLeftEdge(RecyclerView parent, int itemCount, int flatPosition, int spanSize, int spanIndex) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            return spanIndex == 0;
        } else {
            return flatPosition == 0 // First item is always left edge
                    || isFirstRow(flatPosition < spanCount, parent, flatPosition);
        }
    }

    protected boolean isRightEdge(RecyclerView parent, int itemCount, int flatPosition, int spanSize, int spanIndex) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            return (spanIndex + spanSize) == spanCount; // Only span that reaches last column is edge
        } else {
            boolean isOneOfLastItems = (flatPosition >= itemCount - spanCount);

            return isLastRow(isOneOfLastItems, parent, itemCount, flatPosition, spanIndex);
        }
    }

    protected boolean isTopEdge(RecyclerView parent, int itemCount, int flatPosition, int spanSize, int spanIndex) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            return flatPosition == 0
                    || isFirstRow(flatPosition < spanCount, parent, flatPosition);
        } else {
            return spanIndex == 0;
        }
    }

    protected void applyOffsets(Rect outRect, RecyclerView parent, int itemCount, int flatPosition, int spanSize, int spanIndex) {
        // The four edge tests are independent, so one item can get full spacing on several sides;
        // an item in a one-span vertical list, for example, gets full left and right.
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;
        if (isTopEdge(parent, itemCount, flatPosition, spanSize, spanIndex)) {
            outRect.top = spacing;
        }
        if (isLeftEdge(parent, itemCount, flatPosition, spanSize, spanIndex)) {
            outRect.left = spacing;
        }
        if (isRightEdge(parent, itemCount, flatPosition, spanSize, spanIndex)) {
            outRect.right = spacing;
        }
        if (isBottomEdge(parent, itemCount, flatPosition, spanSize, spanIndex)) {
            outRect.bottom = spacing;
        }
    }
}
