package com.valsato.pk.utils

import android.os.Build

/**
 * Tells whether the app runs on an Android emulator, from the build properties the device
 * reports (fingerprint, model, hardware, product and brand of the stock emulator images).
 */
object EmulatorUtils {

    val isEmulator: Boolean
        get() = (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk_gphone")
                || Build.PRODUCT == "google_sdk"
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")))
}
