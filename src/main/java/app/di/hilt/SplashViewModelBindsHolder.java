/*
 * Installs SplashViewModel's BindsModule into ViewModelComponent, where Hilt maps ViewModel keys
 * to their instances.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ViewModelComponent"
    },
    modules = {
        "com.valsato.pk.ui.splash.SplashViewModel_HiltModules.BindsModule"
    }
)
public class SplashViewModelBindsHolder {
}
