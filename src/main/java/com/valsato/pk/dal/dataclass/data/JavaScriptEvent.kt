/*
 * Immutable event record whose name, message, mobile, booking id and search flag all default to
 * null.
 */
package com.valsato.pk.dal.dataclass.data

data class JavaScriptEvent(
        val eventName: String? = null,
        val message: String? = null,
        val mobile: String? = null,
        val bookingId: String? = null,
        val showSearchByDefault: Boolean? = null)
