/*
 * No-op ViewPager page change listener whose callbacks are all empty, so subclasses override only
 * the events they need.
 */
package com.valsato.pk.utils;

import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("unused")
public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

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
