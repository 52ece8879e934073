/*
 * Installs the app's UseCaseModule into ViewModelComponent, so its bindings live per ViewModel
 * rather than application-wide.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
        "com.valsato.pk.di.UseCaseModule"
    }
)
public class UseCaseModuleHolder {
}
