/*
 * Registers ReEngageOffersViewModel with Hilt's view model machinery through two nested modules.
 * One binds the class into the view model map inside the ViewModelComponent. The other contributes
 * an entry under the same lazy class key to the key set in the ActivityRetainedComponent. The
 * outer class has a private constructor and only groups the two modules.
 */
package com.valsato.pk.reengageoffers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReEngageOffersViewModel.class
)
public final class ReengageOffersHiltModule {
  private ReengageOffersHiltModule() {
  }

  /**
   * Binds the view model as ViewModel so Hilt can look it up in the map by its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReEngageOffersViewModel.class)
    public abstract ViewModel bindViewModel(ReEngageOffersViewModel vm);

    private ViewModelBindingModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ReEngageOffersViewModel.class)
    public static boolean isEnabled() {
      // Constant true; ReengageOffersEnabledProvider returns this same value.
      return true;
    }

    private FlagModule() {
    }
  }
}
