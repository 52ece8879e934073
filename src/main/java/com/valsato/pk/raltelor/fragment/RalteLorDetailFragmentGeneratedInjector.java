/*
 * Hilt entry point installed in the fragment component; calling its method fills the given
 * fragment's injected fields from that component's bindings.
 */
package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The method takes RalteLorDetailFragment2, the class named in topLevelClass.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RalteLorDetailFragment2.class
)
@InstallIn(
    FragmentComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RalteLorDetailFragmentGeneratedInjector {
  void injectRalteLorDetailFragment2(RalteLorDetailFragment2 ralteLorDetailFragment);
}
