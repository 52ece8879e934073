package intents

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page of a settings action (e.g. ACTION_APPLICATION_DETAILS_SETTINGS); the
 * result comes back to the activity's onActivityResult with [requestCode].
 */
fun Intent.launchSettings(activity: Activity, requestCode: Int) {
    data = Uri.fromParts("package", activity.packageName, null)
    activity.startActivityForResult(this, requestCode)
}
