/*
 * Builds view holders per view type; by default every position reports type 0.
 */
package com.valsato.pk.base.adapter

import android.view.ViewGroup

abstract class ViewHolderFactory<T : BaseItemAdapter.ViewTypeProvider> {

    open fun getItemViewType(position: Int, list: List<T>): Int {
        return 0
    }

    abstract fun createViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<T>
}
