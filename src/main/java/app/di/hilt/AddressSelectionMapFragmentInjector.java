/*
 * Registers AddressSelectionMapFragment's injector entry point with Hilt's FragmentComponent so
 * that fragment can receive field injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.address_selection.presentation.map.AddressSelectionMapFragment_GeneratedInjector"
    }
)
public class AddressSelectionMapFragmentInjector {
}
