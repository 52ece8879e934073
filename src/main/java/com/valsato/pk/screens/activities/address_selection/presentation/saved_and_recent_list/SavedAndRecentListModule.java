package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = f_2.class
)
public final class SavedAndRecentListModule {
  private SavedAndRecentListModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SavedAndRecentListKeyModule {
    private SavedAndRecentListKeyModule() {
    }

    /**
     * Always returns true. The value only enters f_2's class key into the key set.
     */
    @Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(f_2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSavedAndRecentListKey(
        ) {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SavedAndRecentListBindModule {
    private SavedAndRecentListBindModule() {
    }

    /**
     * Puts f_2 into the ViewModel map under its class key. It relies on the key entry provided
     * above.
     */
    @Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(f_2.class)
    @HiltViewModelMap
    public abstract ViewModel bindSavedAndRecentListViewModel(f_2 viewModel);
  }
}
