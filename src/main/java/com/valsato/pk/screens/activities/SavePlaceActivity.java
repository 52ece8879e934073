/*
 * onCreate closes the screen when no place is passed; otherwise it fills the read-only labels and
 * the editable fields with the place's name and address. A confirm click builds a SavedPlaces from
 * the original coordinates and address plus the edited texts, shows the loader, disables the
 * button and hands the place to UserRepository.addSavedPlace with saveCallback. Both callback
 * paths move to the UI thread; success ends the screen, while an error re-enables the button and
 * shows a toast so the user can retry.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.response.AddSavedPlaceResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

/**
 * Saves the place passed as "SELECTED_ITEM" (a PlacesResult) to the user's saved places, with the
 * name, address and mobile number entered here. Confirm sends it; on success the screen finishes
 * with RESULT_OK and the saved place under "SAVE_PLACE_RESULT". The views are bound by
 * SavePlaceActivity_ViewBinding.
 */
public class SavePlaceActivity extends BaseActivity {

    /**
     * Assigned in ButterKnife.bind during onCreate; null before that call.
     */
    FontTextView pickUpTv;
    FontTextView tvPlaceName;
    FontTextView pickUpTv2;
    FontTextView tvPlaceAddress;
    AppCompatImageView confirmBtn;
    FontEditText etEditedName;
    FontEditText etEditedAddress;
    FontEditText etMobileNumber;
    ProgressBar loader;
    ImageView ivEdit;
    FontTextView timeTv;
    FontTextView tvFenceError;

    /**
     * Kept so onError can pass the activity to the toast, since this inside the anonymous callback
     * is the callback.
     */
    private SavePlaceActivity activity;
    private PlacesResult selectedPlace;
    /**
     * Set on each confirm click and read by onSavedPlaceAdded as the fallback result.
     */
    private SavedPlaces savedPlace;
    private final UserRepository userRepository = new UserRepository();

    /**
     * Created with the activity, before onCreate; each override touches views only inside
     * runOnUiThread, whichever thread the repository calls back on.
     */
    private final NoOpApiCallback saveCallback = new NoOpApiCallback() {
        @Override
        public void onSavedPlaceAdded(final AddSavedPlaceResponse response) {
            runOnUiThread(() -> {
                loader.setVisibility(View.GONE);
                // The server's copy (with its id) is returned when it sends one.
                SavedPlaces result = response != null && response.getData() != null ? response.getData() : savedPlace;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("SAVE_PLACE_RESULT", result);
                // The caller reads RESULT_OK and the extra; finish closes this screen.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            });
        }

        @Override
        public void onError(final String error) {
            runOnUiThread(() -> {
                loader.setVisibility(View.GONE);
                // onClick disabled the button while saving; enabling it again allows a retry.
                confirmBtn.setEnabled(true);
                ValsatoUtils.showToast(activity, error);
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_place);
        ButterKnife.bind(this);
        activity = this;
        // A null place means there is nothing to save; the return stops the setup from reading
        // fields of a null place.
        selectedPlace = getIntent().getParcelableExtra("SELECTED_ITEM");
        if (selectedPlace == null) {
            finish();
            return;
        }
        tvPlaceName.setText(selectedPlace.name);
        tvPlaceAddress.setText(selectedPlace.address);
        etEditedName.setText(selectedPlace.name);
        etEditedAddress.setText(selectedPlace.address);
        // Hidden until a save starts.
        loader.setVisibility(View.GONE);
    }

    /**
     * Only the confirm button is handled. Coordinates and address come from the original place;
     * edited_name, edited_address and phone come from the fields, so address and edited_address
     * differ only when the user changed the text.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.confirmBtn) {
            savedPlace = new SavedPlaces();
            savedPlace.setAddress(selectedPlace.address);
            savedPlace.setLat(selectedPlace.latitude);
            savedPlace.setLng(selectedPlace.longitude);
            savedPlace.setEdited_name(etEditedName.getText().toString());
            savedPlace.setEdited_address(etEditedAddress.getText().toString());
            savedPlace.setPhone(etMobileNumber.getText().toString());
            loader.setVisibility(View.VISIBLE);
            // Disabled until the callback answers, so a second tap can't send a duplicate save.
            confirmBtn.setEnabled(false);
            userRepository.addSavedPlace(savedPlace, saveCallback);
        }
    }
}
