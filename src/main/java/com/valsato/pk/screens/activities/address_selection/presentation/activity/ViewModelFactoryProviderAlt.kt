/*
 * Supplies the activity's default view model factory as a function.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderAlt(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property at invoke time, not when the object is constructed.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
