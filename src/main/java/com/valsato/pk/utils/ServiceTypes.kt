package com.valsato.pk.utils

/**
 * Service families by trip status (service) code, for routing an existing trip to its screen.
 * Each test uses the code ranges the rest of the app uses for that family.
 */
object ServiceTypes {

    /** Car, bike and rickshaw rides: 23, 44, 45, 48, 70. */
    @JvmStatic
    fun isRideService(code: Int?): Boolean = CommonUtils.isRideServiceCode(code)

    /** Book by time: 50 to 53. */
    @JvmStatic
    fun isBbtService(code: Int?): Boolean = CommonUtils.isBbtServiceCode(code)

    /** Rental rides, code 47 (handled with book by time elsewhere in the app). */
    @JvmStatic
    fun isGoService(code: Int?): Boolean = CommonUtils.isStatusCode47(code)

    /** Special bookings: 25, 33, 41, 100, 101. */
    @JvmStatic
    fun isDerbyService(code: Int?): Boolean = code != null && CommonUtils.isSpecialBookingService(code)

    /** Scheduled bookings, code 25. */
    @JvmStatic
    fun isScheduledService(code: Int?): Boolean = BookingUtils.isCode25(code)

    /** Delivery, 21 and 22. */
    @JvmStatic
    fun isDeliveryService(code: Int?): Boolean = code == 21 || code == 22

    /** Cash on delivery, 22. */
    @JvmStatic
    fun isCodService(code: Int?): Boolean = code == 22
}
