/*
 * Registers the delivery activity's injector interface as an entry point of Hilt's
 * ActivityComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity_GeneratedInjector",
    components = {"dagger.hilt.android.components.ActivityComponent"})
public class DeliveryActivityEntryPointHilt {
}
