/*
 * Supplies the Boolean key-set entry for DeliveryViewModel by delegating to
 * DeliveryViewModelEnabledModule.provideEnabled, which returns true. create returns one shared
 * instance, and every get call yields the same boxed true.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class DeliveryViewModelKeySetProvider implements Factory<Boolean> {
  public static DeliveryViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return DeliveryViewModelModules.DeliveryViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  /**
   * The holder class delays building the instance until create first touches it, and class
   * initialisation makes that happen only once.
   */
  private static final class InstanceHolder {
    static final DeliveryViewModelKeySetProvider INSTANCE = new DeliveryViewModelKeySetProvider();
  }
}
