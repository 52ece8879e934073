/*
 * Lets the user choose where food is delivered: either the device's current position or a place
 * passed in the arguments under SELECTED_ITEM, plus apartment, business and note fields. The
 * current position takes its coordinates from PreferenceStore and its address from a
 * LocationHelper lookup. onViewCreated starts that lookup, and populateViews runs either from its
 * callback or from initCurrentLocation when an address is already known. populateViews loads the
 * arguments and hands the selected place to updateLocationSelection, which sets the check marks
 * and the locationSelected flag. Confirm pops the back stack and sends a RestaurantDeliveryDetails
 * built from the flagged place to the RestaurantFragment that becomes visible.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.LocationHelper;

import org.apache.commons.lang.StringUtils;

public class FoodDeliveryDetailsFragment extends Fragment {

    @BindView(R.id.ivCurrentCheck)
    AppCompatImageView ivCurrentCheck;
    @BindView(R.id.ivSelectedLocCheck)
    AppCompatImageView ivSelectedLocCheck;
    @BindView(R.id.tvAddress)
    FontTextView tvAddressCurrentLoc;
    @BindView(R.id.tvNameSelectedLoc)
    FontTextView tvNameSelectedLoc;
    @BindView(R.id.tvAddressSelectedLoc)
    FontTextView tvAddressSelectedLoc;
    @BindView(R.id.rlSelectedLoc)
    RelativeLayout rlSelectedLoc;
    @BindView(R.id.etApartmentName)
    FontEditText etApartmentName;
    @BindView(R.id.etBusinessName)
    FontEditText etBusinessName;
    @BindView(R.id.etDeliveryNotes)
    FontEditText etDeliveryNotes;

    private RestaurantHomeActivity hostActivity;
    private PlacesResult currentPlace;
    private PlacesResult selectedPlace;
    private LocationHelper placesFetcher;
    /**
     * True while the current-location row is checked; confirm reads it to choose currentPlace over
     * selectedPlace.
     */
    private boolean locationSelected;

    /**
     * Receives the looked-up address for currentPlace. Errors are ignored, so the current-location
     * row keeps its blank address until a lookup succeeds.
     */
    private PlacesCallback placesListener = new PlacesCallbackAdapter() {
        @Override
        public void onAddress(String location) {
            if (hostActivity != null) {
                // Posts to the UI thread because both currentPlace and the views change here;
                // nothing happens while there is no host activity.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isNotBlank(location)) {
                            // The address string fills both name and address, while the
                            // coordinates of the placeholder built in initCurrentLocation are
                            // kept.
                            currentPlace = new PlacesResult(location, location, currentPlace.latitude,
                                    currentPlace.longitude);
                            populateViews();
                        }
                    }
                });
            }
        }

        @Override
        public void onError(String location) {
            // no op
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_food_delivery_details, container, false);
        ButterKnife.bind(this, v);

        // Requires the host to be a RestaurantHomeActivity; any other host fails this cast.
        hostActivity = (RestaurantHomeActivity) getActivity();

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hostActivity.setBottomBarVisible(false);
        hostActivity.setRightIconVisible(false);
        hostActivity.applyCenteredTitle(getString(R.string.delivery_details), R.color.colorPrimaryDark, false);

        // Must exist before initCurrentLocation runs, because that method calls fetchAddress on
        // it.
        placesFetcher = LocationHelper.create(hostActivity, placesListener, "");
        initCurrentLocation();
    }

    private void initCurrentLocation() {
        // A blank name means no address has been resolved yet, so a placeholder with empty texts
        // and the stored coordinates is built and a lookup starts; populateViews then waits for
        // onAddress. If the fragment kept a resolved place while its view was recreated, the views
        // are filled at once.
        if (currentPlace == null || StringUtils.isBlank(currentPlace.name)) {
            currentPlace = new PlacesResult("", "", PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
            placesFetcher.fetchAddress(currentPlace.latitude, currentPlace.longitude);
        } else {
            populateViews();
        }
    }

    /**
     * Writes a title and a detail line to the two views. It then rewrites the place's address and
     * name with every ';' replaced by ',', which changes the caller's object, so later comparisons
     * and the confirmed details see the comma form.
     */
    private void applyAddressText(PlacesResult result, FontTextView tvLocationName, FontTextView tvLocationDetail) {
        String address = result.address;
        if (address.contains(";")) {
            // Semicolon form: "Home;12 Main St" gives title "Home" and detail "12 Main St";
            // "Home;" splits into one part, so the title is "Home" and the detail is empty.
            if (address.split(";").length > 1 && StringUtils.isNotBlank(address.split(";")[1])) {
                tvLocationName.setText(address.split(";")[0]);
                tvLocationDetail.setText(address.split(";")[1].trim());
            } else {
                tvLocationName.setText(address.replace(";", ""));
                tvLocationDetail.setText("");
            }
        } else if (address.contains(",")) {
            // Comma form splits at the last comma: "A, B, C" gives title "A, B" and detail ", C",
            // which becomes "C" once its comma is removed and it is trimmed.
            int index = address.lastIndexOf(",");
            String name = index > 0 && index < address.length() ? address.substring(0, index) : address.replace(",$", "");
            String detail = index > 0 && index < address.length() ? address.substring(index, address.length()) : address.replace(",$", "");
            tvLocationName.setText(name);
            tvLocationDetail.setText(detail.replace(",", "").trim());
        } else {
            tvLocationName.setText(address);
            tvLocationDetail.setText("");
        }
        result.address = address.replace(";", ",");
        result.name = address.replace(";", ",");
    }

    private void populateViews() {
        // Only the displayed text swaps ';' for ', '; currentPlace.address itself keeps its
        // semicolons.
        tvAddressCurrentLoc.setText(currentPlace.address.replace(";", ", "));
        // Each call reloads selectedPlace from the arguments, replacing any place given through
        // setSelectedPlace. Only non-blank saved texts overwrite the edit fields.
        if (getArguments() != null) {
            selectedPlace = getArguments().getParcelable("SELECTED_ITEM");
            if(StringUtils.isNotBlank(getArguments().getString("DELIVERY_APARTMENT_NAME"))) {
                etApartmentName.setText(getArguments().getString("DELIVERY_APARTMENT_NAME"));
            }
            if(StringUtils.isNotBlank(getArguments().getString("DELIVERY_BUSINESS_NAME"))) {
                etBusinessName.setText(getArguments().getString("DELIVERY_BUSINESS_NAME"));
            }
            if(StringUtils.isNotBlank(getArguments().getString("DELIVERY_NOTE"))) {
                etDeliveryNotes.setText(getArguments().getString("DELIVERY_NOTE"));
            }
            updateLocationSelection(selectedPlace);
        }
    }

    private void updateLocationSelection(PlacesResult result) {
        // The current row is checked only when the coordinates are valid and the addresses match
        // ignoring case. For example, a selected place whose address equals the current address
        // checks the current row instead of its own.
        if (AppUtils.isValidLocation(result.latitude, result.longitude) && currentPlace.address.equalsIgnoreCase(result.address)) {
            locationSelected = true;
            // current location selected
            ivSelectedLocCheck.setVisibility(View.GONE);
            ivCurrentCheck.setVisibility(View.VISIBLE);
            // The selected-location row is hidden only when it would repeat the current address;
            // otherwise its visibility is left as it was.
            if (selectedPlace != null && currentPlace.address.equalsIgnoreCase(selectedPlace.address)) {
                rlSelectedLoc.setVisibility(View.GONE);
            }
        } else {
            // Any other place is shown in the selected-location row, which is made visible and
            // checked.
            locationSelected = false;
            // selected location selected
            ivSelectedLocCheck.setVisibility(View.VISIBLE);
            ivCurrentCheck.setVisibility(View.GONE);
            rlSelectedLoc.setVisibility(View.VISIBLE);
            applyAddressText(result, tvNameSelectedLoc, tvAddressSelectedLoc);
        }
    }

    @OnClick({R.id.ivConfirm, R.id.llSearchLoc, R.id.rlCurrentLoc, R.id.rlSelectedLoc})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                AppUtils.hideKeyboard(this);
                // Registered before the fragment manager's popBackStack() call so it sees the next back
                // stack change. It removes itself afterwards, so details are delivered at most
                // once.
                hostActivity.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Runs after the pop; the fragment now in R.id.container receives the
                        // details only if it is a RestaurantFragment.
                        Fragment fragment = hostActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                        if (fragment instanceof RestaurantFragment) {
                            PlacesResult place;
                            // The name and address of either place may already be in the comma
                            // form that applyAddressText writes.
                            if (locationSelected) {
                                place = currentPlace;
                            } else {
                                place = selectedPlace;
                            }
                            RestaurantDeliveryDetails deliveryDetails = new RestaurantDeliveryDetails(place.name, place.address, place.latitude, place.longitude);
                            deliveryDetails.setApartmentName(etApartmentName.getText().toString());
                            deliveryDetails.setBusinessName(etBusinessName.getText().toString());
                            deliveryDetails.setDeliveryNote(etDeliveryNotes.getText().toString());
                            ((RestaurantFragment) fragment).onDeliveryDetailsSelected(deliveryDetails);
                        }
                        hostActivity.getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    }
                });
                hostActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.llSearchLoc:
                openLocationSearch();
                break;
            case R.id.rlCurrentLoc:
                updateLocationSelection(currentPlace);
                break;
            case R.id.rlSelectedLoc:
                // Ignored until a selected place exists.
                if (selectedPlace != null) updateLocationSelection(selectedPlace);
                break;
        }
    }

    public void openLocationSearch() {

    }

    /**
     * Replaces the selected place and refreshes the check marks immediately, so the views must
     * already be bound.
     */
    public void setSelectedPlace(PlacesResult result) {
        selectedPlace = result;
        updateLocationSelection(selectedPlace);
    }


}
