/*
 * Keeps a mutable list of items behind a RecyclerView adapter and pairs each list edit with the
 * matching notify call so the shown rows follow the data. Lookups by item go through indexOf,
 * which compares with equals, so removeItem, moveToFront and updateItem act on the first equal
 * element. Attach, detach and recycle events are passed on to the holder's own hooks. Subclasses
 * supply onCreateViewHolder and can read or swap the list through the protected accessors.
 */
package com.valsato.pk.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<T : BaseItemAdapter.ViewTypeProvider, V : BaseViewHolder<in T>>(
    private var items: MutableList<T>
) : RecyclerView.Adapter<V>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null for any position outside 0 until size, including every position when the list
     * is empty.
     */
    fun getItem(position: Int): T? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }

    protected fun getItems(): List<T> {
        return items
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        val item = getItem(position)
        // The position must be inside the list, or the !! throws a NullPointerException.
        holder.bind(position, item!!)
    }

    fun indexOf(item: T): Int {
        val itemCount = items.size
        if (itemCount == 0) {
            return -1
        }
        var i = 0
        // Stops at the first equal element, so with duplicates the earliest index wins.
        while (i < itemCount && items[i] != item) {
            i++
        }
        return if (i < itemCount) {
            i
        } else {
            -1
        }
    }

    fun removeItem(item: T): Int {
        val i = indexOf(item)
        if (i != -1) {
            items.removeAt(i)
            notifyItemRemoved(i)
        }
        return i
    }

    fun insertItem(index: Int, item: T) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun insertItems(index: Int, list: List<T>) {
        items.addAll(index.coerceIn(0, items.size), list)
        notifyItemRangeInserted(index, list.size)
    }

    protected fun appendItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun appendItems(list: List<T>) {
        insertItems(itemCount, list)
    }

    protected fun setItems(items: MutableList<T>) {
        // Replaces the backing list without any notify call.
        this.items = items
    }

    fun moveToFront(item: T) {
        var position = indexOf(item)
        if (position != -1) {
            items.removeAt(position)
        }
        // The item goes to index 0 whether or not it was already present.
        items.add(0, item)
        if (position != -1) {
            notifyItemMoved(position, 0)
            // The move alone keeps the old row contents, so row 0 is also marked changed to rebind
            // it.
            notifyItemChanged(0)
        } else {
            notifyItemInserted(0)
        }
    }

    fun updateItem(updateItem: T): Int {
        var updateIndex = -1
        val itemCount = items.size
        for (i in 0 until itemCount) {
            if (items[i] == updateItem) {
                items.removeAt(i)
                // Puts the given instance in place of the equal one, so later reads return the new
                // object.
                items.add(i, updateItem)
                updateIndex = i
                break
            }
        }
        if (updateIndex != -1) {
            notifyItemChanged(updateIndex)
        }
        return updateIndex
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: V) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewAttachedToWindow(holder: V) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewRecycled(holder: V) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    interface ViewTypeProvider {
        fun getItemViewType(): Int
    }

    interface TwoArgCallback<A, T> {
        fun accept(a: A, t: T)
    }
}
