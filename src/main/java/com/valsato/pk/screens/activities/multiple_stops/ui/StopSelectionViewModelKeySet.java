/*
 * Supplies the Boolean that marks StopSelectionViewModel in the view model key set: get() and
 * isEnabled both return StopSelectionViewModelKeyModule.provideEnabled(), which is true, boxed to
 * Boolean by get().
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class StopSelectionViewModelKeySet implements Factory<Boolean> {
  /**
   * Holder idiom: the single instance is built on the first create() call, and every call returns
   * that same instance.
   */
  private static final class InstanceHolder {
    static final StopSelectionViewModelKeySet INSTANCE = new StopSelectionViewModelKeySet();
  }

  public static boolean isEnabled() {
    return StopSelectionViewModelModule.StopSelectionViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static StopSelectionViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }
}
