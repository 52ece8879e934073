/*
 * Wraps one mutable screen event that tells a delivery address flow which screen to inflate or
 * activate.
 */
package app.delivery

data class DeliveryAddressSelectionEvents(
        var event: ScreenEvent
) {
    enum class ScreenEvent {
        ACTIVATE_PICK_SCREEN, ACTIVATE_DROP_OFF_SCREEN, ACTIVATE_SUMMARY_SCREEN, INFLATE_PICK_SCREEN, INFLATE_DROP_OFF_SCREEN, INFLATE_SUMMARY_SCREEN, INFLATE_ORDER_CONFIRMATION_SCREEN, ACTIVATE_ORDER_CONFIRMATION_SCREEN
    }
}
