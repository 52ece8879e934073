/*
 * Registers RideViewModel with Hilt in two parts. DriverViewModelKeyModule, installed in the
 * activity-retained component, adds its class to the key set Hilt checks before treating a
 * ViewModel as injectable. DriverViewModelBindsModule, installed in the ViewModel component, binds
 * the instance Dagger builds into the ViewModel map under the same class key. Both parts must use
 * the same key.
 */
package com.valsato.pk.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules used by Hilt to add {@link RideViewModel} to the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = RideViewModel.class
)
public final class DriverViewModelModule {
  private DriverViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DriverViewModelKeyModule {
    private DriverViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideDriverViewModelEnabled() {
      // The true value only marks the key as present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DriverViewModelBindsModule {
    private DriverViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindDriverViewModel(RideViewModel viewModel);
  }
}
