package dialogs

import options.RequestOption

/**
 * A confirmation to show: its message, the booking it is about, the action run on confirm, and whether it shows.
 */
data class DialogData(
    val message: String,
    val bookingId: String? = null,
    val action: RequestOption? = null,
    val show: Boolean = false
)
