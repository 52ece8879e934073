/*
 * Loads recent places through the view model as one suspending step.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

suspend fun initStep5Continuation(vm: HomeScreenViewModel) {
    vm.loadRecents()
}
