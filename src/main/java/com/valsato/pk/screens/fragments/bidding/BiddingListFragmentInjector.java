package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import gd.c_2;

import od.a;

/**
 * Fragment-component entry point that HiltBiddingListBaseFragment casts to when injecting
 * CustomerWaitingTippingFragment.
 */
@InstallIn(c_2.class)
@a(
    topLevelClass = CustomerWaitingTippingFragment.class
)
@qd.e_2
public interface BiddingListFragmentInjector {
  void inject(CustomerWaitingTippingFragment biddingListFragment);
}
