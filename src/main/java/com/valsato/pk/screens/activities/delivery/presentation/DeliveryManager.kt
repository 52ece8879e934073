package com.valsato.pk.screens.activities.delivery.presentation

/**
 * Entry used from home: whether a delivery batch is being built (held in [DeliveryStateHolder]),
 * and starting over.
 */
object DeliveryManager {
    fun deliveries(): List<BatchItemState> = DeliveryStateHolder.items

    fun reset() = DeliveryStateHolder.reset()
}
