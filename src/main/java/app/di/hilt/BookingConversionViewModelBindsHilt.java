/*
 * Registers the booking conversion view model's binds module for installation in Hilt's
 * ViewModelComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.viewmodel.BookingConversionViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class BookingConversionViewModelBindsHilt {
}
