/*
 * Holds one entry of a delivery batch as an immutable value: the recipient form, parcel details,
 * display flags, statuses, zone and fare text.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch.DeliveryBatchStatus
import java.util.UUID

data class BatchItemState(
    val id:String = UUID.randomUUID().toString(),
    val index: Int = -1,
    val deliverTo: DeliveryFormState,
    val parcel:ParcelDetailsState,
    val show: Boolean = false,
    val status: DeliveryBatchStatus? = null,
    val lastItemStatus: DeliveryBatchStatus? = null,
    val tag:String = "",
    val zone: String? = null,
    val fare: String = "",
    val fareMessage: String = ""
)
