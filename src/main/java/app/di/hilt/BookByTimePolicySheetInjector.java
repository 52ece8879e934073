/*
 * Attaches BookByTimePolicyBottomSheetFragment's injector entry point to Hilt's FragmentComponent
 * so the sheet can be injected.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.FragmentComponent"
    },
    entryPoints = {
        "com.valsato.pk.bookbytime.bottomsheet.BookByTimePolicyBottomSheetFragment_GeneratedInjector"
    }
)
public class BookByTimePolicySheetInjector {
}
