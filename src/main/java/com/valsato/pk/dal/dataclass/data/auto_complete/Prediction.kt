/*
 * Gson-mapped single autocomplete suggestion: description, place identifiers, distance in meters,
 * matched spans, structured main and secondary text, terms and types.
 */
package com.valsato.pk.dal.dataclass.data.auto_complete

import com.google.gson.annotations.SerializedName

/**
 * Every JSON-backed field is nullable. Terms reuse the MatchedSubstring shape. distanceInKms has
 * no SerializedName and defaults to an empty string when the class is built from Kotlin.
 */
data class Prediction(

        @field:SerializedName("description")
        var description: String?,

        @field:SerializedName("distance_meters")
        var distanceMeters: Int?,

        @field:SerializedName("matched_substrings")
        var matchedSubstrings: List<MatchedSubstring>?,

        @field:SerializedName("place_id")
        var placeId: String?,

        @field:SerializedName("reference")
        var reference: String?,

        @field:SerializedName("structured_formatting")
        var structuredFormatting: StructuredFormatting?,

        @field:SerializedName("terms")
        var terms: List<MatchedSubstring>?,

        @field:SerializedName("types")
        var types: List<String>?,

        /**
         * The distance in kilometers, as display text.
         */
        val distanceInKms: String? = ""
)
