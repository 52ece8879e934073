package extensions

import android.app.Activity
import android.content.Intent

/**
 * Starts an activity for a result from the given activity.
 */
object ActivityLauncher {
    fun startForResult(intent: Intent, activity: Activity, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
