/*
 * Registers DefaultSignUpViewModel with Hilt in two parts. An activity-retained provides module
 * puts true under the class key in the HiltViewModelMap.KeySet map, and a view-model-component
 * binds module maps that key to the injected DefaultSignUpViewModel as a ViewModel.
 * PaymentDetailsViewModelEnabledProvider also reads the key-set provideEnabled directly. Both
 * entries use LazyClassKey, which keys them by class name.
 */
package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DefaultSignUpViewModel.class)
public final class RalteLorDetailViewModelModule {
    private RalteLorDetailViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class RalteLorDetailProvidesModule {
        private RalteLorDetailProvidesModule() {
        }

        @Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(DefaultSignUpViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class RalteLorDetailBindsModule {
        private RalteLorDetailBindsModule() {
        }

        @Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(DefaultSignUpViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DefaultSignUpViewModel viewModel);
    }
}
