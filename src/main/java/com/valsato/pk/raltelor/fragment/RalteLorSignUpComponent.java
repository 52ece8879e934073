/*
 * A Hilt entry point in the fragment component with one method injecting a RequestFragment;
 * HiltRequestFragmentBase casts its component to this type.
 */
package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RequestFragment.class
)
@GeneratedEntryPoint
public interface RalteLorSignUpComponent  {
  void inject(RequestFragment fragment);
}
