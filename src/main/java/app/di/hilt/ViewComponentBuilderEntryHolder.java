/*
 * Exposes Hilt's ViewComponentBuilderEntryPoint from ActivityComponent, which lets views inside an
 * activity build their own ViewComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
    }
)
public class ViewComponentBuilderEntryHolder {
}
