package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * LayoutManager placing items in a grid where an item may span several columns and rows:
 * - width/height ratio of a cell is constant and fixed
 * - span sizes(i.e. width and height) are provided by a {@link SpanLookup}
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Scratch rect passed to calculateItemDecorationsForChild() in measureChildWithDecorationsAndMargin and read back there; one instance serves every
     * child.
     */
    private final Rect decorInsets = new Rect();
    /**
     * Number of columns.
     */
    private int columnCount = 1;
    /**
     * Width to height ratio of a cell.
     */
    private float cellAspectRatio = 1.0f;
    /**
     * Height for a row. All rows are of the same height.
     */
    private int rowHeight;
    /**
     * Map of column boundaries; contains left boundaries of all columns.
     */
    private int[] columnOffsets;
    /**
     * First adapter position of each row; list index represents index of the row
     */
    private List<Integer> rowStarts;
    /**
     * Cell for each adapter position, rebuilt by layoutSpans on every onLayoutChildren pass and null after
     * resetState.
     */
    private SparseArray<CellSpan> itemSpans;
    /**
     * Position of the first visible cell
     */
    private int firstVisibleItem;
    /**
     * Position of the last visible cell
     */
    private int lastVisibleItem;
    private int firstVisibleRow;
    private int lastVisibleRow;
    /**
     * Deepest row any column reaches, row spans included.
     */
    private int rowCount;
    /**
     * Set by scrollToPosition so the next onLayoutChildren pass puts row 0 at firstVisibleRow rows above the top instead of
     * following the first child.
     */
    private boolean pendingScrollReset;
    private SpanLookup spanLookup;

    /**
     * Column count defaults to 1, and a missing aspect ratio makes parseAspectRatio throw.
     * spanLookup stays null here, so setSpanLookup must be called before the first layout.
     */
    @Keep
    public SpannedGridLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpannedGridLayoutManager, defStyleAttr, defStyleRes);
        columnCount = typedArray.getInt(2, 1);
        parseAspectRatio(typedArray.getString(1));
        typedArray.getInt(0, 1);
        typedArray.recycle();
        setAutoMeasureEnabled(true);
    }

    public SpannedGridLayoutManager(final SpannedGridLayoutManager.SpanLookup spanLookup, final int columnCount, final float cellAspectRatio) {
        this.spanLookup = spanLookup;
        this.columnCount = columnCount;
        this.cellAspectRatio = cellAspectRatio;
        setAutoMeasureEnabled(true);
    }

    /**
     * Adds, measures and places every item from rowStart to rowEnd. A row above firstVisibleRow is
     * inserted from child index 0, any other row from getChildCount(), so children keep adapter order. offsetY
     * is the top of row 0. Returns the covered height, or 0 when any child's lp.isItemRemoved() is true.
     */
    private int layoutRow(final int row, int offsetY, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        final int rowStart = rowStart(row);
        final int rowEnd = rowEnd(row, state);
        boolean hasGoneGone = false;
        for (int position = rowStart, index = row < firstVisibleRow ? 0 : getChildCount(); position <= rowEnd; position++, index++) {
            final View child = recycler.getViewForPosition(position);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            hasGoneGone |= lp.isItemRemoved();
            final CellSpan spans = itemSpans.get(position);
            addView(child, index);
            // Cell width is the gap between the spanned column boundaries, e.g. column 1 with
            // columnSpan 2 gets columnOffsets[3] - columnOffsets[1].
            final int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(columnOffsets[spans.column + spans.columnSpan] - columnOffsets[spans.column], View.MeasureSpec.EXACTLY, 0, lp.width, false);
            final int heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(rowHeight * spans.rowSpan, View.MeasureSpec.EXACTLY, 0, lp.height, true);
            measureChildWithDecorationsAndMargin(child, widthSpec, heightSpec);
            int childLeft = columnOffsets[spans.column] + lp.leftMargin;
            // Rows are placed absolutely from offsetY, e.g. row 4 with rowHeight 200 lands 800 px
            // below it.
            int childTop = offsetY + spans.row * rowHeight + lp.topMargin;
            layoutDecorated(child, childLeft, childTop, childLeft + getDecoratedMeasuredWidth(child), childTop + getDecoratedMeasuredHeight(child));
            // Kept on the params so findSpanSize can recover them for a position whose view type
            // is -1.
            lp.columnSpan = spans.columnSpan;
            lp.rowSpan = spans.rowSpan;
        }
        /*
        Set some status variables
         */
        if (rowStart < firstVisibleItem) {
            this.firstVisibleItem = rowStart;
            firstVisibleRow = getRowOf(rowStart);
        }
        if (rowEnd > lastVisibleItem) {
            lastVisibleItem = rowEnd;
            lastVisibleRow = getRowOf(rowEnd);
        }
        /*
        A flagged child makes the row report no consumed height.
         */
        if (hasGoneGone) {
            return 0;
        }
        /*
        Height covered by the row, including row spans.
         */
        CellSpan firstCellSpan = itemSpans.get(rowStart);
        CellSpan lastCellSpan = itemSpans.get(rowEnd);
        // Only the last cell's span counts, e.g. first and last cell both in row 3, last with
        // rowSpan 2, gives 2 * rowHeight.
        final int height = (lastCellSpan.row + lastCellSpan.rowSpan - firstCellSpan.row) * rowHeight;

        return height;
    }

    /**
     * Measure child view respecting insets.
     *
     * @param child      to be measured
     * @param widthSpec  to be respected
     * @param heightSpec to be respected
     */
    private void measureChildWithDecorationsAndMargin(final View child, final int widthSpec, final int heightSpec) {
        int adjustedWidth = widthSpec, adjustedHeight = heightSpec;
        calculateItemDecorationsForChild(child, decorInsets);

        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        adjustedWidth = adjustSpecForInsets(adjustedWidth,
                lp.leftMargin + decorInsets.left,
                lp.rightMargin + decorInsets.right);
        adjustedHeight = adjustSpecForInsets(adjustedHeight,
                lp.topMargin + decorInsets.top,
                lp.bottomMargin + decorInsets.bottom);

        child.measure(adjustedWidth, adjustedHeight);
    }

    /**
     * Accepts "w:h" with both parts positive floats, e.g. "4:3" sets 1.333. Null, no colon, an
     * empty part, a non-number or a non-positive part all throw IllegalArgumentException.
     */
    private void parseAspectRatio(String value) {
        if (value != null) {
            final int colon = value.indexOf(':');
            if (colon < 0 || colon >= value.length() - 1) {
                throw new IllegalArgumentException("Could not parse aspect ratio: '" + value + "'");
            }
            final String w = value.substring(0, colon);
            final String h = value.substring(colon + 1);
            if (w.length() > 0 && h.length() > 0) {
                try {
                    final float width = Float.parseFloat(w);
                    final float height = Float.parseFloat(h);
                    if (width > 0 && height > 0) {
                        cellAspectRatio = Math.abs(width / height);
                        return;
                    }
                } catch (final NumberFormatException e) {
                    // no-op
                }
            }
        }
        throw new IllegalArgumentException("Could not parse aspect ratio: '" + value + "'");
    }

    /**
     * Appends only when the row has no start yet, so the first position recorded wins. Rows must
     * arrive in order, since the list index is the row.
     */
    private void addRowStart(final int row, final int position) {
        if (getRowStartCount() < row + 1) {
            rowStarts.add(position);
        }
    }

    /**
     * Walks from the row's last position back, so child indices (position - firstVisibleItem) not
     * yet visited stay valid.
     */
    private void recycleRow(int row, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        final int rowStart = rowStart(row);
        final int rowEnd = rowEnd(row, state);
        for (int position = rowEnd; position >= rowStart; position--) {
            removeAndRecycleViewAt(position - firstVisibleItem, recycler);
        }
        /*
        Set some status variables
         */
        if (row == firstVisibleRow) {
            // Dropping the top row moves the first visible item to the next row's start.
            firstVisibleItem = rowEnd + 1;
            firstVisibleRow = getRowOf(firstVisibleItem);
        }
        if (row == lastVisibleRow) {
            // Dropping the bottom row moves the last visible item to the previous row's end.
            lastVisibleItem = rowStart - 1;
            lastVisibleRow = getRowOf(lastVisibleItem);
        }
    }

    private void resetState() {
        itemSpans = null;
        rowStarts = null;
        firstVisibleItem = 0;
        firstVisibleRow = 0;
        lastVisibleItem = 0;
        lastVisibleRow = 0;
        rowHeight = 0;
        pendingScrollReset = false;
    }

    /**
     * Caps firstVisibleRow at getLastRowLimit and collapses the visible range to that row's first
     * item; layoutRow widens it again.
     */
    private void clampFirstVisibleRow() {
        final int upperRowLimit = getLastRowLimit();
        if (firstVisibleRow > upperRowLimit) {
            firstVisibleRow = upperRowLimit;
        }
        firstVisibleItem = rowStart(firstVisibleRow);
        lastVisibleRow = firstVisibleRow;
        lastVisibleItem = firstVisibleItem;
    }

    /**
     * Only AT_MOST and EXACTLY sizes shrink; UNSPECIFIED passes through. E.g. EXACTLY 300 with 10
     * before and 20 after becomes EXACTLY 270.
     */
    private int adjustSpecForInsets(int spec, final int before, final int after) {
        int adjustedSpec = spec;
        if (before != 0 || after != 0) {
            final int mode = View.MeasureSpec.getMode(spec);
            if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
                final int size = View.MeasureSpec.getSize(spec);
                adjustedSpec = View.MeasureSpec.makeMeasureSpec(size - before - after, mode);
            }
        }
        return adjustedSpec;
    }

    static int getRowHeight(SpannedGridLayoutManager manager) {
        return manager.rowHeight;
    }

    static int getFirstVisibleRow(SpannedGridLayoutManager manager) {
        return manager.firstVisibleRow;
    }

    static int getRowForPosition(SpannedGridLayoutManager manager, int position) {
        return manager.getRowOf(position);
    }

    /**
     * Spreads the remainder of gridWidth / columnCount over the columns, so widths differ by at
     * most one and the last boundary is paddingLeft + gridWidth. E.g. gridWidth 10, 3 columns:
     * widths 3, 3, 4, offsets 0, 3, 6, 10 past the padding.
     */
    private void computeColumnOffsets() {
        columnOffsets = new int[columnCount + 1];
        // this will adjust column width to get even length
        final int gridWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int offsetX = getPaddingLeft();
        columnOffsets[0] = offsetX;
        final int width = gridWidth / columnCount;
        final int extraSpace = gridWidth % columnCount;
        int error = 0;
        for (int i = 1; i <= columnCount; i++) {
            error += extraSpace;
            int columnWidth = width;
            if (error > 0 && columnCount - error < extraSpace) {
                columnWidth++;
                error -= columnCount;
            }
            offsetX += columnWidth;
            columnOffsets[i] = offsetX;
        }
    }


    /**
     * Assign a row and column to every adapter position.
     * This happens before anything is laid out, so spans are known also for
     * positions whose views have never been created.
     *
     * @param recycler provided by the system
     * @param state    provided by the system
     */
    private void layoutSpans(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        final int count = state.getItemCount();
        itemSpans = new SparseArray<CellSpan>(count);
        rowStarts = new ArrayList<Integer>();
        addRowStart(0, 0);
        // spaceUsed[c] is the first row at which column c is free again; placement checks only the
        // starting column of a span.
        int[] spaceUsed = new int[columnCount];
        int row = 0, column = 0;
        for (int position = 0; position < count; position++) {
            final int itemViewType = recycler.convertPreLayoutPositionToPostLayout(position);
            // -1: take the span from an attached child, if any
            SpanSize spanSize = itemViewType != -1 ?
                    spanLookup.getSpanSize(itemViewType) : findSpanSize(position);
            // in case item is wider than column count set with(wide item int the middle of screen)
            if (spanSize.columnSpan > columnCount) {
                // Lowered in place on the SpanSize the lookup returned, so an over-wide item takes
                // a full row instead of never fitting.
                spanSize.columnSpan = columnCount;
            }
            boolean hasSpaceAvailable = true;
            if ((column + spanSize.columnSpan) > columnCount) { // fails first time if item is wider than size
                hasSpaceAvailable = false;
            }
            // Steps right until the starting column is free at the current row, wrapping to a new
            // row and recording its start when the span would pass the last column.
            do {
                if (hasSpaceAvailable) {
                    if (spaceUsed[column] <= row) {
                        break;
                    }
                }
                // move to next column...
                column++;
                if (column + spanSize.columnSpan > columnCount) {
                    // ...and new row
                    column = 0;
                    row++;
                    addRowStart(row, position);
                    hasSpaceAvailable = true;
                }
            } while (true);
            itemSpans.put(position, new CellSpan(row, spanSize.rowSpan, column, spanSize.columnSpan));
            for (int i = 0; i < spanSize.columnSpan; i++) {
                spaceUsed[column + i] = row + spanSize.rowSpan;
            }
            // add row span(s) - if needed
            if (spanSize.rowSpan > 1) {
                // Rows covered only by this span get the current row's start; nextRowStart and
                // rowEnd treat them as part of this row.
                final int rowStart = rowStart(row);
                for (int r = 1; r < spanSize.rowSpan; r++) {
                    addRowStart(row + r, rowStart);
                }
            }
            // move to next column
            column += spanSize.columnSpan;
        }
        // row count is the deepest row reached by any column
        rowCount = spaceUsed[0];
        for (int i = 1; i < columnCount; i++) {
            if (spaceUsed[i] > rowCount) {
                rowCount = spaceUsed[i];
            }
        }
    }

    private void computeRowHeight() {
        // row height is kept integral; all rows are of the same height
        int columnWidth = (int) Math.floor((getWidth() - getPaddingLeft() - getPaddingRight()) / columnCount);
        rowHeight = (int) Math.floor(columnWidth * (1.0f / cellAspectRatio));
        computeColumnOffsets();
    }

    private int rowStart(int row) {
        return rowStarts.get(row);
    }

    /**
     * One before the next distinct row start, or state.getItemCount() - 1 for the final row; span rows
     * sharing a start give the same end.
     */
    private int rowEnd(int row, final RecyclerView.State state) {
        int nextRowStartIndex = nextRowStart(row);
        int endIndex = (nextRowStartIndex != getRowStartCount()) ? rowStart(nextRowStartIndex) : state.getItemCount();
        return endIndex - 1;
    }

    /**
     * Highest row that may be the first visible one, so that the rows below it
     * still fill the layout manager height.
     *
     * @return Row limit beyond which scrolling is disabled.
     */
    private int getLastRowLimit() {
        // One row beyond what fits, e.g. getHeight() of 1000 with rowHeight 300 gives ceil(3.33) + 1 = 5.
        int rowsOnScreen = (int) Math.ceil((float) getHeight() / rowHeight) + 1;
        if (rowCount < rowsOnScreen) {
            return 0;
        }
        // Going through the row start maps a span row back to the row its spanning item began in.
        int lastRowStart = rowStart(rowCount - rowsOnScreen);
        return getRowOf(lastRowStart);
    }

    /**
     * Get index of the first row that starts at later position than the one in this row.
     *
     * @param row Row which start x is the reference.
     * @return Index of the next row.
     */
    private int nextRowStart(int row) {
        // cache start
        final int rowStart = rowStart(row);
        // find first row that starts at another position - i.e. out of span
        int candidateIndex = row;
        do {
            candidateIndex++;
        } while ((candidateIndex < getRowStartCount()) && rowStart(candidateIndex) == rowStart);
        return candidateIndex;
    }

    /**
     * Takes an adapter position; -1 for positions at or past the span map's size.
     */
    private int getRowOf(int startIndex) {
        return (startIndex < itemSpans.size()) ? itemSpans.get(startIndex).row : -1;
    }

    /**
     * Span size of the attached child at the adapter position, or the default one.
     */
    private SpanSize findSpanSize(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (position == getPosition(child)) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                return new SpanSize(lp.columnSpan, lp.rowSpan);
            }
        }
        return SpanSize.DEFAULT;
    }

    private int getRowStartCount() {
        return rowStarts.size();
    }

    /**
     * Does nothing; rows left over after the layout pass are not filled in.
     *
     * @param recycler provided by system
     * @param state    provided by system
     * @param offsetY  where layout will start(should be first visible row)
     */
    private void layoutRemainingRows(final RecyclerView.Recycler recycler, final RecyclerView.State state, int offsetY) {
    }


    // Layout manager
    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return getChildCount() == 0 ? 0 : getPaddingTop() + firstVisibleRow * rowHeight - getDecoratedTop(getChildAt(0));
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return getRowStartCount() * rowHeight + getPaddingTop() + getPaddingBottom();
    }

    public void setSpanLookup(@NonNull final SpanLookup spanLookup) {
        this.spanLookup = spanLookup;
    }

    /**
     * Indexes by offset from firstVisibleItem, which relies on children being in adapter order;
     * null outside the visible range.
     */
    @Override
    public View findViewByPosition(int position) {
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            int childIndex = position - firstVisibleItem;
            return getChildAt(childIndex);
        }
        return null;
    }

    @Override
    public void scrollToPosition(final int position) {
        firstVisibleRow = getRowOf(position >= getItemCount() ? getItemCount() - 1 : position);
        clampFirstVisibleRow();
        // the next layout pass starts at the row of the requested position
        pendingScrollReset = true;
        removeAllViews();
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * dy is clamped at row 0 by the top padding and, once the last item is visible, by the space
     * below the last child. At most one row is laid out and one recycled per call.
     */
    @Override
    public int scrollVerticallyBy(int dy, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        final int topEdge = getDecoratedTop(getChildAt(0));
        final int bottomEdge;
        if (dy < 0) { // Scrolling view down.
            // First, find out available scroll padding in pixels.
            // If we are at list start, we cannot scroll further
            if (firstVisibleRow == 0) {
                dy = Math.max(dy, -(getPaddingTop() - topEdge));
            }
            // Layout the row above the screen and detach the row that went below the screen
            if ((topEdge - dy >= 0) && (firstVisibleRow - 1) >= 0) {
                // offsetY is the top of row 0, as layoutRow expects.
                int offsetY = topEdge - firstVisibleRow * rowHeight;
                layoutRow(firstVisibleRow - 1, offsetY, recycler, state);
            }
            final int rightmostChildIndex = rowStart(lastVisibleRow) - firstVisibleItem;
            bottomEdge = getDecoratedTop(getChildAt(rightmostChildIndex));
            if (bottomEdge - dy > getHeight()) {
                recycleRow(lastVisibleRow, recycler, state);
            }
        } else { // Scrolling view up
            final int bottomEdgeLimit;
            final int lastGridChildIndex = getChildCount() - 1;
            bottomEdge = getDecoratedBottom(getChildAt(lastGridChildIndex));
            // Find out available scroll padding in pixels.
            // If this is last item we cannot scroll further.
            if (lastVisibleItem == getItemCount() - 1) {
                bottomEdgeLimit = bottomEdge - getHeight() + getPaddingBottom();
                // Never negative, so movement stops once the content end has reached the bottom.
                dy = Math.min(dy, Math.max(bottomEdgeLimit, 0));
            }
            // Detach row that went above the screen and layout next row beneath
            if ((bottomEdge - dy) < getHeight() && (lastVisibleRow + 1) < getRowStartCount()) {
                int offsetY = topEdge - firstVisibleRow * rowHeight;
                layoutRow(lastVisibleRow + 1, offsetY, recycler, state);
            }
            final int leftmostChildIndex = rowEnd(firstVisibleRow, state) - firstVisibleItem;
            int topEdgeLimit = getDecoratedBottom(getChildAt(leftmostChildIndex)) - dy;
            if (topEdgeLimit < 0) {
                recycleRow(firstVisibleRow, recycler, state);
            }
        }

        offsetChildrenVertical(-dy);
        return dy;
    }
    
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof ViewGroup.MarginLayoutParams
                ? new LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new LayoutParams(lp);
    }

    @Override
    public void onAdapterChanged(final RecyclerView.Adapter oldAdapter, final RecyclerView.Adapter newAdapter) {
        // Spans and visible range belong to the old adapter, so views and state are cleared
        // together.
        removeAllViews();
        resetState();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Only this class's params are accepted, because layoutRow and findSpanSize cast every
        // child's params to it.
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

    public int getFirstVisibleItemPosition() {
        return firstVisibleItem;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        final int targetPosition = position >= getItemCount() ? getItemCount() - 1 : position;
        final RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // y is the row distance from the first visible row times rowHeight, negative above
                // and positive below; x is always 0.
                int direction = SpannedGridLayoutManager.getRowForPosition(SpannedGridLayoutManager.this, targetPosition)
                        - SpannedGridLayoutManager.getFirstVisibleRow(SpannedGridLayoutManager.this);
                return new PointF(0, direction * SpannedGridLayoutManager.getRowHeight(SpannedGridLayoutManager.this));
            }
        };
        scroller.setTargetPosition(targetPosition);
        startSmoothScroll(scroller);
    }

    // Layout manager end

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        computeRowHeight(); // row height is same for all rows
        layoutSpans(recycler, state);
        int visibleRowTop = 0;
        if (state.getItemCount() == 0) { // no items: scrap the views and go back to the top
            detachAndScrapAttachedViews(recycler);
            firstVisibleRow = 0;
            clampFirstVisibleRow();
            return;
        }
        // After scrollToPosition, row 0 sits firstVisibleRow rows above 0; with children present it follows the
        // first child so the position is kept; otherwise it starts at the top padding.
        int offsetY = getPaddingTop();
        if (pendingScrollReset) {
            offsetY = -(firstVisibleRow * rowHeight);
            pendingScrollReset = false;
        } else if (getChildCount() != 0) { // views already present(not an empty list "first layout")
            visibleRowTop = getDecoratedTop(getChildAt(0));
            offsetY = visibleRowTop - firstVisibleRow * rowHeight;
            // keep the first visible row within the scrollable range
            clampFirstVisibleRow();
        }

        detachAndScrapAttachedViews(recycler);
        // lay out rows from the first visible row down until the space is filled
        int rowStart = firstVisibleRow;
        int availableSpace = getHeight() - visibleRowTop;
        // Stops once rows fill getHeight() minus visibleRowTop or the last item is laid out; a row
        // returning 0 uses up no space.
        while (availableSpace > 0 && rowStart < getRowStartCount()) {
            int rowHeight = layoutRow(rowStart, offsetY, recycler, state);
            availableSpace -= rowHeight;
            rowStart = nextRowStart(rowStart);
        }
        layoutRemainingRows(recycler, state, offsetY);
    }

    /**
     * Receives the value layoutSpans gets from recycler.convertPreLayoutPositionToPostLayout(position). Must not return null, and the
     * returned SpanSize may have columnSpan lowered in place.
     */
    public interface SpanLookup {
        SpanSize getSpanSize(int position);
    }

    public static class LayoutParams
            extends RecyclerView.LayoutParams {

        int columnSpan;
        int rowSpan;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Data structure used to store span per adapter position.
     */
    private static class CellSpan {
        final int row, rowSpan;
        final int column, columnSpan;

        CellSpan(int rowStart, int rowSpan, int columnStart, int columnSpan) {
            this.row = rowStart;
            this.rowSpan = rowSpan;
            this.column = columnStart;
            this.columnSpan = columnSpan;
        }
    }

    /**
     * Public and mutable; layoutSpans lowers columnSpan in place when it exceeds columnCount.
     */
    public static class SpanSize {
        public static final SpanSize DEFAULT = new SpanSize(1, 1);
        public int columnSpan;
        public int rowSpan;

        public SpanSize(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

}
