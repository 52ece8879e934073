package app.di.hilt;

/**
 * Binds module under ViewModelComponent; DefaultScheduleViewModelKeyHilt holds the matching Key
 * entry.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultScheduleViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class DefaultScheduleViewModelBindsHilt {
}
