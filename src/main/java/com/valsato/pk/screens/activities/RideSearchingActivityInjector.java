package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;

@InstallIn(gd.a.class)
@od.a(
    topLevelClass = RideSearchingActivity.class
)
@qd.e_2
public interface RideSearchingActivityInjector {
  void injectRideSearchingActivity(RideSearchingActivity rideSearchingActivity);
}
