package app.di.hilt;

/**
 * String path must match RideViewModel's package exactly; nothing checks it at compile time.
 */
@ae.a(
    modules = {
      "com.valsato.pk.viewmodel.RideViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class RideViewModelBindsHilt {
}
