/*
 * Copies selected string extras from a notification payload onto a NotificationData object, one
 * field per key.
 */
package com.valsato.pk.utils

import com.valsato.pk.models.data.NotificationData
import java.util.HashMap

object NotificationDataMapper {
    @JvmStatic
    fun applyNotificationExtras(
        extras: HashMap<String, String>?,
        notificationData: NotificationData
    ) {
        // Null extras change nothing, and absent keys leave the matching field as it was; only
        // keys that are present overwrite existing values.
        extras?.let {
            if (it.containsKey("service")) notificationData.serviceName = it["service"]
            if (it.containsKey("promo")) notificationData.promo = it["promo"]
            // code and serviceCode are passed through setters rather than assigned directly.
            if (it.containsKey("code")) notificationData.setCode(it["code"])
            if (it.containsKey("serviceCode")) notificationData.setServiceCode(it["serviceCode"])
            if (it.containsKey("pickups")) notificationData.pickups = it["pickups"]
            if (it.containsKey("pickupLat")) notificationData.pickupLat = it["pickupLat"]
            if (it.containsKey("pickupLng")) notificationData.pickupLng = it["pickupLng"]
            if (it.containsKey("pickupAddress")) notificationData.pickupAddress = it["pickupAddress"]
        }
    }
}
