/*
 * Receives the result of the existing-ride check made before a frequent drop-off place is applied.
 * On success it applies the place to the activity and logs it as "latitude,longitude". On error it
 * shows the existing-ride dialog for code 1102 and a generic retry toast for any other code. Both
 * paths first hide the progress dialog.
 */
package com.valsato.pk.screens.activities;

import network.errors.ResponseCallback;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

import androidx.annotation.Nullable;

class PlacesDropOffCheckCallback implements ResponseCallback<CheckRideExistResponse> {
    final RideCategoryActivityNew activity;
    /**
     * This place is applied only if the check succeeds.
     */
    final PlacesResult placesResult;

    PlacesDropOffCheckCallback(RideCategoryActivityNew activity, PlacesResult placesResult) {
        this.activity = activity;
        this.placesResult = placesResult;
    }

    @Override
    public void onSuccess(CheckRideExistResponse data) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        activity.setDropOffPlace(placesResult);
        AppUtils.logPlaceEvent("places_frequent_dropoff",
                placesResult.latitude + "," + placesResult.longitude);
    }

    @Override
    public void onError(int errorCode, @Nullable String reason) {
        // Hidden before either branch so the spinner does not stay on screen under the dialog or
        // toast.
        ProgressDialogHelper.INSTANCE.hideProgress();
        // 1102: the user already has an active ride
        if (errorCode == 1102) {
            ProgressDialogHelper.INSTANCE.showRideExistDialog(activity,
                    activity.getServiceCode());
        } else {
            AppUtils.showToast(activity.currentActivity,
                    activity.currentActivity.getResources().getString(R.string.error_try_again));
        }
    }
}
