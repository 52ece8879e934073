/*
 * Hands out the activity's ViewModelStore on every invocation, so the store is fetched only when
 * needed.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
