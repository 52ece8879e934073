/*
 * Dagger factory for the view-model key-set Boolean, shared through one lazily built instance.
 * provideEnabled forwards to ScheduleViewModelModule.ScheduleKeySetModule.isEnabled, which returns
 * true, so get() yields Boolean.TRUE.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScheduleViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ScheduleViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ScheduleViewModelModule.ScheduleKeySetModule.isEnabled();
  }

  /**
   * The holder class is initialized only when create() first runs.
   */
  private static final class InstanceHolder {
    static final ScheduleViewModelKeySetFactory INSTANCE = new ScheduleViewModelKeySetFactory();
  }
}
