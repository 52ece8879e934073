/*
 * Forwards every search query, including an empty one, unchanged to the view model's
 * onSearchQueryChanged.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function1

internal class SearchQueryChanged(private val activity: DeliveryActivity) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        DeliveryActivity.viewModelOf(activity).onSearchQueryChanged(it)
    }
}
