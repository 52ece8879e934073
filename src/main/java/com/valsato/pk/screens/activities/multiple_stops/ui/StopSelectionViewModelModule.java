package com.valsato.pk.screens.activities.multiple_stops.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import de.d_2;
import de.f_2;

import od.a;

@a(
    topLevelClass = m.class
)
public final class StopSelectionViewModelModule {
  private StopSelectionViewModelModule() {
  }

  @Module
  @InstallIn(gd.f_2.class)
  public abstract static class StopSelectionViewModelBindingModule {
    private StopSelectionViewModelBindingModule() {
    }

    /**
     * Binds m into the view model map under the key given by the annotations above.
     */
    @Binds
    @d_2
    @f_2(m.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(m vm);
  }

  @Module
  @InstallIn(gd.b_2.class)
  public static final class StopSelectionViewModelKeyModule {
    private StopSelectionViewModelKeyModule() {
    }

    /**
     * Always true. This marks m's key as present in the key set.
     */
    @Provides
    @d_2
    @f_2(m.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
