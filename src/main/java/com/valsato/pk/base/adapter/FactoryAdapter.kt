/*
 * Adapter that hands holder creation and view-type choice to a ViewHolderFactory, passing it the
 * position and the current item list.
 */
package com.valsato.pk.base.adapter

import android.view.ViewGroup

class FactoryAdapter<T : BaseItemAdapter.ViewTypeProvider>(
    items: MutableList<T>,
    private var viewHolderFactory: ViewHolderFactory<T>
) : BaseItemAdapter<T, BaseViewHolder<in T>>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return viewHolderFactory.getItemViewType(position, getItems())
    }
}
