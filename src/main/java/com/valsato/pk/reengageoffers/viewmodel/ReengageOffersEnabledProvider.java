/*
 * Supplies the re-engage offers enabled flag to Dagger as a Factory of Boolean, handing out one
 * shared instance and reading the value from the nested FlagModule provider.
 */
package com.valsato.pk.reengageoffers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReengageOffersEnabledProvider implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final ReengageOffersEnabledProvider INSTANCE = new ReengageOffersEnabledProvider();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ReengageOffersEnabledProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's provider, so get and this method always give the same value.
   */
  public static boolean isEnabled() {
    return ReengageOffersHiltModule.FlagModule.isEnabled();
  }
}
