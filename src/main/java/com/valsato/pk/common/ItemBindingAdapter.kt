package com.valsato.pk.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic [RecyclerView] adapter that can be used for any item layout.
 * It will handle the [items] provided to it,
 * createViewHolders and notify [clickListener] on item view Clicks
 *
 * @param T the item to be drawn
 * @property viewType layout resID of the item to be drawn.
 */
class ItemBindingAdapter<T>(
    private val viewType: Int,
    private val clickListener: ItemClickListener<T>? = null,
) : RecyclerView.Adapter<ItemBindingAdapter<T>.BindingViewHolder>() {

    interface ItemClickListener<T> {
        fun onItemClicked(item: T)
        /**
         * Defaults are no-ops, so implementers need only onItemClicked. Only that one is wired to
         * row clicks here.
         */
        fun onItemAction(item: T) {
        }
        fun onItemAlternateAction(item: T) {
        }
    }

    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows. Mutating the list in place does not notify.
            notifyDataSetChanged()
        }

    /**
     * Get ViewType of the list item
     *
     * @param position Index Number of desired item
     * @return layout resID of the item.
     */
    override fun getItemViewType(position: Int): Int = viewType

    /**
     * Prepares the [DataBindingUtil] viewDataBinding.
     *
     * @param parent Usually it's a [RecyclerView]
     * @param viewType It's [viewType]
     * @return [BindingViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        // This throws if the layout is not a data binding layout.
        return BindingViewHolder(binding!!)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Prepares the ViewHolder with data and clickListener.
     *
     * @param holder [BindingViewHolder]
     * @param position Index Number of desired item
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // Set on every bind so a recycled holder reports its current item.
        holder.itemView.setOnClickListener { clickListener?.onItemClicked(item) }
        holder.bind(item)
    }

    /**
     * generic binding Adapter [RecyclerView.ViewHolder]
     */
    inner class BindingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            // data binding variable ids for the item and the click listener
            binding.setVariable(19, item)
            binding.setVariable(22, clickListener)
            // Applies the bindings now so the row shows the new item before it is measured.
            binding.executePendingBindings()
        }
    }
}
