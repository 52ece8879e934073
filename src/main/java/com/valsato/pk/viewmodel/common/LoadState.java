/*
 * Three load states with an active flag: SUCCESS and ERROR are active, and LOADING is not.
 */
package com.valsato.pk.viewmodel.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing different states of data loading.
 */
public enum LoadState {
    SUCCESS(true),
    ERROR(true),
    LOADING(false);

    /**
     * Built once from values() when the class loads, and returned by getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean active;

    LoadState(boolean active) {
        this.active = active;
    }

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }

    public final boolean isActive() {
        return active;
    }
}
