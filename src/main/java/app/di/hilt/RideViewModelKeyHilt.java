package app.di.hilt;

/**
 * Key module for RideViewModel, paired with RideViewModelBindsHilt under a different component.
 */
@ae.a(
    modules = {
      "com.valsato.pk.viewmodel.RideViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class RideViewModelKeyHilt {
}
