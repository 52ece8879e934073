/*
 * Supplies the Boolean key-set value for PaymentTabViewModel. isEnabled and get return
 * RalteLorViewModelModule's provideEnabled, which is true, and getInstance returns a single shared
 * instance held in a nested class the JVM initializes on first access.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata( "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" )
@ScopeMetadata
public final class RalteLorViewModelKeySetProvider implements Factory<Boolean> {
  public static RalteLorViewModelKeySetProvider getInstance() {
    return RalteLorViewModelKeySetProvider.RalteLorViewModelEnabledHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RalteLorViewModelModule.RalteLorProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class RalteLorViewModelEnabledHolder {
    static final RalteLorViewModelKeySetProvider INSTANCE = new RalteLorViewModelKeySetProvider();
  }
}
