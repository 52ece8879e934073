package com.valsato.pk.screens.activities.create_ride;

import dagger.hilt.InstallIn;

@od.a(
        topLevelClass = CreateRideBookingActivity.class
)
@InstallIn(gd.a.class)
@qd.e_2
public interface CreateRideBookingComponent {
    /**
     * Takes the concrete activity type. The generated activity casts to it before calling.
     */
    void inject(CreateRideBookingActivity activity);
}
