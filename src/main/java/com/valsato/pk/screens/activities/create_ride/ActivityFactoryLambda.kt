/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading it only
 * when invoked rather than at construction.
 */
package com.valsato.pk.screens.activities.create_ride

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
