/*
 * Registers Hilt's fragment getContext fix module for installation in the SingletonComponent.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = {
      "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule"
    },
    components = {"dagger.hilt.components.SingletonComponent"}
)
public class FragmentGetContextFixHilt {
}
