/*
 * Requests the passenger's running trip through the view model as one step.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

suspend fun initStep7Continuation(vm: HomeScreenViewModel) {
    vm.getPassengerRunningTrip()
}
