/*
 * Maps numeric service, booking and payment codes to yes/no categories and display names.
 * Predicates that take a nullable code return false for null. Several are thin aliases of others,
 * so the same code set can be reached under different names.
 */
package com.valsato.pk.utils

import com.valsato.pk.dal.dataclass.response.bookings.BookingData

object BookingUtils {
    @JvmStatic
    fun isCode100(code: Int?): Boolean {
        return code != null && code == 100
    }

    @JvmStatic
    fun isCode100OrCode101(code: Int?): Boolean {
        return isCode100(code) || isCode101(code)
    }

    @JvmStatic
    fun isCode101(code: Int?): Boolean {
        return code != null && code == 101
    }

    @JvmStatic
    fun isCode23(code: Int?): Boolean {
        return code != null && code == 23
    }

    @JvmStatic
    fun isCode23Or24(code: Int?): Boolean {
        // Matches 23, 24 and also 44. Because && binds tighter than ||, each null-check pair acts
        // as one alternative.
        return code != null && code == 23 || code != null && code == 44 || code != null && code == 24
    }

    @JvmStatic
    fun isCode41(code: Int): Boolean {
        return code == 41
    }

    @JvmStatic
    fun isCode45(code: Int?): Boolean {
        return code != null && code == 45
    }

    @JvmStatic
    fun isCode48(code: Int?): Boolean {
        return code != null && code == 48
    }

    @JvmStatic
    fun isCode33(code: Int?): Boolean {
        return code != null && code == 33
    }

    @JvmStatic
    fun isCode44(code: Int?): Boolean {
        return code != null && code == 44
    }

    @JvmStatic
    fun isCode14(code: Int?): Boolean {
        return code != null && code == 14
    }

    @JvmStatic
    fun isCode25(code: Int?): Boolean {
        return code != null && code == 25
    }

    @JvmStatic
    fun isCode70(code: Int?): Boolean {
        return code != null && code == 70
    }

    @JvmStatic
    fun isRideCategory(code: Int?): Boolean {
        // True for 22, 21, 10 and 31, so the delivery codes 21 and 22 count as rides here as well
        // as batch services below.
        return code != null && code == 22
                || code != null && code == 21
                || code != null && code == 10
                || code != null && code == 31
    }

    @JvmStatic
    fun isBillType(type: Int?): Boolean {
        // Bill types are 27, 28 and 29; 30 has a payment name and source below but is not included
        // here.
        return type != null && type == 29 ||
                type != null && type == 27 || type != null && type == 28
    }

    @JvmStatic
    fun isTravelType(type: Int?): Boolean {
        return type != null && type == 39 || type != null && type == 38 || type != null && type == 40
    }

    @JvmStatic
    fun getPaymentSourceName(paymentMethod: Int?, bookingData: BookingData): String {
        // Example: 27 returns bookingData.telcoName and 30 returns billCompany; 29, null and any
        // other code return an empty string.
        return when (paymentMethod) {
            27 -> bookingData.telcoName
            28 -> bookingData.vendorName
            29 -> ""
            30 -> bookingData.billCompany
            else -> ""
        }
    }

    @JvmStatic
    fun getPaymentMethodName(servicePaymentMethod: Int?): String {
        val paymentName = StringBuilder("")
        // An unmatched or null code leaves the builder empty, so the result is an empty string
        // rather than null.
        when (servicePaymentMethod) {
            29 -> paymentName.append("Bank Transfer")
            27 -> paymentName.append("Mobile TopUp")
            28 -> paymentName.append("Mobile Wallet")
            30 -> paymentName.append("Utility Bill")
        }
        return paymentName.toString()
    }

    /** Delivery bookings (21 delivery, 22 cash on delivery), which are booked and followed as batches. */
    @JvmStatic
    fun isBatchService(code: Int?): Boolean = code == 21 || code == 22

    /**
     * Same set as isBatchService (21, 22) by delegation, so it follows any change made there.
     */
    @JvmStatic
    fun isBatchDeliveryService(code: Int?): Boolean = isBatchService(code)

    /**
     * Lists 21 and 22 itself instead of delegating, so editing isBatchService changes neither this
     * method nor isCourierService below.
     */
    @JvmStatic
    fun isDeliveryTrip(code: Int?): Boolean = code == 21 || code == 22

    /** Deliveries with several drop-offs: the batch delivery codes. */
    @JvmStatic
    fun isMultiStopService(code: Int?): Boolean = isBatchService(code)

    /** Multi-delivery special booking, 100. */
    @JvmStatic
    fun isMultiDeliveryService(code: Int?): Boolean = isCode100(code)

    /** Parcel delivery, 21. */
    @JvmStatic
    fun isSendService(code: Int?): Boolean = code != null && code == 21

    /** The courier booking codes: delivery 21 and cash on delivery 22. */
    @JvmStatic
    fun isCourierService(code: Int?): Boolean = code == 21 || code == 22

    /** Shop (buy-for-me), 25. */
    @JvmStatic
    fun isPurchaseService(code: Int?): Boolean = isCode25(code)

    /**
     * Identical to isPurchaseService; both reduce to isCode25.
     */
    @JvmStatic
    fun isShopService(code: Int?): Boolean = isCode25(code)

    /** Food, 41. */
    @JvmStatic
    fun isFoodService(code: Int?): Boolean = code != null && isCode41(code)

    /** Mart, 33 (the trip screen shows the mart marker for it). */
    @JvmStatic
    fun isMartService(code: Int?): Boolean = isCode33(code)

    /** Rides (sawari): bike 23, rickshaw 70, mini 44, AC 45, business 48. */
    @JvmStatic
    fun isSawariService(code: Int?): Boolean =
        code == 23 || code == 70 || code == 44 || code == 45 || code == 48

    /** Shop-for-me (25) bookings hide the pickup and drop-off rows of the scheduled booking screen. */
    @JvmStatic
    fun shouldHideServiceInfo(code: Int?): Boolean = isPurchaseService(code)
}
