/*
 * Exposes the activity's view model store as a function.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reads the store at invoke time instead of holding a copy.
     */
    override fun invoke() = activity.viewModelStore
}
