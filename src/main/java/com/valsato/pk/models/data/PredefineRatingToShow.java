package com.valsato.pk.models.data;

/**
 * A predefined rating as listed on the feedback screen. selected holds "true" while the user has
 * picked it; RatingUtils clears it again before the rating is sent.
 */
public class PredefineRatingToShow extends Predefine_rating {
    private String selected;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
