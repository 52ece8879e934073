/*
 * Base listener whose single callback, onBookingConverted, does nothing until a subclass overrides
 * it.
 */
package app.events

import com.valsato.pk.dal.dataclass.BookingConversion

abstract class BookingConversionListener<T> {
    open fun onBookingConverted(bookingConversion: @JvmSuppressWildcards BookingConversion) {
    }
}
