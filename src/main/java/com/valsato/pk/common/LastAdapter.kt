package com.valsato.pk.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over data-binding rows: each item is set as [variableId] on a binding of
 * [layout]. The `items` binding adapter (BindingAdapters.setItems) hands it the current list.
 * A tap on a row passes its item to [onClick].
 */
class LastAdapter<T>(
    private val layout: Int,
    private val variableId: Int,
    private val onClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<LastAdapter.Holder>() {

    private val items = ArrayList<T>()

    fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick?.invoke(item) }
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
