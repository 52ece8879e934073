package location;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's location settings so the user can turn location on.
 */
public final class LocationSettingsLauncher {

    private LocationSettingsLauncher() {
    }

    public static void launch(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // A device without that screen falls back to the general settings.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
