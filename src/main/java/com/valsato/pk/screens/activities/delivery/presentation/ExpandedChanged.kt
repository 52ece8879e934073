/*
 * Passes the new expanded flag, true or false, straight to the view model's onExpandedChanged each
 * time it changes.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function1

internal class ExpandedChanged(private val activity: DeliveryActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(it: Boolean) {
        DeliveryActivity.viewModelOf(activity).onExpandedChanged(it)
    }
}
