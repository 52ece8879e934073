/*
 * Declares a fixed set of event constants for the call-based verification flow and exposes them as
 * a Kotlin EnumEntries list that is built once from values().
 */
package com.valsato.pk.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallEventType {
    CALL_SCREEN_OPEN,
    CALL_SCREEN_APP_FOREGROUND,
    CALL_SCREEN_APP_BACKGROUND,
    PHONE_NUMBER_ADDED,
    CALL_LOGS_PERMISSION,
    REQUESTING_CALL,
    REQUESTING_OTP,
    PHONE_NUMBER_LISTENER_ATTACHED,
    PHONE_NUMBER_LISTENER_DETACHED,
    CALL_RECEIVED,
    CALL_FROM_VALSATO,
    CALL_INTERRUPTED,
    CALL_VERIFY_OTP,
    CALL_OTP_VERIFIED,
    CALL_OTP_FAILED,
    CALL_FAILED,
    CALL_LOGS_UNAVAILABLE,
    CALL_OTP_LOGIN_SUCCESSFUL,
    CALL_HOME_SCREEN;

    /**
     * Built once when the class loads, so getEntries returns the same list, in declaration order,
     * on every call.
     */
    private static final EnumEntries<CallEventType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallEventType> getEntries() {
        return ENTRIES;
    }
}
