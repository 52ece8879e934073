/*
 * Registers the ride view model's binds module for installation in ViewModelComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.viewmodel.RideViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class RideViewModelBindsHilt {
}
