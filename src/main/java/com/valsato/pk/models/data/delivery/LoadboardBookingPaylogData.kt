/*
 * Holds the payment log of a loadboard booking as parsed by Gson. Plain snake_case properties
 * match JSON keys by name, while annotated ones use their given key; the status code takes either
 * "trip_status_code" or "service_code".
 */
package com.valsato.pk.models.data.delivery

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep these defaults: null, 0, false or an empty string.
 */
data class LoadboardBookingPaylogData(
    var trip_id: String? = null,
    var driver_id: String? = null,
    var passenger_id: String? = null,
    var trip_no: String? = null,
    var message: String? = null,
    var message_ur: String? = null,
    var status: String? = null,
    @SerializedName(value = "trip_status_code", alternate = ["service_code"])
    var tripStatusCode: Int = 0,
    @SerializedName("nc")
    var nc: Boolean = false,
    var cash_payable: Int = 0,
    var receive_amount: Int = 0,
    var fare: Int = 0,
    var customer_voucher_enabled: Boolean = false,
    var voucher_eng_name: String = "",
    var voucher_ur_name: String = "",
    var voucher_fee: Int = 0,
    @SerializedName("dollar_amount")
    var dollarAmount: Float? = null,
    var amount: Int? = null,
) {
    /**
     * Lists every property in declaration order, wrapping only the two voucher names in single
     * quotes.
     */
    override fun toString(): String {
        return "LoadboardBookingPaylogData(trip_id=$trip_id, driver_id=$driver_id, passenger_id=$passenger_id, " +
            "trip_no=$trip_no, message=$message, message_ur=$message_ur, status=$status, " +
            "tripStatusCode=$tripStatusCode, nc=$nc, cash_payable=$cash_payable, receive_amount=$receive_amount, " +
            "fare=$fare, customer_voucher_enabled=$customer_voucher_enabled, voucher_eng_name='$voucher_eng_name', " +
            "voucher_ur_name='$voucher_ur_name', voucher_fee=$voucher_fee, dollarAmount=$dollarAmount, " +
            "amount=$amount)"
    }
}
