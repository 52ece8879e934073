package app.di.hilt;

/**
 * Binds module under ViewModelComponent; its Key entry is DefaultRequestTabViewModelKeyHilt.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultRequestTabViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class DefaultRequestTabViewModelBindsHilt {
}
