/*
 * Separates pickup stops from drop-off stops in address selection; getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectAddressStopType {
    PICKUP,
    DROP_OFF;

    @NotNull
    public static EnumEntries<SelectAddressStopType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
