package app.di.hilt;

/**
 * Binds module for DeliveryViewModel, in the same delivery.presentation package as
 * DeliveryActivity.
 */
@ae.a(
    modules = {
      "com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel_HiltModules.BindsModule"
    },
    components = {"dagger.hilt.android.components.ViewModelComponent"}
)
public class DeliveryViewModelBindsHilt {
}
