package com.valsato.pk.dal.dataclass.response

/**
 * The "address" object of an OSM (nominatim) reverse-geocode reply; keys as sent by the server.
 */
data class Address(
    var house_number: String? = null,
    var office: String? = null,
    var amenity: String? = null,
    var building: String? = null,
    var road: String? = null,
    var neighbourhood: String? = null,
    var town: String? = null,
    var suburb: String? = null,
    var hamlet: String? = null
)
