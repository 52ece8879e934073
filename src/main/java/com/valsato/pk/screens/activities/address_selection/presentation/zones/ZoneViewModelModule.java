package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import de.d_2;
import de.f_2;

@od.a(
        topLevelClass = ZoneViewModel.class
)
public final class ZoneViewModelModule {
  private ZoneViewModelModule() {
  }

  @Module
  @InstallIn(gd.b_2.class)
  public static final class ZoneEnabledModule {
    private ZoneEnabledModule() {
    }

    /**
     * Registers ZoneViewModel in the key set. It always reports true.
     */
    @Provides
    @d_2
    @f_2(ZoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(gd.f_2.class)
  public abstract static class ZoneBindsModule {
    private ZoneBindsModule() {
    }

    /**
     * Must carry the same ZoneViewModel.class key as provideEnabled above, or the key set and the
     * view model map fall out of step.
     */
    @Binds
    @d_2
    @f_2(ZoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ZoneViewModel vm);
  }
}
