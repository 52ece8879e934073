/*
 * Registers SelectAddressActivityViewModel with Hilt in two parts. ViewModelKeySetModule puts the
 * class key, with a true flag, into the key set of the activity-retained component, which marks
 * the view model as Hilt-injectable. ViewModelBindingModule binds the concrete view model into the
 * ViewModel map of the view model component under the same lazy class key.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SelectAddressActivityViewModel.class
)
public final class SelectAddressViewModelModule {
  private SelectAddressViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectAddressActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectAddressActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SelectAddressActivityViewModel vm);
  }
}
