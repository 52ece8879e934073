/*
 * Item callback for BidAdapter. Both checks use Bid equality, so a bid whose fields change shows
 * up as a removal plus an insertion.
 */
package com.valsato.pk.screens.fragments.bidding

import androidx.recyclerview.widget.DiffUtil
import com.valsato.pk.dal.dataclass.response.bidding.Bid

val diffCallback = object : DiffUtil.ItemCallback<Bid>() {

    override fun areContentsTheSame(oldItem: Bid, newItem: Bid): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: Bid, newItem: Bid): Boolean =
        oldItem == newItem

}
