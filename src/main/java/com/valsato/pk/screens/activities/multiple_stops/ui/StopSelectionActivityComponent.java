package com.valsato.pk.screens.activities.multiple_stops.ui;

import dagger.hilt.InstallIn;

import gd.a;

@InstallIn(a.class)
@od.a(
    topLevelClass = StopSelectionActivity.class
)
@qd.e_2
public interface StopSelectionActivityComponent {
  /**
   * Fills the injected fields of the given activity.
   */
  void inject(StopSelectionActivity stopSelectionActivity);
}
