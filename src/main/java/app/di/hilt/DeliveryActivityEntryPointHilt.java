package app.di.hilt;

/**
 * Uses entryPoints rather than modules, and ActivityComponent rather than a view model component.
 */
@ae.a(entryPoints = "com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity_GeneratedInjector",
    components = {"dagger.hilt.android.components.ActivityComponent"})
public class DeliveryActivityEntryPointHilt {
}
