/*
 * Supplies the boolean key-set entry for SavedAndRecentViewModel through one shared factory
 * instance that delegates to the module's provider method.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedAndRecentListKeySetProvider implements Factory<Boolean> {
  public static SavedAndRecentListKeySetProvider getInstance() {
    // The holder class is loaded on first access, so the JVM's class initialization creates the
    // single instance lazily and only once.
    return SavedAndRecentListKeySetProvider.KeySetProviderHolder.INSTANCE;
  }

  public static boolean isViewModelKeyEnabled() {
    return SavedAndRecentListModule.SavedAndRecentListKeyModule.provideSavedAndRecentListKey();
  }

  @Override
  public Boolean get() {
    return isViewModelKeyEnabled();
  }

  private static final class KeySetProviderHolder {
    static final SavedAndRecentListKeySetProvider INSTANCE = new SavedAndRecentListKeySetProvider();
  }
}
