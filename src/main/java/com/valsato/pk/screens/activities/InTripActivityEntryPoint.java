/*
 * Declares the activity-scoped Hilt entry point through which the generated component injects the
 * members of an InTripActivity.
 */
package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InTripActivity.class
)
@GeneratedEntryPoint
public interface InTripActivityEntryPoint {
  void inject(InTripActivity activity);
}
