/*
 * Attaches PaymentsDetailFragment's injector entry point to Hilt's FragmentComponent so the
 * fragment can be injected.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.raltelor.fragment.PaymentsDetailFragment_GeneratedInjector"
    }
)
public class PaymentsDetailFragmentInjector {
}
