/*
 * Two zone kinds, ZONE and AREA; getEntries returns one Kotlin EnumEntries list, built once from
 * values() and then reused.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import org.jetbrains.annotations.NotNull;

public enum ZoneType {
    ZONE,
    AREA;

    private static final kotlin.enums.EnumEntries<ZoneType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ZoneType> getEntries() {
        return ENTRIES;
    }
}
