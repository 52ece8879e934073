/*
 * Lists the two display modes of the home screen; ENTRIES caches values() once, so getEntries
 * hands Kotlin callers the same list on every call.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Home screen display mode.
 */
public enum HomeMode {
    HOME,

    DELIVERY_PICKUP;

    private static final kotlin.enums.EnumEntries<HomeMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<HomeMode> getEntries() {
        return ENTRIES;
    }
}
