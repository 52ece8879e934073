package app.di.hilt;

/**
 * Key module for DeliveryViewModel; a package change must update this and
 * DeliveryViewModelBindsHilt.
 */
@ae.a(
    modules = {
      "com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class DeliveryViewModelKeyHilt {
}
