/*
 * Registers the schedule view model's binds module for installation in Hilt's ViewModelComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultScheduleViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class DefaultScheduleViewModelBindsHilt {
}
