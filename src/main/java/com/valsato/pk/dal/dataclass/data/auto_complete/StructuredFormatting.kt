/*
 * Gson-mapped split of a suggestion into main and secondary text, each with its own list of
 * matched spans.
 */
package com.valsato.pk.dal.dataclass.data.auto_complete

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so any of them may be null.
 */
data class StructuredFormatting(

        @field:SerializedName("main_text")
        var mainText: String?, @field:SerializedName("main_text_matched_substrings")
        var mainTextMatchedSubstrings: List<MatchedSubstring>?, @field:SerializedName("secondary_text")
        var secondaryText: String?, @field:SerializedName("secondary_text_matched_substrings")
        var secondaryTextMatchedSubstrings: List<MatchedSubstring>?
)
