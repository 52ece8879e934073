package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@od.a(topLevelClass = DefaultSignUpViewModel.class)
public final class RalteLorDetailViewModelModule {
    private RalteLorDetailViewModelModule() {
    }

    @Module
    @InstallIn(gd.b_2.class)
    public static final class RalteLorDetailProvidesModule {
        private RalteLorDetailProvidesModule() {
        }

        @Provides
        @de.d_2
        @de.f_2(DefaultSignUpViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(gd.f_2.class)
    public abstract static class RalteLorDetailBindsModule {
        private RalteLorDetailBindsModule() {
        }

        @Binds
        @de.d_2
        @de.f_2(DefaultSignUpViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DefaultSignUpViewModel viewModel);
    }
}
