/*
 * Registers the delivery view model's key module for installation in Hilt's
 * ActivityRetainedComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DeliveryViewModelKeyHilt {
}
