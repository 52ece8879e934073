/*
 * Lists bids, and each row has a progress bar that counts down the seconds left on its offer.
 * Every bind cancels the holder's old timer and starts a new CountDownTimer, worked out from the
 * bid's offerTime and an offer duration. Each tick writes the seconds left into the Bid and onto
 * the bar. When the timer finishes, the listener is told the offer expired. The timer lives on the
 * view holder, so rebinding and recycling can stop it. Rows are diffed with diffCallback.
 */
package com.valsato.pk.screens.fragments.bidding

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.databinding.PartnerOfferItemBinding
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.ValsatoUtils
import java.util.concurrent.TimeUnit

class BidAdapter(
    private val timeoutSeconds: Int,
    private val itemClickListener: BidItemClickListener
) :
    ListAdapter<Bid, BidAdapter.BidViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BidViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
        // Without this cancel, a reused holder would run two timers, and both would update the
        // same bar for different bids.
        holder.timer?.cancel()
        startCountdown(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidViewHolder {
        val binding = DataBindingUtil.inflate<PartnerOfferItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_bidding_partner_offers,
            parent,
            false
        )
        return BidViewHolder(binding!!)

    }

    /**
     * Stops the countdown when the row leaves the screen. Binding again restarts it from
     * offerTime, so no time is lost.
     */
    override fun onViewRecycled(holder: BidViewHolder) {
        super.onViewRecycled(holder)
        holder.timer?.cancel()
        holder.timer = null
    }

    private fun startCountdown(holder: BidViewHolder, bid: Bid) {
        // The duration comes from CommonUtils when isBbtServiceCode accepts timeoutSeconds, and a
        // null result becomes 0. Otherwise the default duration is used.
        val partnerOfferDuration = if (CommonUtils.isBbtServiceCode(timeoutSeconds)) {
            CommonUtils.getPartnerOfferDuration(timeoutSeconds) ?: 0
        } else {
            ValsatoUtils.getDefaultPartnerOfferDuration()
        }
        // The max is in the same unit as the seconds-left values written below, so the bar empties
        // as time runs out.
        holder.binding.tripProgress.max = partnerOfferDuration

        // seconds elapsed since the offer was made
        val requestCreateTime = TimeUnit.MILLISECONDS.toSeconds(
            System.currentTimeMillis() - bid.offerTime!!
        )
        // With a duration of 30 and an offer made 10 s ago, this gives 20, and the bar starts at
        // 20 of 30. If more time than the duration has passed, the result is 0.
        val timeToUse =
            (partnerOfferDuration - requestCreateTime).coerceAtLeast(0) // no time left once the offer has run out.
        holder.binding.tripProgress.progress = timeToUse.toInt()
        // If timeToUse is 0, the timer finishes at once on start. A bid that has already expired
        // is then reported through onOfferExpired each time it is bound.
        holder.timer = object : CountDownTimer(timeToUse * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 19,600 ms left shows as 19.
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                // The Bid object itself is changed, so any code holding this instance sees the
                // live remaining seconds.
                bid.offerRemainingTime = secondsLeft
                holder.binding.tripProgress.progress = secondsLeft
            }

            override fun onFinish() {
                holder.binding.tripProgress.progress = 0
                itemClickListener.onOfferExpired(bid)
                this.cancel()
            }
        }
        holder.timer?.start()

    }

    inner class BidViewHolder(val binding: PartnerOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on each bind and set to null when the view is recycled.
         */
        var timer: CountDownTimer? = null

        fun bind(item: Bid) {
            binding.bid = item
            binding.biddingListener = itemClickListener
            binding.position = timeoutSeconds
            // The bindings are applied now rather than on the next frame, so a reused row does not
            // briefly show the previous bid.
            binding.executePendingBindings()
        }
    }


    /**
     * Only onSecondaryClick must be implemented. The other two default to doing nothing.
     */
    interface BidItemClickListener {
        fun onPrimaryClick(view: View, item: Bid) {}
        fun onSecondaryClick(view: View, bid: Bid)
        fun onOfferExpired(item: Bid) {}
    }
}
