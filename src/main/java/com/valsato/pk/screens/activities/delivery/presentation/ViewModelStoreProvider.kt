/*
 * Returns the activity's ViewModelStore when invoked, so the caller gets the store owned by that
 * activity.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
