/*
 * BookingData holds one booking from a response, with every field nullable so missing keys stay
 * null. Gson fills it, matching keys to property names except cancelled_partner_ids, which maps to
 * cancelledPartnerIds. @Parcelize makes it Parcelable so it can travel between screens. The
 * read-only properties below flatten nested meta, sender, receiver, pickup, dropoff and service
 * values into display-ready strings or numbers. Each getter reads the current fields on every
 * access, so reassigning meta or pickup changes what they return.
 */
package com.valsato.pk.dal.dataclass.response.bookings


import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are written to the parcel, so the computed getters below
 * hold no state of their own and recompute after unparceling.
 */
@Parcelize
class BookingData(
        var id: String? = null,
        var booking_id: String? = null,
        var batch_booking_id: String? = null,
        var booking_code: String? = null,
        var service: Service? = null,
        var customer: User? = null,
        var partner: User? = null,
        var pickup: LocationInfo? = null,
        var dropoff: LocationInfo? = null,
        var receiver: PersonInfo? = null,
        var sender: PersonInfo? = null,
        var rate: Rate? = null,
        var cancel_by: String? = null,
        var cancel_fee: String? = null,
        var meta: Meta? = null,
        var invoice: MutableList<InvoiceSingleItem>? = null,
        var batch_invoice: List<InvoiceSingleItem>? = arrayListOf(),
        var status: String? = null,
        var times: Times? = null,
        var distances: Distances? = null,
        var fare: Fare? = null,
        var tags: List<Tag>? = null,
        var dt: String? = null,
        var dtu: String? = null,
        var edt: String? = null,
        var batch_owner: Boolean? = false,
        val stops: String? = null,
        @SerializedName("cancelled_partner_ids")
        val cancelledPartnerIds : List<String>?= null
) : Parcelable {

    /**
     * Each meta getter returns the meta field when both meta and that field are non-null, and ""
     * otherwise, so callers never get null; the same pattern repeats through phone.
     */
    val accountNumber: String
        get() = if (meta != null && meta!!.account_number != null) meta!!.account_number!! else ""
    val amount: String
        get() = if (meta != null && meta!!.amount != null) meta!!.amount!! else ""

    val CNIC: String
        get() = if (meta != null && meta!!.cnic != null) meta!!.cnic!! else ""
    val IBAN: String
        get() = if (meta != null && meta!!.iban != null) meta!!.iban!! else ""
    val orderId: String
        get() = if (meta != null && meta!!.order_id != null) meta!!.order_id!! else ""

    val vendorName: String
        get() = if (meta != null && meta!!.vendor_name != null) meta!!.vendor_name!! else ""

    val billCompany: String
        get() = if (meta != null && meta!!.bill_company_name != null) meta!!.bill_company_name!! else ""

    val telcoName: String
        get() = if (meta != null && meta!!.telco_name != null) meta!!.telco_name!! else ""

    val voiceNote: String
        get() = if (meta != null && meta!!.voice_note != null) meta!!.voice_note!! else ""

    val phone: String
        get() = if (meta != null && meta!!.phone != null) meta!!.phone!! else ""
    /**
     * The null check on name means the trimmed result is never null here even though the type is
     * String?; a name of "  Ali " comes back as "Ali".
     */
    val receiverName: String?
        get() = if (receiver != null && receiver!!.name != null) receiver!!.name?.trim() else ""
    val receiverPhone: String?
        get() = if (receiver != null && receiver!!.phone != null) receiver!!.phone else ""
    val senderPhone: String?
        get() = if (sender != null && sender!!.phone != null) sender!!.phone else ""
    val senderName: String?
        get() = if (sender != null && sender!!.name != null) sender!!.name?.trim() else ""
    val pickupAddress: String?
        get() = if (pickup != null && pickup!!.address != null) pickup!!.address?.trim() else ""
    /**
     * A missing zone_en gives "-" rather than "", unlike pickupZoneUr, which gives "".
     */
    val pickupZoneEn: String?
        get() = if (pickup != null && pickup!!.zone_en != null) pickup!!.zone_en else "-"
    val pickupZoneUr: String?
        get() = if (pickup != null && pickup!!.zone_ur != null) pickup!!.zone_ur else ""
    val dropOffAddress: String?
        get() = if (dropoff != null && dropoff!!.address != null) dropoff!!.address?.trim() else ""

    /**
     * The same "-" fallback applies here, while dropOffZoneUr falls back to "".
     */
    val dropOffZoneEn: String?
        get() = if (dropoff != null && dropoff!!.zone_en != null) dropoff!!.zone_en else "-"
    val dropOffZoneUr: String?
        get() = if (dropoff != null && dropoff!!.zone_ur != null) dropoff!!.zone_ur else ""

    val serviceName: String
        get() = if (service != null && service!!.name != null) service!!.name!! else ""

    /**
     * Returns 0 when service or its code is missing, so a real code of 0 looks the same as a
     * missing one.
     */
    val serviceCode: Int
        get() = if (service != null && service!!.code != null) service!!.code!! else 0

    /**
     * Trimmed like the other address getters; a missing sender or address gives "".
     */
    val senderAddress: String?
        get() = if (sender != null && sender!!.address != null) sender!!.address?.trim() else ""

    val receiverAddress: String?
        get() = if (receiver != null && receiver!!.address != null) receiver!!.address?.trim() else ""

    val parcelValue: String
        get() = if (meta != null && meta!!.parcel_value != null) meta!!.parcel_value!! else ""

    /**
     * The creation time is the raw dt string, or "" when dt is null.
     */
    val createAt: String
        get() = dt ?: ""
}
