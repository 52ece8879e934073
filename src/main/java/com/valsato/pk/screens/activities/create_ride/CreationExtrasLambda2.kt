package com.valsato.pk.screens.activities.create_ride

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Result is never null; a missing producer is allowed.
 */
class CreationExtrasLambda2(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when there is no producer or it yields null
        val producer = extrasProducer
        // Producer is called again on every invoke, with no caching.
        val extras = if (producer != null) producer.invoke() else null
        return if (extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
