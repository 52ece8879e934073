/*
 * Pairs a username and type with an optional nested profile, all nullable and mutable.
 */
package com.valsato.pk.dal.dataclass.raptor

data class RaptorAuthRequest(
    var username: String? = null,
    var type: String? = null,
    var profile: RaptorAuthProfile? = null
)
