package app.di.hilt;

/**
 * Binds module goes under ViewModelComponent; its Key partner lists ActivityRetainedComponent
 * instead.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRalteLorDetailViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class DefaultRalteLorDetailViewModelBindsHilt {
}
