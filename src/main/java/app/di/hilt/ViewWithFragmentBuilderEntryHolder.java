/*
 * Exposes Hilt's ViewWithFragmentComponentBuilderEntryPoint from FragmentComponent, which lets
 * views inside a fragment build their own component.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint"
    }
)
public class ViewWithFragmentBuilderEntryHolder {
}
