/*
 * Registers the ride view model's key module for installation in ActivityRetainedComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.viewmodel.RideViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class RideViewModelKeyHilt {
}
