/*
 * Hilt entry point in the fragment component that injects a PartnersOffersFragment;
 * HiltPartnersOffersBaseFragment casts its component to this type.
 */
package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PartnersOffersFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PartnersOffersFragmentInjector {
  void inject(PartnersOffersFragment partnersOffersFragment);
}
