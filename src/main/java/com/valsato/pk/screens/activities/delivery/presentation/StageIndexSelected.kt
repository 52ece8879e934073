/*
 * Passes the selected stage index to the view model unchanged. No range check is done here.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function1

internal class StageIndexSelected(private val activity: DeliveryActivity) : Function1<Int, Unit> {
    override operator fun invoke(it: Int) {
        DeliveryActivity.viewModelOf(activity).onStageIndexSelected(it)
    }
}
