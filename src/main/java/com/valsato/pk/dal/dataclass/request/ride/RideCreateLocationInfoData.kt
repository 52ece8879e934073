/*
 * Holds one point as string coordinates with an optional address; open for subclassing.
 */
package com.valsato.pk.dal.dataclass.request.ride

open class RideCreateLocationInfoData(var lat: String = "",
                                      var lng: String = "",
                                      var address: String? = "")
