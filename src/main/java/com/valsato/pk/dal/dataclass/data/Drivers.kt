/*
 * Holds one driver's id, position as latitude and longitude strings defaulting to "0.0", bearing,
 * duration and type.
 */
package com.valsato.pk.dal.dataclass.data

import java.util.UUID

open class Drivers {

    /**
     * Each new instance gets its own random UUID.
     */
    var id: String = UUID.randomUUID().toString()

    var lat: String = "0.0"

    var lng: String = "0.0"

    /**
     * Only code inside this class can set the bearing.
     */
    var bearing: Float? = null
        private set

    var duration: Int = 0

    var type: Int? = null
}
