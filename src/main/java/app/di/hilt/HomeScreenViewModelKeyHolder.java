/*
 * Installs HomeScreenViewModel's KeyModule into ActivityRetainedComponent, where Hilt collects the
 * keys of the ViewModels it can inject.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
        "com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel_HiltModules.KeyModule"
    }
)
public class HomeScreenViewModelKeyHolder {
}
