package com.valsato.pk.ui.intent

import android.os.Parcelable
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import kotlinx.parcelize.Parcelize

/**
 * What a partner-offers list is opened with: the booking, its service code, the offers already
 * known, whether they are discounted, and the booking code.
 */
@Parcelize
data class PartnerOffersIntent(
    val bookingId: String,
    val mServiceCode: Int,
    val bidList: ArrayList<Bid>,
    val isDiscounted: Boolean,
    val bookingType: String
) : Parcelable
