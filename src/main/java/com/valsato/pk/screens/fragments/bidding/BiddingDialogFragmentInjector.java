/*
 * Hilt entry point in the fragment component that injects a WaitingAndBiddingFragment;
 * HiltBiddingDialogBaseFragment casts its component to this type to run injection.
 */
package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WaitingAndBiddingFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BiddingDialogFragmentInjector {
  void inject(WaitingAndBiddingFragment biddingDialogFragment);
}
