/*
 * Wraps MealBoxSettingsData on top of BaseResponse; the annotation keeps the JSON key as data
 * while the Java field and accessors use the longer name.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.MealBoxSettingsData;
import com.google.gson.annotations.SerializedName;

public class MealBoxSettingsResponse extends BaseResponse {
    @SerializedName("data") private MealBoxSettingsData mealBoxSettingsData;

    public MealBoxSettingsData getMealBoxSettingsData() {
        return mealBoxSettingsData;
    }

    public void setMealBoxSettingsData(MealBoxSettingsData mealBoxSettingsData) {
        this.mealBoxSettingsData = mealBoxSettingsData;
    }
}
