package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets ActivityComponent inject RalteLorActivity through its generated injector.
 */
@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "com.valsato.pk.raltelor.activities.RalteLorActivity_GeneratedInjector"
    }
)
public class RalteLorActivityInjector {
}
