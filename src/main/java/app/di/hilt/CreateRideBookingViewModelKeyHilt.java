package app.di.hilt;

/**
 * Key module for CreateRideBookingViewModel; keep this string in step with the Binds entry.
 */
@ae.a(
    modules = {
      "com.valsato.pk.screens.activities.create_ride.CreateRideBookingViewModel_HiltModules.KeyModule"
    },
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class CreateRideBookingViewModelKeyHilt {
}
