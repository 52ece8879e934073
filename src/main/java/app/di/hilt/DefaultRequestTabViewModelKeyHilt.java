package app.di.hilt;

/**
 * Key partner of DefaultRequestTabViewModelBindsHilt; both strings follow the view model's
 * package.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRequestTabViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRequestTabViewModelKeyHilt {
}
