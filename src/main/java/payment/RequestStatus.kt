package payment

/**
 * Payment status of a Pick & Drop request as the server sends it (value is the status string).
 */
enum class RequestStatus(val value: String) {
    CUSTOMER_PAID("CUSTOMER_PAID"),
    PARTNER_PAID("PARTNER_PAID"),
    CUSTOMER_PENDING("CUSTOMER_PENDING"),
    DECLINED("DECLINED")
}
