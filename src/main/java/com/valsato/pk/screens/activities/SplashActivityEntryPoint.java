/*
 * Declares the activity-scoped Hilt entry point through which the generated component injects the
 * members of a SplashActivity.
 */
package com.valsato.pk.screens.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivityEntryPoint {
  void inject(SplashActivity activity);
}
