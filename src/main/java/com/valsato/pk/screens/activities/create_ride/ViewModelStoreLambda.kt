/*
 * Returns the activity's ViewModelStore each time it is invoked, deferring the lookup until a
 * caller needs it.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
