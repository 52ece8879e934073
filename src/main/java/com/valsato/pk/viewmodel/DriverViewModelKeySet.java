/*
 * The Dagger factory for RideViewModel's Boolean key-set entry. get() and isDriverViewModelEnabled
 * both return what DriverViewModelKeyModule provides, which is true. create() returns one shared
 * instance, made when InstanceHolder is first loaded.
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
public final class DriverViewModelKeySet implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final DriverViewModelKeySet INSTANCE = new DriverViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isDriverViewModelEnabled();
  }

  public static DriverViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isDriverViewModelEnabled() {
    return DriverViewModelModule.DriverViewModelKeyModule.provideDriverViewModelEnabled();
  }
}
