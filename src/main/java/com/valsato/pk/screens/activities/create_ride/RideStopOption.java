package com.valsato.pk.screens.activities.create_ride;

import ej.l_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideStopOption {
    TWO, THREE, MULTIPLE_STOPS;

    /**
     * Built once from values(): TWO, THREE, MULTIPLE_STOPS, ordinals 0 to 2. Reordering changes
     * both.
     */
    private static final EnumEntries<RideStopOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @l_2
    public static EnumEntries<RideStopOption> getEntries() {
        return ENTRIES;
    }
}
