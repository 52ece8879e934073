/*
 * Feeds a ViewPager2 a fixed set of three pages, building a new fragment for each position when
 * asked; a string list can be swapped in, which triggers a full refresh.
 */
package com.valsato.pk.raltelor.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    fragmentActivity: FragmentActivity?
    ) : FragmentStateAdapter(fragmentActivity!!) {

    var items: List<String> = emptyList()

    fun updateItems(list: List<String>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RequestFragment()
            1 -> PaymentsDetailFragment()
            2 -> RalteLorDetailFragment2()
            else -> RequestFragment()
        }
    }

    companion object {
        private const val PAGE_COUNT = 3
    }
}
