package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import de.d_2;
import de.f_2;

@od.a(
    topLevelClass = SelectAddressActivityViewModel.class
)
public final class SelectAddressViewModelModule {
  private SelectAddressViewModelModule() {
  }

  @Module
  @InstallIn(gd.b_2.class)
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    @Provides
    @d_2
    @f_2(SelectAddressActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(gd.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Binds the view model into the map under its class key, so it is served as a plain ViewModel.
     */
    @Binds
    @d_2
    @f_2(SelectAddressActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SelectAddressActivityViewModel vm);
  }
}
