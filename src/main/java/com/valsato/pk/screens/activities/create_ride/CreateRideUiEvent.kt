/*
 * A sealed set of parameterless singleton events, so a when expression over them can be exhaustive
 * without an else branch.
 */
package com.valsato.pk.screens.activities.create_ride

sealed class CreateRideUiEvent {
    object BackEvent : CreateRideUiEvent()
    object CancelEvent : CreateRideUiEvent()
    object ConfirmEvent : CreateRideUiEvent()
    object RetryEvent : CreateRideUiEvent()
    object RefreshEvent : CreateRideUiEvent()
    object DismissEvent : CreateRideUiEvent()
}
