package app.di.hilt;

/**
 * Listed under SingletonComponent, unlike the view model entries, so its bindings are app-wide.
 */
@ae.a(
    modules = {
      "com.valsato.pk.screens.activities.delivery.di.DeliveryBatchModule"
    },
    components = {"dagger.hilt.components.SingletonComponent"}
)
public class DeliveryBatchHiltModule {
}
