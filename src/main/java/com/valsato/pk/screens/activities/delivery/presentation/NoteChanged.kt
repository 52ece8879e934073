package com.valsato.pk.screens.activities.delivery.presentation

internal class NoteChanged(
    private val activity: DeliveryActivity,
) : (String) -> Unit {
    /**
     * The text is passed unchanged, with no trimming or length check here.
     */
    override fun invoke(it: String) {
        DeliveryActivity.viewModelOf( activity)
            .onNoteChanged(it)
    }
}
