/*
 * Hilt entry point in the activity component; Hilt_CreateRideBookingActivity casts its component
 * to this type and calls inject on itself.
 */
package com.valsato.pk.screens.activities.create_ride;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CreateRideBookingActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CreateRideBookingComponent {
    void inject(CreateRideBookingActivity activity);
}
