package app.di.hilt;

/**
 * Key modules in this package are listed under ActivityRetainedComponent, while Binds modules use
 * ViewModelComponent.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRalteLorActivityViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRalteLorActivityViewModelKeyHilt {
}
