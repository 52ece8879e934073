/*
 * Attaches SelectAddressActivity's injector entry point to Hilt's ActivityComponent so that
 * activity can receive field injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity_GeneratedInjector"
    }
)
public class SelectAddressActivityInjector {
}
