package com.valsato.pk.raltelor.activities;

import dagger.hilt.InstallIn;

/**
 * Declares the inject entry point that Hilt_RalteLorActivity calls for RalteLorActivity.
 */
@InstallIn(gd.a.class)
@od.a(
    topLevelClass = RalteLorActivity.class
)
@qd.e_2
public interface RalteLorActivityComponent {

  /** Injects dependencies into the given Activity. */
  void inject(RalteLorActivity activity);

}
