/*
 * Installs SelectAddressActivityViewModel's BindsModule into ViewModelComponent, where Hilt maps
 * each ViewModel key to the instance it creates.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
        "com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel_HiltModules.BindsModule"
    }
)
public class SelectAddressViewModelBindsHolder {
}
