package com.valsato.pk.dal.dataclass.response.home_responses.region_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One localized title of a service: name is the language code ("en", "ur"), value the text.
 */
@Parcelize
data class ServiceTitles(
    val name: String? = null,
    val value: String? = null
) : Parcelable
