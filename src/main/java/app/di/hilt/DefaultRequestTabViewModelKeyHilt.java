/*
 * Registers the request tab view model's key module for installation in Hilt's
 * ActivityRetainedComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRequestTabViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRequestTabViewModelKeyHilt {
}
