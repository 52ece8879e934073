package enums

/**
 * The leg of a scheduled Pick & Drop day that a cancellation is for; [value] is sent as the request's location.
 */
enum class DetailType(val value: String) {
    PICKUP("pickup"),
    DROPOFF("dropoff")
}
