package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;

import gd.c_2;

/**
 * Hilt calls this to fill the injected fields of RalteLorSignUpFragment.
 */
@od.a(
    topLevelClass = RalteLorSignUpFragment.class
)
@InstallIn(
    c_2.class
)
@qd.e_2
public interface RalteLorSignUpFragmentGeneratedInjector {
  void injectRalteLorSignUpFragment(RalteLorSignUpFragment ralteLorSignUpFragment);
}
