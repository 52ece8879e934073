/*
 * Presents a source pager adapter with one extra raw position at each end when it has more than
 * one page. Every call tied to a position is forwarded to the source after LoopingPositions turns
 * the raw position into a logical one. Item identity, update brackets and saved state pass
 * straight through, so the source alone owns its pages.
 */
package com.valsato.pk.screens.helpers.loopingviewpager.widget

import android.os.Parcelable
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import looping.LoopingPositions

/**
 * Wraps the source adapter with a mirrored page at each end (see [LoopingPositions]); every page
 * is built, bound and destroyed by the source adapter at its logical position.
 */
class LoopingPagerAdapter(private val source: PagerAdapter) : PagerAdapter() {

    override fun getCount(): Int {
        val count = source.count
        // A single page or none gets no extra positions, so it cannot loop: 1 stays 1, while 3
        // pages become 5 raw positions.
        return if (count > 1) count + 2 else count
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        source.instantiateItem(container, LoopingPositions.toLogicalPosition(source, position))

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        source.destroyItem(container, LoopingPositions.toLogicalPosition(source, position), item)
    }

    /**
     * The source built every page, so only it can match a view to the object it returned.
     */
    override fun isViewFromObject(view: android.view.View, item: Any): Boolean = source.isViewFromObject(view, item)

    override fun getItemPosition(item: Any): Int = source.getItemPosition(item)

    override fun getPageTitle(position: Int): CharSequence? =
        source.getPageTitle(LoopingPositions.toLogicalPosition(source, position))

    override fun getPageWidth(position: Int): Float =
        source.getPageWidth(LoopingPositions.toLogicalPosition(source, position))

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        source.setPrimaryItem(container, LoopingPositions.toLogicalPosition(source, position), item)
    }

    override fun startUpdate(container: ViewGroup) {
        source.startUpdate(container)
    }

    override fun finishUpdate(container: ViewGroup) {
        source.finishUpdate(container)
    }

    override fun saveState(): Parcelable? = source.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        source.restoreState(state, loader)
    }
}
