/*
 * Dagger factory for the key-set entry that marks BookByTimeViewModel as Hilt-created; it
 * delegates to the module's static provider, so get always yields true.
 */
package com.valsato.pk.bookbytime.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from isKeySetEnabled into a Boolean for the Factory contract.
    return isKeySetEnabled();
  }

  public static ViewModelKeySetFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return BookByTimeViewModelModule.ViewModelKeySetModule.provideKeySetEnabled();
  }

  private static final class SingletonHolder {
    static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
