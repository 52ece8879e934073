package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@od.a(topLevelClass = RalteLorOffersViewModel.class)
public final class PaymentDetailsViewModelModule {
    private PaymentDetailsViewModelModule() {
    }

    @Module
    @InstallIn(gd.b_2.class)
    public static final class PaymentDetailsProvidesModule {
        private PaymentDetailsProvidesModule() {
        }

        @Provides
        @de.d_2
        @de.f_2(RalteLorOffersViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(gd.f_2.class)
    public abstract static class PaymentDetailsBindsModule {
        private PaymentDetailsBindsModule() {
        }

        @Binds
        @de.d_2
        @de.f_2(RalteLorOffersViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RalteLorOffersViewModel viewModel);
    }
}
