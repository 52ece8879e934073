package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.valsato.pk.utils.ValsatoUtils;

/**
 * Opens the phone's dialer with a number filled in; the passenger places the call.
 */
public final class PhoneDialer {

    private PhoneDialer() {
    }

    public static void dial(Context context, String phoneNumber) {
        ValsatoUtils.dialNumber(context, phoneNumber);
    }

    public static void call(Context context, String phoneNumber) {
        ValsatoUtils.dialNumber(context, phoneNumber);
    }

    /** Dials only a number that is there. */
    public static void checkAndDial(Context context, String phoneNumber) {
        if (context != null && !TextUtils.isEmpty(phoneNumber)) {
            ValsatoUtils.dialNumber(context, phoneNumber);
        }
    }
}
