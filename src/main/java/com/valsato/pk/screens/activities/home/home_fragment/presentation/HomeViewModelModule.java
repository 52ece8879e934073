/*
 * Registers HomeScreenViewModel with Hilt through two nested modules. In the view model component,
 * the view model is bound into the Hilt view model map under its class key. In the
 * activity-retained component, the same class key is added to the key set with the value true,
 * marking the class as an injectable view model.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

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
        topLevelClass = HomeScreenViewModel.class
)
public final class HomeViewModelModule {
    private HomeViewModelModule() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class HomeViewModelBindingModule {
        private HomeViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HomeScreenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeScreenViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class HomeFragmentKeyModule {
        private HomeFragmentKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeScreenViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideHomeViewModelKey() {
            return true;
        }
    }
}
