/*
 * Relays classic ViewPager scroll updates to the dots indicator with the page index and fractional
 * offset; selection and scroll-state changes are left empty.
 */
package com.valsato.pk.screens.helpers.dotsindicator;

import androidx.viewpager.widget.ViewPager;

public final class PageScrollListener implements ViewPager.OnPageChangeListener {

    final DotsIndicator dotsIndicator;

    PageScrollListener(DotsIndicator dotsIndicator) {
        this.dotsIndicator = dotsIndicator;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        dotsIndicator.onPageScrolled(i, v);
    }

    @Override
    public void onPageSelected(int i) {}

    @Override
    public void onPageScrollStateChanged(int i) {}
}
