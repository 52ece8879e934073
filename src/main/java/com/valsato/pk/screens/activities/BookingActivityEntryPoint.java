/*
 * Declares the activity-scoped Hilt entry point that BookingActivityBase.inject casts the
 * generated component to, so it can hand over a BookingActivity for member injection.
 */
package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BookingActivity.class
)
@GeneratedEntryPoint
public interface BookingActivityEntryPoint {
  void inject(BookingActivity activity);
}
