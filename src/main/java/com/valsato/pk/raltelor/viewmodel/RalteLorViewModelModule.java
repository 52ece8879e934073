/*
 * Registers PaymentTabViewModel with Hilt. The activity-retained provides module puts true under
 * the PaymentTabViewModel class key in the HiltViewModelMap.KeySet map, marking it as a Hilt view
 * model. The view-model-component binds module exposes the injected PaymentTabViewModel as the
 * ViewModel for that same key. RalteLorViewModelKeySetProvider calls the provides method directly.
 */
package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PaymentTabViewModel.class)
public final class RalteLorViewModelModule {
    private RalteLorViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class RalteLorProvidesModule {
        private RalteLorProvidesModule() {
        }

        @Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(PaymentTabViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class RalteLorBindsModule {
        private RalteLorBindsModule() {
        }

        @Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(PaymentTabViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PaymentTabViewModel viewModel);
    }
}
