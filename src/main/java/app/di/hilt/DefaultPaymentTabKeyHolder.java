/*
 * Installs DefaultPaymentTabViewModel's KeyModule into ActivityRetainedComponent, where Hilt
 * collects keys of injectable ViewModels.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
        "com.valsato.pk.raltelor.viewmodel.DefaultPaymentTabViewModel_HiltModules.KeyModule"
    }
)
public class DefaultPaymentTabKeyHolder {
}
