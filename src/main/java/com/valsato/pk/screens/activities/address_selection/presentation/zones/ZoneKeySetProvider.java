/*
 * Supplies, as a Dagger Factory, the Boolean flag tied to ZoneViewModel in Hilt's view-model key
 * set, taken from ZoneEnabledModule.provideEnabled(), which returns true.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZoneKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }
  public static ZoneKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ZoneViewModelModule.ZoneEnabledModule.provideEnabled();
  }

  /**
   * Holder class: the one shared instance is created only when the JVM first initializes this
   * class, on the first getInstance call.
   */
  private static final class InstanceHolder {
    static final ZoneKeySetProvider INSTANCE = new ZoneKeySetProvider();
  }
}
