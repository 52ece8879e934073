package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Key partner of DefaultRalteLorDetailViewModelBindsHilt; moving the view model means editing
 * both strings.
 */
@AggregatedDeps(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRalteLorDetailViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRalteLorDetailViewModelKeyHilt {
}
