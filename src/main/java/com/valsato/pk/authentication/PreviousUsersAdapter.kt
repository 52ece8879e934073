/*
 * Shows a list of previously used accounts, with a name and phone on each row, and hands user
 * actions back to its owner through two callbacks. Tapping the row body calls onItemClicked.
 * Tapping the option icon opens a small popup whose delete button calls removeItem and then closes
 * the popup. The adapter keeps no selection state: the rows mirror the items list, which is
 * replaced through updateItems.
 */
package com.valsato.pk.authentication

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.databinding.ItemPreviousUsersBinding
import com.valsato.pk.databinding.PreviousUserActionsBinding

class PreviousUsersAdapter(val context: Context,
                           val items: MutableList<PreviousUser>,
                           val removeItem: (PreviousUser) -> Unit,
                           val onItemClicked: (PreviousUser) -> Unit) :
        RecyclerView.Adapter<PreviousUsersAdapter.PreviousUserViewHolder>() {

    override fun onBindViewHolder(holder: PreviousUserViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousUserViewHolder {
        val binding = DataBindingUtil.inflate<ItemPreviousUsersBinding>(
                LayoutInflater.from(context),
                R.layout.item_previous_users, parent, false)
        return PreviousUserViewHolder(binding)
    }

    fun updateItems(newList: List<PreviousUser>) {
        // The copy is taken before clear, so passing the adapter's own items list, or a view of
        // it, does not leave the list empty.
        val snapshot = newList.toList()
        this.items.clear()
        this.items.addAll(snapshot)
        // Every row is rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class PreviousUserViewHolder(val binding: ItemPreviousUsersBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind inflates a fresh actions layout and PopupWindow and sets new listeners that
         * capture this row's data, so a recycled holder never acts on the user it showed before.
         */
        fun bind(data: PreviousUser) {
            with(binding) {
                tvName.text = data.name
                tvPhone.text = data.phone

                // region Show Edit option
                val deleteBinding = DataBindingUtil.inflate<PreviousUserActionsBinding>(
                        LayoutInflater.from(context), R.layout.previous_user_actions,
                        null, false)
                val popup = PopupWindow(deleteBinding.root,
                        context.resources.getDimension(R.dimen._90sdp).toInt(),
                        context.resources.getDimension(R.dimen._36sdp).toInt(),
                        false)
                // A background drawable together with isOutsideTouchable lets a touch outside the
                // popup dismiss it; the last constructor argument is false, so the popup is not
                // focusable.
                popup.setBackgroundDrawable(BitmapDrawable())
                popup.isOutsideTouchable = true

                ivOption.setOnClickListener { showActionsPopup(deleteBinding, popup, this@PreviousUserViewHolder, data, it) }

                // call logic for each item
                llUserDetails.setOnClickListener { onBodyClicked(this@PreviousUsersAdapter, data, it) }
            }
        }

        private fun onBodyClicked(parentAdapter: PreviousUsersAdapter, data: PreviousUser, it: View) {
            parentAdapter.onItemClicked(data)
        }

        private fun showActionsPopup(actions: PreviousUserActionsBinding,
                                     popup: PopupWindow,
                                     parent: PreviousUserViewHolder,
                                     data: PreviousUser,
                                     it: View) {
            // The delete listener is set each time the popup opens and is bound to the data
            // captured at bind time.
            actions.btnDeleteUser.setOnClickListener { onRemoveClicked(parent, data, popup, it) }
            popup.showAsDropDown(it, 0, 0, 3)
        }

        private fun onRemoveClicked(parent: PreviousUserViewHolder, data: PreviousUser, popup: PopupWindow, it: View) {
            parent.removeUser(data)
            popup.dismiss()
        }

        /**
         * This only calls the adapter's removeItem callback and does not change items, so the row
         * stays until the owner replaces the list, for example through updateItems.
         */
        private fun removeUser(data: PreviousUser) {
            removeItem(data)
        }
    }

}
