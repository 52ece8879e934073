package com.valsato.pk.bookbytime.bottomsheet;

import dagger.hilt.InstallIn;

import hiltandroidcomponents.FragmentComponent;

import hiltcodegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookByTimeBottomSheet.class
)
@GeneratedEntryPoint
public interface BookByTimeBottomSheetInjector {
  /**
   * Called once per fragment, from injectIfNeeded in BaseBottomSheetDialogFragment, to fill its
   * injected fields.
   */
  void inject(BookByTimeBottomSheet bookByTimeBottomSheet);
}
