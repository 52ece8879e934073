/*
 * Supplies creation extras for a view model, built on demand.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Falls back to defaultViewModelCreationExtras when the producer is null or when it returns
     * null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
