package options

/**
 * Passenger mix of a Pick & Drop booking; name is sent as preference.
 */
enum class PassengerPreference {
    MIXED,
    MALE,
    FEMALE
}
