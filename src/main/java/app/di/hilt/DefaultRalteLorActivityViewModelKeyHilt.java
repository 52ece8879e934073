/*
 * Registers the DefaultRalteLorActivityViewModel key module for installation in Hilt's
 * ActivityRetainedComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRalteLorActivityViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRalteLorActivityViewModelKeyHilt {
}
