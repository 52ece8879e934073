/*
 * Lists three delivery stages in fixed order, PICK, DROP and BOTTOM_SHEET, and exposes them as one
 * cached EnumEntries list built from values().
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryStage {

    PICK,
    DROP,
    BOTTOM_SHEET;

    private static final EnumEntries<DeliveryStage> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeliveryStage> getEntries() {
        return entries;
    }
}
