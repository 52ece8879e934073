/*
 * Builds view model creation extras each time it is invoked.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderAlt(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Uses the producer's result when that result is non-null. Otherwise it uses the activity's
     * default extras, and it does the same when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
