package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Reads the OTP message that the backend sends, without the SMS permission: starts the SMS
 * retriever of the device's services and unpacks the message the retriever broadcasts.
 */
public final class HuaweiSmsHelper {

    private HuaweiSmsHelper() {
    }

    /** Listens for the next matching SMS for five minutes. */
    public static void startSmsRetriever(Context context) {
        SmsRetriever.getClient(context).startSmsRetriever();
    }

    /** The broadcast action that carries a retrieved message. */
    public static String getSmsRetrievedAction() {
        return SmsRetriever.SMS_RETRIEVED_ACTION;
    }

    /**
     * The text of the retrieved message, or null when the broadcast carries none; a retriever that
     * timed out is reported to the listener.
     */
    public static String extractSmsCode(Intent intent, SmsCodeListener listener) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        int statusCode = status instanceof Status ? ((Status) status).getStatusCode() : CommonStatusCodes.ERROR;
        if (statusCode == CommonStatusCodes.SUCCESS) {
            return extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        }
        if (statusCode == CommonStatusCodes.TIMEOUT && listener != null) {
            listener.onTimeout();
        }
        return null;
    }
}
