/*
 * Exposes Hilt's FragmentComponentBuilderEntryPoint from ActivityComponent, which lets fragments
 * in an activity build their own FragmentComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
    }
)
public class FragmentComponentBuilderEntryHolder {
}
