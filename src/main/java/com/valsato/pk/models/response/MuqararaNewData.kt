/*
 * Gson model for one trip or order record, with nested driver, fare and extra-parameter objects.
 * Its amount getters format the raw strings through ValsatoUtils on every read. The vendor getter
 * picks one extra-parameter field by trip_status_code. It reports a fixed view type to
 * BaseItemAdapter.
 */
package com.valsato.pk.models.response

import com.valsato.pk.base.adapter.BaseItemAdapter
import com.valsato.pk.utils.ValsatoUtils
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils

class MuqararaNewData: BaseItemAdapter.ViewTypeProvider {

    @SerializedName("driver_id")
    var driver: DriverInfo? = null

    @SerializedName("fare")
    var fare: Fare? = null

    @SerializedName("extra_params")
    var extraParams: ExtraParams? = null

    var trip_status_code = 0
    var _id = ""
    var status = ""

    var is_cod = false
    var created_at = ""
    var trip_no = ""
    var trip_type = ""
    var pickup_lat = ""
    var pickup_lng = ""

    var dropoff_lat = ""
    var dropoff_lng = ""
    var receiver_phone = ""
    var receiver_address = ""

    var receiver_name = ""
    var sender_phone = ""

    var sender_address = ""
    var dropoff_address = ""

    var sender_name = ""

    var amount_parcel_value = ""

    /**
     * The JSON key "amount" holds the COD amount, kept apart from amount_parcel_value.
     */
    @SerializedName("amount")
    var codAmount = ""
    var zone_pickup_name = ""
    var zone_dropoff_name = ""
    var voice_note = ""

    @SerializedName("order_no")
    var orderNumber = ""
    var start_address = ""
    var end_address = ""

    val formattedAmount: String
        get() = ValsatoUtils.formatCurrency(amount_parcel_value)

    val formattedCodAmount: String
        get() = ValsatoUtils.formatCurrency(codAmount)

    /**
     * Every record returns view type 1, so the adapter never tells these items apart by type.
     */
    override fun getItemViewType(): Int {return 1}

    data class DriverInfo(
        var _id: String? = null,
        var full_name: String? = null,
        var plate_no: String? = null,
        var img_id: String? = null,
        var d_rate: String? = null
    )

    data class Fare (
        var actual: Int = 0,
        var upper: Int = 0,
        var lower: Int = 0,
        var estimated: Int = 0,
        var is_fixed: Boolean = false
    )

    data class ExtraParams(
        var vendor_name: String? = null,
        var cnic: String? = null,
        var iban: String? = null,
        var telco_name: String? = null,
        var bill_company_name: String? = null,
        var account_number: String? = null,
        var phone: String? = null
    )

    // The name shown as vendor depends on the trip's status code
    val vendor: String
        get() {
            var vendor = ""
            // Codes 27, 28 and 30 read telco_name, vendor_name and bill_company_name in turn. Any
            // other code, or a null extraParams, yields "".
            when (trip_status_code) {
                // isBlank also rejects whitespace, so a telco_name of "  " gives "" rather than
                // the spaces.
                27 -> vendor = if (StringUtils.isBlank(extraParams?.telco_name)) "" else extraParams?.telco_name!!
                28 -> vendor = if (StringUtils.isBlank(extraParams?.vendor_name)) "" else extraParams?.vendor_name!!
                30 -> vendor = if (StringUtils.isBlank(extraParams?.bill_company_name)) "" else extraParams?.bill_company_name!!
                else -> {}
            }
            return vendor
        }
}
