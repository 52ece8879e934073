/*
 * Holds one country's names, phone and country codes, currency and length limits.
 */
package com.valsato.pk.dal.dataclass.auth.countries

/**
 * Only show_countries_dropdown and flag_url have defaults, so a caller may leave out just those
 * two.
 */
data class Country(
        val active: Boolean,
        val dt: String,
        val _id: String,
        val name_en: String,
        val phone_code: Int,
        val country_code: String,
        val show_countries_dropdown: Boolean = false,
        val name_ur: String,
        val max_length: Int,
        val min_length: Int,
        val currency: String,
        val currency_symbol: String,
        val flag_url: String = ""
)
