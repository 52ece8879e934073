/*
 * Installs the common UtilitiesModule into Hilt's SingletonComponent, making its bindings
 * application-wide.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.components.SingletonComponent"
    },
    modules = {
        "com.valsato.pk.common.di.UtilitiesModule"
    }
)
public class UtilitiesModuleHolder {
}
