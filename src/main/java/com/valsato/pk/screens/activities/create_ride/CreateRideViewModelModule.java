package com.valsato.pk.screens.activities.create_ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import de.d_2;
import de.f_2;

@od.a(
        topLevelClass = CreateRideViewModel.class
)
public final class CreateRideViewModelModule {

    private CreateRideViewModelModule() {
    }

    @Module
    @InstallIn(gd.b_2.class)
    public final static class CreateRideEnabledModule {
        private CreateRideEnabledModule() {
        }

        /**
         * Registers CreateRideViewModel in the key set. It always reports true.
         */
        @Provides
        @d_2
        @f_2(CreateRideViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(gd.f_2.class)
    public abstract static class CreateRideBindsModule {
        private CreateRideBindsModule() {
        }

        /**
         * Must carry the same CreateRideViewModel.class key as provideEnabled above, or the key
         * set and the view model map fall out of step.
         */
        @Binds
        @d_2
        @f_2(CreateRideViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(CreateRideViewModel vm);
    }
}
