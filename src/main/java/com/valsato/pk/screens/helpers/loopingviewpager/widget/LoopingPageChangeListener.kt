package com.valsato.pk.screens.helpers.loopingviewpager.widget

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import looping.LoopingPositions

/**
 * Passes page events to [listener] with raw pager positions turned into logical ones of the
 * adapter that [realAdapter] returns at the time of the event.
 */
class LoopingPageChangeListener(
    private val listener: ViewPager.OnPageChangeListener,
    private val realAdapter: () -> PagerAdapter?
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener.onPageScrolled(LoopingPositions.toLogicalPosition(realAdapter(), position), positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        listener.onPageSelected(LoopingPositions.toLogicalPosition(realAdapter(), position))
    }

    override fun onPageScrollStateChanged(state: Int) {
        listener.onPageScrollStateChanged(state)
    }
}
