package options

/**
 * Actions of a Pick & Drop request's menu. A menu item's code is matched against code() in lowercase.
 */
enum class RequestOption {
    EDIT,
    CANCEL_BOOKING,
    REQUEST_NEW_PARTNER,
    REQUEST_NEW_PARTNER_FOR_NEXT_MONTH,
    COMPLAINT;

    fun code(): String = name
}
