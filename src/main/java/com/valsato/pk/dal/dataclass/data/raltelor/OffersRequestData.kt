/*
 * Holds one offer request's booking, schedule, payment, location and display data as nullable
 * properties that all default to null, so an instance can be built from any subset. The var
 * properties, such as startingDateText, genderPrefText and offerRequestUIData, can be set after
 * construction; the val properties stay fixed.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * ones, so changing a var changes equality and hash.
 */
data class OffersRequestData(
          val bookingId: String? = null,
          val bookingStatus: String? = null,
    var   bookingType: String? = null,
          val daysOfWeek: List<Int?>? = null,
    val   daysOfWeekText: List<String>? = null,
          val driverDetails: DriverDetails? = null,
          val endTime: String? = null,
          val genderPref: GenderPref? = null,
    var   genderPrefText: String? = null,
          val genders: Genders? = null,
          val partnerId: String? = null,
    var   paymentStatus: PaymentStatus? = null,
          val perTripAmount: String? = null,
          val ralteLorLocation: RalteLorLocation? = null,
          val preference: String? = null,
          val serviceCode: Int? = null,
          val startingDate: String? = null,
    var   startingDateText: String? = null,
          val startingTime: String? = null,
          val totalAmount: String? = null,
          val menuItems:List<MenuItem>? = null,
    var   offerRequestUIData: OfferRequestUIData? = null,
    var   bookingNumber: String? = null,
    var   dropoff: Location? = null,
    var   pickup: Location?   = null,
    var   offerId: String? = null,
    var   isOfferExpired: Boolean? = null

)
