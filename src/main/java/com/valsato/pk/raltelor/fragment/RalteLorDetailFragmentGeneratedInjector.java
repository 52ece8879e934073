package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;

import gd.c_2;

/**
 * The method takes RalteLorDetailFragment2, the class named in topLevelClass.
 */
@od.a(
    topLevelClass = RalteLorDetailFragment2.class
)
@InstallIn(
    c_2.class
)
@qd.e_2
public interface RalteLorDetailFragmentGeneratedInjector {
  void injectRalteLorDetailFragment2(RalteLorDetailFragment2 ralteLorDetailFragment);
}
