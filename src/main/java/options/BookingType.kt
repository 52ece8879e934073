package options

/**
 * Trip direction of a Pick & Drop booking; name is sent as booking_type / type.
 */
enum class BookingType {
    TWO_WAY,
    ONE_WAY
}
