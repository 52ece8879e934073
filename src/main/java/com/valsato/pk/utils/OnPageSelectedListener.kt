package com.valsato.pk.utils

import androidx.viewpager.widget.ViewPager

/**
 * A page change listener for callers that only want the selected page; scrolling is ignored.
 */
interface OnPageSelectedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
