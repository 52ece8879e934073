/*
 * Runs rule engine discounts through the view model as one suspending step.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation

suspend fun initStep6Continuation(vm: HomeScreenViewModel) {
    vm.runRuleEngineDiscounts()
}
