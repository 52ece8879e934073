package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import ej.l_2;

public enum ZoneType {
    ZONE,
    AREA;

    /**
     * Built once from values() in declaration order, ZONE then AREA. Reordering the constants
     * reorders this list.
     */
    private static final kotlin.enums.EnumEntries<ZoneType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @l_2
    public static kotlin.enums.EnumEntries<ZoneType> getEntries() {
        return ENTRIES;
    }
}
