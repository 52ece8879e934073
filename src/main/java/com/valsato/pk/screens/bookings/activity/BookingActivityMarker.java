/*
 * Declares an empty final class with no fields or methods.
 */
package com.valsato.pk.screens.bookings.activity;

public final class BookingActivityMarker {
}
