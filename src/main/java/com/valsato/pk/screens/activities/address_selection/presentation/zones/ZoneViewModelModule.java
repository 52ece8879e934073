/*
 * Registers ZoneViewModel with Hilt through two nested modules that share one lazy class key.
 * ZoneEnabledModule adds a true entry to the view-model key set in the activity-retained
 * component. ZoneBindsModule maps the same key to the injected ZoneViewModel in the view-model
 * component.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = ZoneViewModel.class
)
public final class ZoneViewModelModule {
  private ZoneViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ZoneEnabledModule {
    private ZoneEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ZoneBindsModule {
    private ZoneBindsModule() {
    }

    /**
     * Binds fits here because the entry is only an upcast of the constructed ZoneViewModel to
     * ViewModel, with no body of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ZoneViewModel vm);
  }
}
