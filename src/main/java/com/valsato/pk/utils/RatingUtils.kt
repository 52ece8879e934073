/*
 * Collects the ratings a user marked as selected and clears their selected flag.
 */
package com.valsato.pk.utils

import com.valsato.pk.models.data.PredefineRatingToShow
import com.valsato.pk.models.data.Predefine_rating
import java.util.ArrayList

object RatingUtils {

    fun getSelectedRatings(ratings: ArrayList<PredefineRatingToShow>): ArrayList<Predefine_rating> {
        val selectedRatings = ArrayList<Predefine_rating>()
        for (rating in ratings) {
            // Matches "true" in any letter case, and a null selected never matches. Each matching
            // item is changed in the caller's list too, since its selected becomes null.
            if ("true".equals(rating.selected, ignoreCase = true)) {
                rating.selected = null
                selectedRatings.add(rating)
            }
        }
        return selectedRatings
    }
}
