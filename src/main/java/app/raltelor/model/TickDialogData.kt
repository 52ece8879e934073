package app.raltelor.model

/**
 * What ShowTickDialog shows: a title, an optional subtitle, and whether the dialog is open.
 */
data class TickDialogData(
    val title: String?,
    val subTitle: String? = null,
    val isDialogOpen: Boolean = true
)
