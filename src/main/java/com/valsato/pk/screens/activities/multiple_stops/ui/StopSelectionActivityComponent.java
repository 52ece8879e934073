/*
 * Entry point installed in the activity component; Hilt_StopSelectionActivity casts the component
 * to this type and calls inject to fill the activity's fields.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = StopSelectionActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface StopSelectionActivityComponent {
  void inject(StopSelectionActivity stopSelectionActivity);
}
