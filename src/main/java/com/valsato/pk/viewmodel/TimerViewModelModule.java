/*
 * Registers BookingConversionViewModel with Hilt in two parts. TimerViewModelKeyModule, installed
 * in the activity-retained component, adds its class to the key set Hilt checks before treating a
 * ViewModel as injectable. TimerViewModelBindsModule, installed in the ViewModel component, places
 * the instance Dagger builds into the ViewModel map under the same class key. Both entries must
 * use the same class key, or Hilt will not find the ViewModel.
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
 * Modules used by Hilt to add {@link BookingConversionViewModel} to the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = BookingConversionViewModel.class
)
public final class TimerViewModelModule {
  private TimerViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class TimerViewModelKeyModule {
    private TimerViewModelKeyModule() {
    }

    /**
     * Always true: the entry only marks BookingConversionViewModel's key as present in Hilt's key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookingConversionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideTimerViewModelEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TimerViewModelBindsModule {
    private TimerViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookingConversionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindTimerViewModel(BookingConversionViewModel viewModel);
  }
}
