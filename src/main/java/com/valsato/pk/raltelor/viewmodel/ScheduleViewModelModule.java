/*
 * Registers RequestTabViewModel with Hilt through two nested modules. One, installed in the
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
    topLevelClass = RequestTabViewModel.class
)
public final class ScheduleViewModelModule {
    /**
     * The private constructor keeps the outer holder from being instantiated.
     */
    private ScheduleViewModelModule() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ScheduleKeySetModule {
        private ScheduleKeySetModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RequestTabViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // The entry's key is what matters here, so the value is a constant true.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ScheduleViewModelBindings {
        private ScheduleViewModelBindings() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RequestTabViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RequestTabViewModel viewModel);
    }
}
