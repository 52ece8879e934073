/*
 * Installs BbtSummaryAndPolicyViewModel's KeyModule into ActivityRetainedComponent, where Hilt
 * collects the keys of injectable ViewModels.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
        "com.valsato.pk.bookbytime.viewmodel.BbtSummaryAndPolicyViewModel_HiltModules.KeyModule"
    }
)
public class BbtSummaryPolicyKeyHolder {
}
