/*
 * Registers RalteLorOffersViewModel with Hilt's view model support through two nested Dagger
 * modules. The provides module, installed in the activity-retained component, adds true under the
 * class key to the map qualified with HiltViewModelMap.KeySet. The binds module, installed in the
 * view model component, adds the injected RalteLorOffersViewModel as a ViewModel under the same
 * key. LazyClassKey keys both entries by class name.
 */
package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RalteLorOffersViewModel.class)
public final class PaymentDetailsViewModelModule {
    private PaymentDetailsViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PaymentDetailsProvidesModule {
        private PaymentDetailsProvidesModule() {
        }

        @Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(RalteLorOffersViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class PaymentDetailsBindsModule {
        private PaymentDetailsBindsModule() {
        }

        @Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(RalteLorOffersViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RalteLorOffersViewModel viewModel);
    }
}
