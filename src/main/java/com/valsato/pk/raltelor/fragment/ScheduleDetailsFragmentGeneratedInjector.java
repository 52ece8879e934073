package com.valsato.pk.raltelor.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt calls this to fill the injected fields of ScheduleDetailsFragment.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScheduleDetailsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ScheduleDetailsFragmentGeneratedInjector {
  void inject(ScheduleDetailsFragment scheduleDetailsFragment);
}
