package app.di.hilt;

/**
 * Key and Binds entries for one view model differ only in module suffix and component.
 */
@ae.a(
    modules = {
      "com.valsato.pk.viewmodel.BookingConversionViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class BookingConversionViewModelKeyHilt {
}
