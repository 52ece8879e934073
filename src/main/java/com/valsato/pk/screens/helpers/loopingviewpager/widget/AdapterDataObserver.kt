/*
 * Forwards every change or invalidation reported by an observed adapter to the wrapped
 * PagerAdapter by calling its notifyDataSetChanged.
 */
package com.valsato.pk.screens.helpers.loopingviewpager.widget

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter

class AdapterDataObserver(private val adapter: PagerAdapter) : DataSetObserver() {
    override fun onChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onInvalidated() {
        adapter.notifyDataSetChanged()
    }
}
