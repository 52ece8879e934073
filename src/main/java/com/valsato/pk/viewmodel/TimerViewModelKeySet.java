/*
 * The Dagger factory for BookingConversionViewModel's Boolean key-set entry. get() and
 * isTimerViewModelEnabled both return what TimerViewModelKeyModule provides. create() returns one
 * shared instance, made when InstanceHolder is first loaded.
 */
package com.valsato.pk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimerViewModelKeySet implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final TimerViewModelKeySet INSTANCE = new TimerViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isTimerViewModelEnabled();
  }

  public static TimerViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isTimerViewModelEnabled() {
    return TimerViewModelModule.TimerViewModelKeyModule.provideTimerViewModelEnabled();
  }
}
