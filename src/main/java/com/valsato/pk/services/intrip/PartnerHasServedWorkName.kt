package com.valsato.pk.services.intrip

/** The unique work name (and tag) of [PartnerHasServedWorker]. */
object PartnerHasServedWorkName {
    fun getName(): String = "PartnerHasServedWork"
}
