/*
 * Holds the display state for one offer request row: booking ids, schedule and gender-preference
 * texts, amounts kept as strings, payment and driver details, and flags for call icon, AC tag and
 * expiry.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

/**
 * The start date, times, gender text, menu list and drop-down flag are var, so only these can
 * change after construction.
 */
data class OfferRequestUIData(
    val isCallIconVisilble: Boolean = false,
    val bookingId: String?,
    val daysOfWeekText: List<String>?,
    var startingDateText: String?,
    val ralteLorLocation: RalteLorLocation?,
    var genderPrefText: String?,
    var startTimeText: String?,
    var endTimeText: String?,
    val totalAmount: String?,
    val perTripAmount: String?,
    val genders: Genders?,
    val paymentStatus: PaymentStatusUIData?,
    val carImage: String?,
    val isAcTag: Boolean,
    val driverDetails: DriverDetails?,
    val isPaymentVerified: Boolean,
    var menuItemList: List<Any>?,
    var isDropDownOpen: Boolean = false,
    val messageUIDisplay: MessageUIDisplay?,
    val bookingNumber: String?,
    val isOfferExpired: Boolean,
    val placeHolderId:Int
)
