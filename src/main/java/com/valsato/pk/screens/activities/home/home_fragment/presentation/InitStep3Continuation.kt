/*
 * Loads city banners through the view model as one suspending step.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

suspend fun initStep3Continuation(vm: HomeScreenViewModel) {
    vm.loadCityBanners()
}
