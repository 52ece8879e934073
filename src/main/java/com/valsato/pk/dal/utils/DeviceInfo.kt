/*
 * Reads version details for the running app and device: the app's version name from the package
 * manager of the context in AppContextHolder, and OS values from Build.
 */
package com.valsato.pk.dal.utils

import android.content.pm.PackageManager
import android.os.Build

class DeviceInfo() {
    companion object {

        fun getAppVersionName(): String {
            val pm = AppContextHolder.getContext()?.packageManager
            try {
                if (!AppContextHolder.getContext()?.packageName.isNullOrEmpty()) {
                    val pi = pm?.getPackageInfo(
                        AppContextHolder.getContext()?.packageName!!, 0
                    )
                    val vName = pi?.versionName
                    return vName!!
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Returned when there is no context or package name, or when the package lookup throws
            // NameNotFoundException.
            return ""
        }

        fun getReleaseVersion() = Build.VERSION.RELEASE

        fun getSdkCodename(): String =
            Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
    }

}
