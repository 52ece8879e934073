/*
 * Attaches WaitingAndBiddingFragment's injector entry point to Hilt's FragmentComponent so that
 * fragment can receive field injection.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment_GeneratedInjector"
    }
)
public class WaitingAndBiddingFragmentInjector {
}
