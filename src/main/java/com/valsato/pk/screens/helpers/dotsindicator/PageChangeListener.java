/*
 * Relays ViewPager2 scroll updates to the dots indicator, passing the page index and fractional
 * offset and dropping the pixel offset.
 */
package com.valsato.pk.screens.helpers.dotsindicator;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    final DotsIndicator dotsIndicator;

    PageChangeListener(DotsIndicator dotsIndicator) {
        this.dotsIndicator = dotsIndicator;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        super.onPageScrolled(i, v, i1);
        this.dotsIndicator.onPageScrolled(i, v);
    }
}
