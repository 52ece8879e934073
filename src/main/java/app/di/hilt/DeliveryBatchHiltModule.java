/*
 * Registers the delivery batch module for installation in Hilt's SingletonComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "com.valsato.pk.di.DeliveryBatchModule"
    },
    components = {"dagger.hilt.components.SingletonComponent"}
)
public class DeliveryBatchHiltModule {
}
