/*
 * Attaches DeliveryPickupFragment's injector entry point to Hilt's FragmentComponent so that
 * fragment can receive injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragment_GeneratedInjector"
    }
)
public class DeliveryPickupFragmentInjector {
}
