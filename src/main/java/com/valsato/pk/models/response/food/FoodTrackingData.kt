/*
 * Holds one food tracking record with seventeen non-null properties; recording is typed Any, so it
 * accepts any value, and data-class equality compares all seventeen.
 */
package com.valsato.pk.models.response.food

data class FoodTrackingData (
    val channel: String,
    val city: String,
    val customer_id: Int,
    val customer_name: String,
    val dt: String,
    val estimated_amount: Int,
    val id: Int,
    val method: String,
    val phone: String,
    val recording: Any,
    val restaurant_id: Int,
    val restaurant_name: String,
    val restaurant_urdu_name: String,
    val status: String,
    val text: String,
    val trip_id: String,
    val trip_no: String
)
