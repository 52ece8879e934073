package com.valsato.pk.screens.activities.create_ride

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Never returns null, so callers always receive usable creation extras.
 */
class CreationExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when there is no producer or it yields null
        val producer = extrasProducer
        // The producer runs on every invoke; its result is not cached.
        val extras = if (producer != null) producer.invoke() else null
        return if (extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
