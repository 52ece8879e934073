/*
 * Enumerates six delivery steps from SAVED_PICKUP to PRE_BOOKING_BATCH_VIEW. getEntries returns a
 * single EnumEntries list built from values() at class load, so its order matches declaration
 * order and the ordinals.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryStep {

    SAVED_PICKUP,
    PICK_FROM,
    DELIVER_TO,
    PARCEL_DETAILS,
    BATCH_VIEW,
    PRE_BOOKING_BATCH_VIEW;

    private static final EnumEntries<DeliveryStep> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeliveryStep> getEntries() {
        return entries;
    }
}
