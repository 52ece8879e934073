/*
 * Attaches StopSelectionActivity's injector entry point to Hilt's ActivityComponent so that
 * activity can receive field injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity_GeneratedInjector"
    }
)
public class StopSelectionActivityInjector {
}
