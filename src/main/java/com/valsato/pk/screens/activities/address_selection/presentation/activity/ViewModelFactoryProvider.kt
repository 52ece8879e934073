/*
 * Supplies the activity's default view model factory as a function.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property on every call instead of capturing it once at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
