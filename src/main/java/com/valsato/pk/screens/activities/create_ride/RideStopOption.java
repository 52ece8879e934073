/*
 * Three stop choices, TWO, THREE and MULTIPLE_STOPS; getEntries returns one cached Kotlin
 * EnumEntries list built from values().
 */
package com.valsato.pk.screens.activities.create_ride;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideStopOption {
    TWO, THREE, MULTIPLE_STOPS;

    private static final EnumEntries<RideStopOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RideStopOption> getEntries() {
        return ENTRIES;
    }
}
