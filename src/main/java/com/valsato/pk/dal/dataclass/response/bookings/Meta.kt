package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Service specific extras of a booking; the property names are the JSON keys.
 */
@Parcelize
class Meta(
    var service_code: String? = null,
    var link: String? = null,
    var account_number: String? = null,
    var amount: String? = null,
    var cnic: String? = null,
    var iban: String? = null,
    var order_id: String? = null,
    var vendor_name: String? = null,
    var bill_company_name: String? = null,
    var telco_name: String? = null,
    var voice_note: String? = null,
    var phone: String? = null,
    var parcel_value: String? = null,
    var card_fee: String? = null,
    var restaurant_name: String? = null,
    var stops: List<LocationInfo>? = null
) : Parcelable
