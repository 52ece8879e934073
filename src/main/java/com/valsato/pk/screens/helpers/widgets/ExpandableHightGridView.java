package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures to the height of all its rows (to sit inside a
 * ScrollView) instead of scrolling by itself.
 */
public class ExpandableHightGridView extends GridView {

    private boolean expanded = false;

    public ExpandableHightGridView(Context context) {
        super(context);
    }

    public ExpandableHightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // The largest size that fits the measure spec's 30 bits.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
