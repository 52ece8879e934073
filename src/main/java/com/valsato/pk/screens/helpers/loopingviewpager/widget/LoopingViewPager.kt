package com.valsato.pk.screens.helpers.loopingviewpager.widget

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import looping.LoopingPositions

/**
 * A [ViewPager] that wraps a [PagerAdapter] to provide endless scrolling by adding
 * "fake" items around the logical adapter content.
 *
 * The pager starts on a real logical position (index 1) and jumps between the mirrored first
 * and last logical pages when a scroll has finished.
 */
class LoopingViewPager : ViewPager {
    // Keep both the wrapped loop adapter and the original adapter for logical position mapping.
    private var loopAdapter: PagerAdapter? = null
    /**
     * Holds the caller's adapter, not the loop wrapper; getAdapter() and all logical position
     * mapping use it.
     */
    private var adapter: PagerAdapter? = null

    // Observer currently registered on the source adapter, if any.
    private var dataObserver: AdapterDataObserver? = null

    // Keep track of registered listeners so they can be removed and attached through the
    // position-translating wrapper.
    private val listenerWrappers: MutableMap<OnPageChangeListener, LoopingPageChangeListener?> = HashMap<OnPageChangeListener, LoopingPageChangeListener?>()

    /**
     * Registered through super so it is not wrapped and receives raw pager positions, which
     * repositionIfNeeded needs. It is not in listenerWrappers, so removeOnPageChangeListener
     * cannot detach it.
     */
    constructor(context: Context) : super(context) {
        super.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    onPageIdle(this@LoopingViewPager, this@LoopingViewPager.superCurrentItem)
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        super.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    onPageIdle(this@LoopingViewPager, this@LoopingViewPager.superCurrentItem)
                }
            }
        })
    }

    // Exposes the raw ViewPager position needed by internal callbacks.
    val superCurrentItem: Int
        get() = super.getCurrentItem()

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    private fun readFragmentManager(pagerAdapter: PagerAdapter): FragmentManager {
        val clazz = pagerAdapter.javaClass
        val field: Field = clazz.getDeclaredField("mFragmentManager")
        field.setAccessible(true)
        return field.get(pagerAdapter) as FragmentManager
    }

    /**
     * The fields are set before super.setAdapter so any override reached during that call maps
     * against the new source.
     */
    private fun installAdapter(wrapper: PagerAdapter, source: PagerAdapter) {
        loopAdapter = wrapper
        dataObserver?.let { adapter?.unregisterDataSetObserver(it) }
        adapter = source
        super.setAdapter(wrapper) // Use super method because setAdapter() is overridden
        // to wrap the adapter.

        // Forward data set changes of the original adapter to the wrapper.
        val observer = AdapterDataObserver(wrapper)
        source.registerDataSetObserver(observer)
        dataObserver = observer

        // Raw position 1 is the first logical page. The post repeats the jump once the view has
        // been laid out, but only when the source has more than one page.
        super.setCurrentItem(1, false)
        post({ jumpToFirstPage(source, this@LoopingViewPager) })
    }

    // Calls the plain ViewPager implementation, bypassing the logical position mapping.
    private fun superSetCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    /**
     * Raw 0 and raw last are the mirrored edge pages, so once scrolling stops the pager jumps
     * without animation to the real page. With a wrapper count of 5, idle at 0 goes to 3 and idle
     * at 4 goes to 1.
     */
    private fun repositionIfNeeded(position: Int) {
        // Only needed if the wrapper has more than 1 page.
        val wrapperCount = if (loopAdapter == null) 0 else loopAdapter!!.getCount()
        // With zero or one page there is nothing to wrap around, and a null loop adapter counts as
        // zero.
        if (wrapperCount <= 1) {
            return
        }

        val last = wrapperCount - 1
        if (position == 0) {
            super.setCurrentItem(wrapperCount - 2, false)
        } else if (position == last) super.setCurrentItem(1, false)
    }

    /**
     * Only listeners added through the override are in the map, so an unknown listener is ignored.
     */
    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = listenerWrappers.remove(listener)
        if (wrapper != null) {
            super.removeOnPageChangeListener(wrapper)
        }
    }

    // Lets callers move to a logical position while still respecting the loop layout.
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // This count comes from the source adapter. With a count of 3, moving from logical 2 to 0
        // targets raw position 5.
        val wrapperAdapterCount = if (this.adapter == null) 0 else this.adapter!!.getCount()
        if (item == 0 && getCurrentItem() == wrapperAdapterCount - 1) {
            // Moving from the last logical item to the first one: go forward past the end
            // instead of scrolling back through all pages.
            super.setCurrentItem(wrapperAdapterCount + 2, smoothScroll)
        } else {
            // Translate the logical position to the pager position.
            super.setCurrentItem(LoopingPositions.toPagerPosition(this.adapter, item), smoothScroll)
        }
    }

    /**
     * The lambda reads the source adapter at callback time, so an adapter installed later is still
     * used.
     */
    override fun addOnPageChangeListener (listener: OnPageChangeListener){
        val wrapper: LoopingPageChangeListener = LoopingPageChangeListener(listener) {
            getRealAdapter(this@LoopingViewPager)
        }
        listenerWrappers.put(listener, wrapper)

        super.addOnPageChangeListener(wrapper)
    }

    override fun getAdapter(): PagerAdapter? {
        // Return the original adapter instead of the wrapped adapter
        return this.adapter
    }

    override fun getCurrentItem(): Int {
        // The ViewPager's raw position needs to be normalized back to a logical index.
        return LoopingPositions.toLogicalPosition(this.adapter, super.getCurrentItem())
    }

    fun setAdapterAndManager(pagerAdapter: PagerAdapter?, manager: FragmentManager?) {
        if (pagerAdapter == null) {
            setAdapter(null)
            return
        }

        installAdapter(LoopingPagerAdapter(pagerAdapter), pagerAdapter)
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        if (pagerAdapter == null) {
            dataObserver?.let { adapter?.unregisterDataSetObserver(it) }
            dataObserver = null
            loopAdapter = null
            adapter = null
            super.setAdapter(null)
            return
        }

        installAdapter(LoopingPagerAdapter(pagerAdapter), pagerAdapter)
    }

    /**
     * Translated once here; ViewPager's one-argument setCurrentItem does not route back through
     * the two-argument override.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(LoopingPositions.toPagerPosition(this.adapter, item))
    }

    companion object {
        fun onPageIdle(pager: LoopingViewPager, position: Int) {
            pager.repositionIfNeeded(position)
        }

        private fun getRealAdapter(pager: LoopingViewPager): PagerAdapter? {
            return (pager.adapter)
        }

        private fun jumpToFirstPage(pagerAdapter: PagerAdapter, pager: LoopingViewPager) {
            if (pagerAdapter.getCount() > 1) {
                pager.superSetCurrentItem(1, false)
            }
        }
    }
}
