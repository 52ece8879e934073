/*
 * Hilt entry point in the fragment component; the bottom-sheet base casts its component to this
 * type and calls inject to fill the policy fragment's fields.
 */
package com.valsato.pk.bookbytime.bottomsheet;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookByTimePolicyBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface BookByTimeBottomSheetInjector {
  void inject(BookByTimePolicyBottomSheetFragment bookByTimeBottomSheet);
}
