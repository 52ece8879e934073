package app.di.hilt;

/**
 * Key partner of DefaultRalteLorDetailViewModelBindsHilt; moving the view model means editing
 * both strings.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRalteLorDetailViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultRalteLorDetailViewModelKeyHilt {
}
