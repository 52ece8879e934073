/*
 * Declares the Hilt entry point in the fragment component that HiltAddressSelectionMapFragment
 * casts its component to and calls on first attach to inject AddressSelectionMapFragment.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.map;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt entry point used to inject {@link AddressSelectionMapFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressSelectionMapFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AddressSelectionMapFragmentInjector {
  void inject(AddressSelectionMapFragment fragment);
}
