/*
 * Registers the main activity's injector interface as an entry point of ActivityComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.valsato.pk.screens.activities.home.MainActivity_GeneratedInjector",
    components = {"dagger.hilt.android.components.ActivityComponent"})
public class MainActivityEntryPointHilt {
}
