/*
 * Supplies the key-set flag for SelectAddressActivityViewModel as a Dagger factory, delegating to
 * ViewModelKeySetModule.provideEnabled, which always returns true.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelKeySetProvider getInstance() {
    return  SingletonHolder.INSTANCE;
  }

  /**
   * The holder class creates the single shared instance only on the first getInstance call, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class SingletonHolder {
      static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
  }

  public static boolean isEnabled() {
    return SelectAddressViewModelModule.ViewModelKeySetModule.provideEnabled();
  }
}
