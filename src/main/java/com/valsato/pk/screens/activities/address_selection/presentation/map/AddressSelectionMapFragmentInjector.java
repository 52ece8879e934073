package com.valsato.pk.screens.activities.address_selection.presentation.map;

import dagger.hilt.InstallIn;

import od.a;

/**
 * Hilt entry point used to inject {@link AddressSelectionMapFragment}.
 */
@InstallIn(gd.c_2.class)
@a(
    topLevelClass = AddressSelectionMapFragment.class
)
@qd.e_2
public interface AddressSelectionMapFragmentInjector {
  /**
   * Called only from injectIfNeeded, which runs it at most once per fragment instance.
   */
  void inject(AddressSelectionMapFragment fragment);
}
