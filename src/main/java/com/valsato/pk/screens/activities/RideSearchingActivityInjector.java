/*
 * Declares the Hilt entry point in the activity component through which a RideSearchingActivity
 * instance has its fields injected.
 */
package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RideSearchingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RideSearchingActivityInjector {
  void injectRideSearchingActivity(RideSearchingActivity rideSearchingActivity);
}
