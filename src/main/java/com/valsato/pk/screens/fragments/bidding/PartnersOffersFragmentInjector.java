package com.valsato.pk.screens.fragments.bidding;

import dagger.hilt.InstallIn;

import gd.c_2;

import od.a;

/**
 * Fragment-component entry point that HiltPartnersOffersBaseFragment casts to when injecting
 * PartnersOffersFragment.
 */
@InstallIn(c_2.class)
@a(
    topLevelClass = PartnersOffersFragment.class
)
@qd.e_2
public interface PartnersOffersFragmentInjector {
  void inject(PartnersOffersFragment partnersOffersFragment);
}
