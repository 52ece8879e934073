/*
 * Holds the three next-step values NEXT, RESULT and SKIP, exposed as a Kotlin EnumEntries list
 * built once from values().
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectAddressNextStep {
    NEXT,
    RESULT,
    SKIP,
    ;

    @NotNull
    public static EnumEntries<SelectAddressNextStep> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
