/*
 * Installs Hilt's ViewModel factory module into ViewModelComponent, which supplies the map used to
 * create injected ViewModels.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
        "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
    }
)
public class HiltViewModelFactoryHolder {
}
