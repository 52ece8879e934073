package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt calls this to fill the injected fields of RalteLorSignUpFragment.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RalteLorSignUpFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RalteLorSignUpFragmentGeneratedInjector {
  void injectRalteLorSignUpFragment(RalteLorSignUpFragment ralteLorSignUpFragment);
}
