package com.valsato.pk.screens.helpers.dotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page of the attached pager; the dot of the current page is filled
 * with the selected color, the others with the unselected one.
 */
public class DotsIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.DKGRAY;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private final int dotSize;
    private final int dotSpacing;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = (int) (8 * density);
        dotSpacing = (int) (4 * density);
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        buildDots(adapter == null ? 0 : adapter.getCount());
        viewPager.addOnPageChangeListener(new PageScrollListener(this));
        onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    private void buildDots(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            DotIndicatorDrawable drawable = new DotIndicatorDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(UNSELECTED_COLOR);
            dot.setBackground(drawable);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotSpacing, 0, dotSpacing, 0);
            addView(dot, params);
        }
    }

    /**
     * Marks the dot of the page that covers most of the screen: position, or the next one once
     * the scroll fraction passes one half.
     */
    void onPageScrolled(int position, float positionOffset) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int selected = ((position + Math.round(positionOffset)) % count + count) % count;
        for (int i = 0; i < count; i++) {
            DotIndicatorDrawable drawable = (DotIndicatorDrawable) getChildAt(i).getBackground();
            int color = i == selected ? SELECTED_COLOR : UNSELECTED_COLOR;
            if (drawable.getFillColor() != color) {
                drawable.setColor(color);
            }
        }
    }
}
