/*
 * Registers CreateRideViewModel with Hilt's view-model maps through two nested modules keyed by
 * the same lazy class key. CreateRideEnabledModule, in the activity-retained component,
 * contributes a true flag to the key set. CreateRideBindsModule, in the view-model component, maps
 * that key to the injected CreateRideViewModel.
 */
package com.valsato.pk.screens.activities.create_ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CreateRideViewModel.class
)
public final class CreateRideViewModelModule {

    /**
     * Private constructor; the outer class only groups the two modules and cannot be instantiated
     * from outside.
     */
    private CreateRideViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public final static class CreateRideEnabledModule {
        private CreateRideEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CreateRideViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class CreateRideBindsModule {
        private CreateRideBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CreateRideViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CreateRideViewModel vm);
    }
}
