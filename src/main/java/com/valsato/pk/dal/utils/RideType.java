/*
 * Tells a ride with a driver apart from an intercity ride.
 */
package com.valsato.pk.dal.utils;

import org.jetbrains.annotations.NotNull;

public enum RideType {
    WITH_DRIVER,
    INTER_CITY;

    @NotNull
    public static kotlin.enums.EnumEntries<RideType> getEntries() {
        return ENTRIES;
    }

    /**
     * Created once from values() at class initialisation and shared by every getEntries call.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
