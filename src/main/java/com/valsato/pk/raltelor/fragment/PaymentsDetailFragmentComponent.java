/*
 * A Hilt entry point installed in the fragment component, with one method that injects a
 * PaymentsDetailFragment; HiltPaymentsDetailFragmentBase casts its component to this type.
 */
package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentsDetailFragment.class
)
@GeneratedEntryPoint
public interface PaymentsDetailFragmentComponent  {
  void inject(PaymentsDetailFragment fragment);
}
