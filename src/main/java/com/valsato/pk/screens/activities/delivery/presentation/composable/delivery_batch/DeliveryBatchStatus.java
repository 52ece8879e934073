/*
 * Three outcome states for a delivery batch, in the order IN_PROGRESS, SUCCESSFUL, UNSUCCESSFUL,
 * with an entries list built once from values() and returned by getEntries.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeliveryBatchStatus {
    IN_PROGRESS,
    SUCCESSFUL,
    UNSUCCESSFUL;

    private static final EnumEntries<DeliveryBatchStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeliveryBatchStatus> getEntries() {
        return entries;
    }
}
