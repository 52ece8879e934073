/*
 * Exposes the activity's view model store as a function.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * Reads the store on every call instead of keeping it.
     */
    override fun invoke() = activity.viewModelStore
}
