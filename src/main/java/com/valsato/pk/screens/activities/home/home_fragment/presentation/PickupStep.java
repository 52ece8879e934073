/*
 * Names three pickup flow constants; ENTRIES caches values() once, so getEntries returns the same
 * list on every call.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Pickup flow steps
 */
public enum PickupStep {
    SAVE,
    PICKUP,
    DROP_OFF;

    private static final kotlin.enums.EnumEntries<PickupStep> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<PickupStep> getEntries() {
        return ENTRIES;
    }
}
