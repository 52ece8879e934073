/*
 * Registers SearchPlaceViewModel with Hilt's view-model maps through two nested modules that share
 * one lazy class key. The key-set entry lives in the activity-retained component and marks the
 * type as present. The binds entry lives in the view-model component and maps that key to the
 * injected instance.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SearchPlaceViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SearchEnabledModule {
    private SearchEnabledModule() {
    }

    @Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SearchPlaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // This constant is also the value SearchKeySetProvider returns for this entry.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SearchBindsModule {
    private SearchBindsModule() {
    }

    @Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SearchPlaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchPlaceViewModel vm);
  }
}
