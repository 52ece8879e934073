/*
 * Groups two modules that register DeliveryViewModel with Hilt's view model support. The first
 * binds the class into the view model map in ViewModelComponent; the second adds its key to the
 * key set in ActivityRetainedComponent. Both use LazyClassKey on DeliveryViewModel, so the two
 * entries share one key.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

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

@OriginatingElement(
    topLevelClass = DeliveryViewModel.class
)
public final class DeliveryViewModelModules {
  /**
   * Private because the outer class only groups the nested modules and has no instances.
   */
  private DeliveryViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DeliveryViewModelBindingModule {
    private DeliveryViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeliveryViewModel.class)
    public abstract ViewModel bindDeliveryViewModel(DeliveryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DeliveryViewModelEnabledModule {
    private DeliveryViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeliveryViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}
