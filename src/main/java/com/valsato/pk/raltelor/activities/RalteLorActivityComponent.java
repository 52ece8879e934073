package com.valsato.pk.raltelor.activities;

import dagger.hilt.InstallIn;

/**
 * Declares the inject entry point that Hilt_RalteLorActivity calls for RalteLorActivity.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RalteLorActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RalteLorActivityComponent {

  /** Injects dependencies into the given Activity. */
  void inject(RalteLorActivity activity);

}
