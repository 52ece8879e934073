/*
 * Attaches BookingActivity's injector entry point to Hilt's ActivityComponent so the activity can
 * be injected.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.BookingActivity_GeneratedInjector"
    }
)
public class BookingActivityInjector {
}
