package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@od.a(topLevelClass = PaymentTabViewModel.class)
public final class RalteLorViewModelModule {
    private RalteLorViewModelModule() {
    }

    @Module
    @InstallIn(gd.b_2.class)
    public static final class RalteLorProvidesModule {
        private RalteLorProvidesModule() {
        }

        @Provides
        @de.d_2
        @de.f_2(PaymentTabViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(gd.f_2.class)
    public abstract static class RalteLorBindsModule {
        private RalteLorBindsModule() {
        }

        @Binds
        @de.d_2
        @de.f_2(PaymentTabViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PaymentTabViewModel viewModel);
    }
}
