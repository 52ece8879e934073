package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import gd.c_2;

import od.a;

/**
 * Fragment-component entry point that HiltBiddingDialogBaseFragment casts to when injecting
 * WaitingAndBiddingFragment.
 */
@InstallIn(c_2.class)
@a(
    topLevelClass = WaitingAndBiddingFragment.class
)
@qd.e_2
public interface BiddingDialogFragmentInjector {
  void inject(WaitingAndBiddingFragment biddingDialogFragment);
}
