package app.di.hilt;

/**
 * Key partner of DefaultScheduleViewModelBindsHilt, listed under ActivityRetainedComponent as the
 * others are.
 */
@ae.a(
    modules = {
      "com.valsato.pk.raltelor.viewmodel.DefaultScheduleViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DefaultScheduleViewModelKeyHilt {
}
