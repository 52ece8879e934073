/*
 * Registers OfferEventsViewModel with Hilt through two nested modules. One, installed in the
 * activity-retained component, adds a true entry to the view-model key set. The other, installed
 * in the view-model component, binds the class into the view-model map. Both entries use the same
 * lazy class key, so Hilt can pair the key-set entry with its map binding.
 */
package com.valsato.pk.raltelor.viewmodel;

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
    topLevelClass = OfferEventsViewModel.class
)
public final class BookingViewModelModule {
    /**
     * The private constructor keeps the outer holder from being instantiated.
     */
    private BookingViewModelModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class BookingKeySetModule {
        private BookingKeySetModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OfferEventsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // The entry's key is what matters here, so the value is a constant true.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BookingViewModelBindings {
        private BookingViewModelBindings() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OfferEventsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(OfferEventsViewModel viewModel);
    }
}
