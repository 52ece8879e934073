/*
 * Attaches the PassengerApp application's injector entry point to Hilt's SingletonComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.components.SingletonComponent"
    },
    entryPoints = {
        "com.valsato.pk.PassengerApp_GeneratedInjector"
    }
)
public class PassengerAppInjectorEntry {
}
