/*
 * Hilt modules that register BookByTimeViewModel. One binds the ViewModel into the Hilt ViewModel
 * map inside the ViewModel component; the other adds its class key to the key set in the
 * activity-retained component, which Hilt reads to know which ViewModel classes it can create.
 */
package com.valsato.pk.bookbytime.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BookByTimeViewModel.class
)
public final class BookByTimeViewModelModule {
  private BookByTimeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookByTimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BookByTimeViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookByTimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // Only the presence of the key in the set is consulted; the boolean carries no further
      // meaning.
      return true;
    }
  }
}
