/*
 * Holds two Dagger modules that register StopSelectionViewModel with Hilt's view model maps. The
 * binding module, in the view model component, maps the class key to the injected view model
 * instance. The key module, in the activity-retained component, maps the same key to true in the
 * key set. Both use LazyClassKey on StopSelectionViewModel, so the two entries share one key.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StopSelectionViewModel.class
)
public final class StopSelectionViewModelModule {
  /**
   * Private constructor: the outer class only contains the two modules and is not instantiated
   * here.
   */
  private StopSelectionViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class StopSelectionViewModelBindingModule {
    private StopSelectionViewModelBindingModule() {
    }

    /**
     * Binds StopSelectionViewModel into the view model map under the key given by the annotations above.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StopSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StopSelectionViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class StopSelectionViewModelKeyModule {
    private StopSelectionViewModelKeyModule() {
    }

    /**
     * Always true. This marks StopSelectionViewModel's key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StopSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
