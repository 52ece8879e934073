/*
 * Installs Hilt's SavedStateHandle module into ActivityRetainedComponent, so injected ViewModels
 * can receive a SavedStateHandle.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {
        "dagger.hilt.android.components.ActivityRetainedComponent"
    },
    modules = {
        "dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule"
    }
)
public class SavedStateHandleModuleHolder {
}
