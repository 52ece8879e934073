/*
 * Hilt entry point in the fragment component that injects a CustomerWaitingTippingFragment;
 * HiltBiddingListBaseFragment casts its component to this type to run injection.
 */
package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CustomerWaitingTippingFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BiddingListFragmentInjector {
  void inject(CustomerWaitingTippingFragment biddingListFragment);
}
