package com.valsato.pk.utils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("unused")
@StabilityInferred(
        parameters = 1
)
public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    public static final int version = 0;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

}
