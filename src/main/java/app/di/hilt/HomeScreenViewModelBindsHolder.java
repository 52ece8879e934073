/*
 * Installs HomeScreenViewModel's BindsModule into ViewModelComponent, where Hilt maps ViewModel
 * keys to the instances it creates.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
        "com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel_HiltModules.BindsModule"
    }
)
public class HomeScreenViewModelBindsHolder {
}
