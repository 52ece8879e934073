/*
 * Handles taps on saved-place rows and their star icons. A row tap returns the place to the
 * calling activity, either as the SavedPlaces itself or as a PlacesResult that is also recorded as
 * a recent place, and then finishes the activity. A star tap asks for confirmation, then shows a
 * loader and sends a delete request whose outcome DeleteCallback applies to the list.
 */
package com.valsato.pk.screens.fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.adapters.SavedPlacesAdapter;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

/**
 * Row and star handler for SavedPlacesAdapter. It reaches adapter, mActivity and isRalteLor
 * through fragment.
 */
class ItemListener implements SavedPlacesAdapter.OnSavedPlaceClickListener {

    final PlacesSavedFragment fragment;

    ItemListener(PlacesSavedFragment fragment) {
        this.fragment = fragment;
    }

    private void deleteSavedPlace(int position, View v) {
        ProgressDialogHelper.INSTANCE.dismissDialog();
        ProgressDialogHelper.INSTANCE.showLoader(fragment.mActivity);
        UserRepository userRepository = new UserRepository();
        // The place is read by position now, and DeleteCallback later removes that same position
        // from the adapter on success.
        userRepository.deleteSavedPlace(fragment.adapter.getItem(position), new DeleteCallback(this,position));
    }

    @Override
    public void onPlaceClicked(int position) {
        SavedPlaces place = fragment.adapter.getItem(position);

        if (place != null) {
            // When isRalteLor holds, the SavedPlaces object itself is returned under
            // SAVE_PLACE_RESULT, skipping the recent-place entry and the analytics event.
            if (fragment.isRalteLor()) {
                Intent intent = new Intent();
                intent.putExtra("SAVE_PLACE_RESULT", place);
                fragment.mActivity.setResult(Activity.RESULT_OK, intent);
                fragment.mActivity.finish();
                return;
            }

            String address = place.getAddress();
            // Part before the last comma without commas, then ";" and the trimmed last part
            String topValue = address.substring(0, address.lastIndexOf(',') + 1).replace(",", "") + ";" + address.substring(address.lastIndexOf(',') + 1).trim();
            // For topValue, "Gate 2, Park Road, Town" gives "Gate 2 Park Road;Town". With no
            // comma, lastIndexOf returns -1, so the first part is empty and the result is ";"
            // followed by the whole trimmed address.
            PlacesResult result = new PlacesResult(topValue, place.getAddress(), place.getLat(), place.getLng());
            AppUtils.addRecentPlace(result, fragment.mActivity.isPickUp());
            Intent data = new Intent();
            data.putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", result);
            if (fragment.mActivity.hasTopBar()) {
                data.putExtra("top_bar", fragment.mActivity.isPickUp() ? "PICK_UP" : "DROP_OFF");
            }
            fragment.mActivity.setResult(Activity.RESULT_OK, data);
            fragment.mActivity.finish();
            // The event is still logged after finish(), because finish() only schedules the
            // activity to close.
            AppUtils.logPlaceEvent("places_saved", place.getLat() + "," + place.getLng());
        }
    }

    @Override
    public void onDeleteClicked(int position) {
        Log.d("PlacesSavedFragment",
                "onStarClickListener: position = " + position);
        fragment.logAnalyticsEvent(fragment.mActivity.isPickUp() ? "pickup_location_save_star" : "dropoff_location_save_star");
        // Nothing is deleted until the user accepts the dialog; its listener then runs
        // deleteSavedPlace with this position.
        ProgressDialogHelper.INSTANCE.showConfirmDialog(fragment.mActivity, fragment.getString(R.string.do_you_want_to_delete_this_destination_), v -> deleteSavedPlace(position, v));

    }
}
