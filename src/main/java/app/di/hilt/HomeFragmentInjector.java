/*
 * Attaches HomeFragment's injector entry point to Hilt's FragmentComponent so that fragment can
 * receive field injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment_GeneratedInjector"
    }
)
public class HomeFragmentInjector {
}
