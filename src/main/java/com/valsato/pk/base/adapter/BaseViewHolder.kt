package com.valsato.pk.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Called for each bind with the adapter position; BaseItemAdapter never passes a null item.
     */
    abstract fun bind(position: Int, item: T)

    // Window lifecycle hooks invoked by BaseItemAdapter; they do nothing.
    fun onDetached() = Unit
    fun onAttached() = Unit
    fun onRecycled()  = Unit

}
