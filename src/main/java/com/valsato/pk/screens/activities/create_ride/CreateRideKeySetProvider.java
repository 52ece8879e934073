/*
 * Supplies, as a Dagger Factory, the Boolean flag tied to CreateRideViewModel in Hilt's view-model
 * key set, read from CreateRideEnabledModule.provideEnabled(), which returns true.
 */
package com.valsato.pk.screens.activities.create_ride;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateRideKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }
  public static CreateRideKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CreateRideViewModelModule.CreateRideEnabledModule.provideEnabled();
  }

  /**
   * The JVM builds the single shared instance only when it first initializes this holder, which
   * happens on the first getInstance call.
   */
  private static final class InstanceHolder {
    static final CreateRideKeySetProvider INSTANCE = new CreateRideKeySetProvider();
  }
}
