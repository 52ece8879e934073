/*
 * Attaches CreateRideBookingActivity's injector entry point to Hilt's ActivityComponent so that
 * activity can receive injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity_GeneratedInjector"
    }
)
public class CreateRideBookingActivityInjector {
}
