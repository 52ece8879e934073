package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SavedAndRecentViewModel.class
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
     * Always returns true. The value only enters SavedAndRecentViewModel's class key into the key set.
     */
    @Provides
    @IntoMap
    @dagger.multibindings.LazyClassKey(SavedAndRecentViewModel.class)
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
     * Puts SavedAndRecentViewModel into the ViewModel map under its class key. It relies on the key entry provided
     * above.
     */
    @Binds
    @IntoMap
    @dagger.multibindings.LazyClassKey(SavedAndRecentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindSavedAndRecentListViewModel(SavedAndRecentViewModel viewModel);
  }
}
