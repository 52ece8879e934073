/*
 * Names the five actions the address selection screen can request. They are exposed as a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectAddressAction {
    RETURN_ADDRESS,
    SAVE_ADDRESS,
    CONFIRM_DELETE,
    LONG_PRESS_SAVE,
    LONG_PRESS_EDIT,
    ;

    @NotNull
    public static EnumEntries<SelectAddressAction> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
