package com.valsato.pk.reengageoffers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import components.HomeFragmentComponentModule;
import components.HomeViewModelComponentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = a.class
)
public final class ReengageOffersHiltModule {
  private ReengageOffersHiltModule() {
  }

  @Module
  @InstallIn(HomeViewModelComponentModule.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(a.class)
    public abstract ViewModel bindViewModel(a vm);

    private ViewModelBindingModule() {
    }
  }

  @Module
  @InstallIn(HomeFragmentComponentModule.class)
  public static final class FlagModule {
    /**
     * Always true; the returned value carries no condition, only the presence of the key in the
     * set matters.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(a.class)
    public static boolean isEnabled() {
      return true;
    }

    private FlagModule() {
    }
  }
}
