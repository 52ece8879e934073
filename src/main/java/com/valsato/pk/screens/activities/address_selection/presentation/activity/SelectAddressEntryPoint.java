/*
 * Lists the eight entry points for address selection, from DELIVERY through
 * DELIVERY_ADDRESS_SELECTION_RETURN. They are exposed as a Kotlin EnumEntries list kept in
 * declaration order.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectAddressEntryPoint {
    DELIVERY,
    MOBILITY,
    PICK_AND_DROP,
    MART,
    FOOD,
    MULTIPLE_STOPS,
    HOME_SCREEN,
    DELIVERY_ADDRESS_SELECTION_RETURN,
    ;

    @NotNull
    public static EnumEntries<SelectAddressEntryPoint> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
