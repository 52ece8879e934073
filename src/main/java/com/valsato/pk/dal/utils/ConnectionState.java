/*
 * A two-valued connection status, with a cached list of its constants exposed through getEntries.
 */
package com.valsato.pk.dal.utils;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    CONNECTED,
    DISCONNTED;

    @NotNull
    public static kotlin.enums.EnumEntries<ConnectionState> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class is initialised, so getEntries returns the same list
     * each time instead of copying the array again.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
