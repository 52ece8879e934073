/*
 * Checks and requests Android runtime permissions for audio, location, contacts, notifications,
 * camera, phone state, calls and accounts through one stateless object. Check methods compare a
 * permission result with PERMISSION_GRANTED, using the app context, a passed context or the
 * activity. Request methods call requestPermissions with a fixed request code, often after casting
 * the context to Activity, so the answer arrives later in that activity's
 * onRequestPermissionsResult under that code. The notification and audio flows read the rationale
 * flag first and then either ask the system again or show a dialog instead. The whole object
 * requires API 23, the level at which Activity.requestPermissions exists.
 */
package com.valsato.pk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.dialogs.PermissionSettingsDialog

@RequiresApi(Build.VERSION_CODES.M)
object PermissionUtils {

    /**
     * Public so an activity's result handler can match notification results against it.
     */
    const val NOTIFICATION_REQUEST_CODE = 999


    /**
     * Results arrive under request code 9998, while requestAudioPermissionFromContext uses 15, so
     * a handler expecting audio results has to check both codes.
     */
    @JvmStatic
    fun requestAudioPermission(context: BaseActivity) = context.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 9998)

    /**
     * Delegates to PermissionSettingsDialog, the same dialog requestNotificationPermission shows.
     */
    @JvmStatic
    fun isPermissionDialogShowing(): Boolean = PermissionSettingsDialog.isShowing()

    // True when neither fine nor coarse location permission is granted.
    @JvmStatic
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(PassengerApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(PassengerApp.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Throws ClassCastException when the context is not an Activity, such as an application
     * context.
     */
    @JvmStatic
    fun requestAudioPermissionFromContext(context: Context) = (context as Activity).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 15)

    @JvmStatic
    fun requestNotificationPermission(activity: Activity, showDialog : Boolean = true) {
        // isNotificationPermissionGranted is true on every device below API 33, so the rest of
        // this method runs only on API 33 and up.
        val shouldRequest = !isNotificationPermissionGranted(activity)
        if (!shouldRequest) return
        // With no rationale pending, the system prompt is shown under NOTIFICATION_REQUEST_CODE.
        // Once the rationale flag is set after an earlier denial, the settings dialog is shown
        // instead, and only when showDialog is true.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.POST_NOTIFICATIONS) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity . requestPermissions (arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_REQUEST_CODE)
        else {
            if(showDialog) PermissionSettingsDialog.show(activity, activity.getString(R.string.notification_permission), activity.getString(R.string.notification_permission_content))
        }
    }
    /**
     * A null context throws NullPointerException through the !!, and a non-Activity throws
     * ClassCastException; results arrive under code 21.
     */
    @JvmStatic
    fun requestContactsPermission(context: Context?) = (context!! as Activity).requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 21)

    /**
     * Uses the application context, so callers need no activity reference.
     */
    @JvmStatic
    fun hasRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(PassengerApp.getAppContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * checkCallingOrSelfPermission also counts a permission held by a calling process during an
     * IPC call; outside one it behaves like a self check.
     */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    }
    @JvmStatic
    fun isRecordAudioGranted(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasReadPhoneStatePermission(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    // Always true below API 33.
    @JvmStatic
    fun isNotificationPermissionGranted(activity: Activity): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) == false
            &&  ContextCompat.checkSelfPermission(activity , Manifest.permission.POST_NOTIFICATIONS) ==  PackageManager.PERMISSION_GRANTED

    /**
     * Below API 23 the && short-circuits and returns false before the context is touched, so only
     * from API 23 on does a null context throw.
     */
    @JvmStatic
    fun isContactsPermissionMissing(context: Context?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED


    @JvmStatic
    fun showAudioPermissionDialog(context: BaseActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // The rationale flag is true after an earlier denial without "don't ask again", and then a
        // titled dialog offers to ask again. Otherwise, which includes never having asked yet, the
        // settings prompt is shown with code 1089.
        if (context.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            DialogManager.INSTANCE.showTitledDialog(context, context.getString(R.string.permission_required), context.getString(R.string.permission_msg_audio))
            { view -> dismissAndRequestAudioPermission(context, view) }
        } else {
            DialogManager.INSTANCE.showSettingsPromptDialog(context, 1089, context.getString(R.string.permission_required), context.getString(R.string.permission_msg_audio_settings))
        }
    }

    private fun dismissAndRequestAudioPermission(activity: BaseActivity, view: View) {
        // The dialog is dismissed first, then the permission is requested again through
        // requestAudioPermission with code 9998.
        DialogManager.INSTANCE.dismissCurrentDialog()
        requestAudioPermission(activity)
    }

    /**
     * CALL_PHONE is requested together with both location permissions under code 17, so the result
     * arrays hold three entries in that order.
     */
    fun requestLocationPermissions(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE), 17)
    }

    fun requestCallPhonePermission(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 10)
    }

    /**
     * Shares code 11 with requestCameraPermissionAlt, so a result handler sees the same code from
     * both.
     */
    fun requestCameraPermission(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.CAMERA), 11)
    }

    fun requestAccountsPermission(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.GET_ACCOUNTS), 14)
    }

    /**
     * Takes an Activity directly, so no cast is needed; results arrive under code 12.
     */
    fun requestLocationAndPhonePermissions(context: Activity) {
        context.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE), 12)
    }

    fun requestCameraPermissionAlt(context: Context) {
        (context as Activity).requestPermissions(arrayOf(Manifest.permission.CAMERA), 11)
    }

    fun isCallPhoneGranted(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    fun isCameraGranted(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun isAccountsPermissionGranted(context: Context): Boolean {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Takes any permission string; the fixed-permission checks above do the same comparison for
     * one permission each.
     */
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Returns false below API 23 and whenever the rationale flag is set; it is true only when the
     * permission is granted and no rationale is pending.
     */
    fun isContactsPermissionGranted(context: AppCompatActivity): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && context.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) == false
            &&  ContextCompat.checkSelfPermission(context , Manifest.permission.READ_CONTACTS) ==  PackageManager.PERMISSION_GRANTED
}
