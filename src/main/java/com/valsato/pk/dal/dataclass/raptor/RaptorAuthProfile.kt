/*
 * Holds optional, mutable profile fields; q_rule defaults to a one-element array holding
 * "feedback".
 */
package com.valsato.pk.dal.dataclass.raptor

data class RaptorAuthProfile(
    var email: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var number: String? = null,
    var talos_id: String? = null,
    var q_rule: Array<String?> = arrayOf("feedback")
)
