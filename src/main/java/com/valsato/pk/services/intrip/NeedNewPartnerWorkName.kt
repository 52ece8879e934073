package com.valsato.pk.services.intrip

/** The unique work name (and tag) of [NeedNewPartnerWorker]. */
object NeedNewPartnerWorkName {
    fun getName(): String = "NeedNewPartnerWork"
}
