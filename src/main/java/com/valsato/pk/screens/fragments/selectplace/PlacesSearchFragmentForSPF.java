/*
 * Lets the user pick a place on a map by panning it, by choosing an autocomplete suggestion, or by
 * opening a place passed in the arguments or returned from the save-place screen. loadMap requests
 * the map once, and onMapReady positions the camera through moveMapTo, which installs the camera
 * idle listener. Camera idle events reverse-geocode the camera target through addressHelper, and
 * addressCallback shows the result with showPlaceAddress. The one-shot flag suppressCameraIdle
 * skips a single lookup when the address is already on screen. The star buttons delete or save the
 * shown place, and confirm stores it as the pickup and hands it to a SelectPlaceFragment.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.CameraIdleListener;
import com.valsato.pk.map.callbacks.MapReadyCallback;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Predictions;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.places.PlacesRepository;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.SavePlaceActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.PlacesAutocompleteAdapter;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.LocationHelper;

import org.apache.commons.lang.StringUtils;

/**
 * Must be hosted by a BaseActivity, because onCreateView casts getActivity() to that type.
 */
public class PlacesSearchFragmentForSPF extends Fragment {

    @BindView(R.id.pickUpTv)
    FontTextView pickUpTv;
    @BindView(R.id.pickUpTv2)
    FontTextView pickUpTv2;
    @BindView(R.id.rlDropDown)
    RelativeLayout rlDropDown;
    @BindView(R.id.autocomplete_places)
    DownOnlyAutoCompleteTextView mAutocompleteView;
    @BindView(R.id.currentLocationIv)
    CardView currentLocationIv;
    @BindView(R.id.timeTv)
    FontTextView timeTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    /**
     * Set in onCreateView from the host activity. Callbacks check it for null before touching
     * views or the map.
     */
    private BaseActivity activity;
    private PlacesAutocompleteAdapter placesAdapter;
    private ValsatoMap valsatoMap;
    private CustomMapView mapView;
    /**
     * Zoom used by animateCamera. moveToCurrentLocation sets it to 16 before its only call to
     * animateCamera.
     */
    private int zoomLevel;
    /**
     * Created in onViewCreated with addressCallback. requestAddressFor delegates reverse geocoding
     * to it, and results arrive asynchronously in that callback.
     */
    private LocationHelper addressHelper;
    /**
     * Cleaned description of the last chosen suggestion. The details callback prefers it over the
     * formatted address in the response.
     */
    private String selectedDescription;
    /**
     * Makes loadMap request the map only once per view. onDestroyView resets it so the next view
     * requests the map again.
     */
    private boolean mapListenerAttached;
    /**
     * One-shot flag. The next camera idle clears it instead of reverse geocoding, so a
     * programmatic move to a place whose address is already shown does not overwrite that address.
     */
    private boolean suppressCameraIdle;
    /**
     * Blocks a second animateCamera while one of its animations is running. The animation's cancel
     * and finish callbacks clear it.
     */
    private boolean isAnimatingCamera;
    /**
     * One-shot flag, set by onActivityResult for any request code other than 9090. The next
     * updateGpsDialog call with GPS off clears it instead of showing the dialog.
     */
    private boolean suppressGpsDialog;
    /**
     * True when the shown address matches a saved place. It picks the star colour and decides
     * whether a star tap deletes the place or saves it.
     */
    private boolean isPlaceSaved;
    /**
     * Id of the matching saved place, recorded by showPlaceAddress and sent with the delete
     * request.
     */
    private String savedPlaceId;

    private Unbinder unbinder;
    @BindView(R.id.ivStar)
    ImageView ivStar;
    @BindView(R.id.ivStar1)
    ImageView ivStar1;
    @BindView(R.id.tvPlaceName)
    FontTextView tvPlaceName;
    @BindView(R.id.tvPlaceAddress)
    FontTextView tvPlaceAddress;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    @BindView(R.id.rlSavePlace)
    RelativeLayout rlSavePlace;

    /**
     * Returns early if the fragment has no activity. Otherwise it initialises and wires the map
     * and caps zoom at 18 before placing the camera, so the idle listener set in moveMapTo sees a
     * configured map.
     */
    private MapReadyCallback mapReadyCallback = new MapReadyCallback() {
        @Override
        public void onMapReady(ValsatoMap map) {
            if (activity == null) {
                return;
            }
            valsatoMap = map;
            AppUtils.initMap(valsatoMap);
            mapView.setValsatoMap(valsatoMap);
            valsatoMap.getMap().setMaxZoomPreference(18);

            // A place passed under "SELECTED_ITEM" takes priority. Otherwise the camera goes to
            // the coordinates kept in PreferenceStore.
            if (getArguments() != null && getArguments().getParcelable("SELECTED_ITEM") != null) {
                PlacesResult place = getArguments().getParcelable("SELECTED_ITEM");
                if (place != null) {
                    double lat = place.latitude;
                    double lng = place.longitude;
                    // The idle lookup is suppressed only when the passed address passes
                    // StringUtils.isNotBlank. Otherwise the first camera idle fetches an address for these
                    // coordinates.
                    if (StringUtils.isNotBlank(place.address)) {
                        suppressCameraIdle = true;
                    }
                    showPlaceAddress(place.address, place.latitude, place.longitude);
                    moveMapTo(lat, lng);
                    // Makes confirm clickable again, since the passed place already has its
                    // address shown.
                    hideLoading();
                } else {
                    moveToDeviceLocation();
                }
            } else {
                moveToDeviceLocation();
            }

            // Runs on both branches, after the camera is placed.
            enableMyLocation(valsatoMap);

        }
    };
    /**
     * Animates to the point at zoomLevel over 400 ms and ignores the request while its own
     * previous animation is running. Scrolling is off during the animation; cancel re-enables all
     * gestures, while finish re-enables only scrolling.
     */
    private void animateCamera(final double lat, final double lng) {
        if (valsatoMap != null && !isAnimatingCamera) {
            isAnimatingCamera = true;
            valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(false);
            valsatoMap.animateCameraWithCallback(new ValsatoMapCameraUpdate(AppUtils.toLatLng(lat, lng), (float) zoomLevel), 400, new MapAnimationCallback() {
                @Override
                public void onCancel() {
                    valsatoMap.getMap().getUiSettings().setAllGesturesEnabled(true);
                    isAnimatingCamera = false;
                }

                @Override
                public void onFinish() {
                    valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
                    isAnimatingCamera = false;
                }
            });
        }
    }
    /**
     * GPS on dismisses the dialog. GPS off shows it, unless suppressGpsDialog is set, in which
     * case the flag is consumed and nothing is shown.
     */
    private void updateGpsDialog() {
        if (AppUtils.isGpsEnabled(activity)) {
            AppDialogs.INSTANCE.dismissGpsDialog();
        } else if (!suppressGpsDialog) {
            AppDialogs.INSTANCE.showEnableGpsDialog(activity);
        } else {
            suppressGpsDialog = false;
        }

    }
    /**
     * Leaves the field unable to take focus until the touch listener from setupAutocomplete makes
     * it focusable again, and empties the typed text.
     */
    private void clearAutocompleteFocus() {
        if (mAutocompleteView != null) {
            mAutocompleteView.clearFocus();
            mAutocompleteView.setFocusable(false);
            mAutocompleteView.setFocusableInTouchMode(false);
            mAutocompleteView.setText("");
        }
    }
    /**
     * Stops the indeterminate spinner and lets confirm be tapped again. Any exception from these
     * view calls is ignored.
     */
    private void hideLoading() {
        try {
            loader.setIndeterminate(false);
            confirmBtn.setClickable(true);
        } catch (Exception e) {
        }
    }
    /**
     * Joins the two lines with ", " unless the second is blank or equals the first, ignoring case.
     * For example, "Main St" and "Lahore" give "Main St, Lahore". A one-part address puts the same
     * text in both views, so the result is that text alone.
     */
    @NonNull
    private String getPickUpAddress() {
        String location = pickUpTv.getText().toString();
        if (StringUtils.isNotBlank(pickUpTv2.getText().toString()) && !location.equalsIgnoreCase(pickUpTv2.getText().toString())) {
            location += ", " + pickUpTv2.getText().toString();
        }
        return location;
    }
    /**
     * Refreshes the GPS dialog and opens the location settings when GPS is off. It still animates
     * to the stored position if one exists.
     */
    private void moveToCurrentLocation() {
        updateGpsDialog();
        if (!AppUtils.isGpsEnabled(activity)) {
            ScreenNavigator.getInstance().openLocationSettings(activity);
        }
        double currentLat = PreferenceStore.getLatitude();
        double currentLng = PreferenceStore.getLongitude();
        // A stored coordinate of exactly 0.0 on either axis counts as no location, so the camera
        // does not move.
        if (0.0 != currentLat && 0.0 != currentLng) {
            zoomLevel = 16;
            // Cleared so an earlier animation's flag cannot make animateCamera skip this explicit
            // request.
            isAnimatingCamera = false;
            animateCamera(currentLat, currentLng);
        }
    }
    /**
     * Splits at the last comma. For example, "A, B, C" becomes the name "A, B" and the address
     * "C". Text with no comma fills both fields with the whole string. Input that fails
     * StringUtils.isNotBlank leaves all fields and the star state unchanged.
     */
    private void showPlaceAddress(String place, double lat, double lng) {
        if (StringUtils.isNotBlank(place)) {
            // Records the matching saved-place id so the star can later delete it. isPlaceSaved is
            // true only when that id passes StringUtils.isNotBlank.
            isPlaceSaved = StringUtils.isNotBlank(savedPlaceId = AppUtils.findSavedPlaceId(place, lat, lng));
            updateStarIcons();
            // The length check sends text like "A," to the else branch: "A,".split(",") yields
            // ["A"] (length 1), so the whole "A," is shown in both fields.
            if (place.contains(",") && place.split(",").length > 1) {
                int index = place.lastIndexOf(",");
                pickUpTv.setText(place.substring(0, index));
                tvPlaceName.setText(place.substring(0, index));
                tvPlaceAddress.setText(place.substring(index + 1).trim());
                pickUpTv2.setText(place.substring(index + 1).trim());
            } else {
                pickUpTv.setText(place);
                tvPlaceName.setText(place);
                pickUpTv2.setText(place);
                tvPlaceAddress.setText(place);
            }
        }
    }

    /**
     * Jumps to the point at zoom 16 with no animation, then installs the idle listener. Camera
     * idle lookups only happen once this has run.
     */
    private void moveMapTo(double lat, double lng) {
        ValsatoMapCameraUpdate cameraUpdate = new ValsatoMapCameraUpdate(AppUtils.toLatLng(lat, lng), 16.0F);
        valsatoMap.moveCamera(cameraUpdate);
        valsatoMap.setOnCameraIdleListener(cameraIdleListener);
    }

    /**
     * Uses the stored coordinates as they are, even 0.0, unlike moveToCurrentLocation.
     */
    private void moveToDeviceLocation() {
        moveMapTo(PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
    }
    /**
     * Enables the my-location layer if either fine or coarse location is granted. It never asks
     * for permission.
     */
    private void enableMyLocation(ValsatoMap mValsatoMap) {
        // Check that the location permission is granted
        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarseLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasFineLocationPermission || hasCoarseLocationPermission) {
            AppUtils.setMyLocationEnabled(mValsatoMap, true);
        }
    }

    /**
     * Listener that handles selections from the place suggestions of the AutoCompleteTextView.
     * Gets the place id of the selected item and requests the details of that place.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Skips positions that are no longer inside the adapter's current data.
            if (position < placesAdapter.getCount()) {
                Predictions item = null;
                try {
                    // If getItem throws, item stays null and the handler returns after clearing
                    // focus.
                    item = placesAdapter.getItem(position);
                } catch (Exception e) {
                }
                clearAutocompleteFocus();

                if (item == null) {
                    return;
                }

                final String placeId = item.getPlace_id();
                // Kept in the field because the asynchronous details callback reads it later.
                selectedDescription = AppUtils.cleanAddress(item.getDescription());
                AppUtils.logDebug("Auto", "Autocomplete item selected: " + selectedDescription);
                AppUtils.logDebug("valsato", "Called getPlaceById to get Place details for " + placeId);
               PlacesRepository.getInstance().fetchPlaceDetails(placeId, selectedDescription, new PlacesCallbackAdapter() {
                   /**
                     * Moves the map to the first place result of the details response.
                     */
                   @Override
                   public void onPlaceDetails(PlaceDetailsResponse placeDetailsResponse) {
                       // A null response or one with no results is ignored. The first result
                       // supplies the coordinates and, when no description was selected, the
                       // cleaned formatted address.
                       if (placeDetailsResponse != null && placeDetailsResponse.getPlaceDetailsData().getResults().size() > 0) {
                           String place;
                           if (StringUtils.isNotBlank(selectedDescription)) {
                               place = selectedDescription;
                           } else {
                               place = AppUtils.cleanAddress(placeDetailsResponse.getPlaceDetailsData().getResults().get(0).getFormattedAddress());
                           }
                           PlacesResult placesResult = new PlacesResult(place, "", placeDetailsResponse.getPlaceDetailsData().getResults().get(0).getGeometry().getLocation().getLat(), placeDetailsResponse.getPlaceDetailsData().getResults().get(0).getGeometry().getLocation().getLng());
                           selectPlace(placesResult);
                       }
                   }
               });
            }
        }
    };

    /**
     * The field starts unable to take focus, with the keyboard hidden. A touch makes it focusable
     * and returns false so normal touch handling still focuses it. Losing focus hides the keyboard
     * and makes it unfocusable again. The dropdown spans the full screen width in pixels.
     */
    private void setupAutocomplete() {
        mAutocompleteView.setText("");
        mAutocompleteView.setOnItemClickListener(itemClickListener);
        mAutocompleteView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (activity == null || mAutocompleteView == null) {
                    return;
                }
                if (hasFocus) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    AppUtils.hideKeyboard(activity, mAutocompleteView);
                    mAutocompleteView.clearFocus();
                    mAutocompleteView.setFocusable(false);
                    mAutocompleteView.setFocusableInTouchMode(false);
                }
            }
        });
        mAutocompleteView.setFocusable(false);
        AppUtils.hideKeyboard(activity, mAutocompleteView);
        mAutocompleteView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mAutocompleteView.setFocusable(true);
                mAutocompleteView.setFocusableInTouchMode(true);
                return false;
            }
        });

        placesAdapter = new PlacesAutocompleteAdapter(activity);
        mAutocompleteView.setAdapter(placesAdapter);
        mAutocompleteView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * onAddress posts to the UI thread and does nothing when the fragment has no activity or view.
     * Semicolons become ", " so showPlaceAddress can split at the last comma: "Block A;Lahore"
     * becomes "Block A, Lahore", shown as name "Block A" and address "Lahore". Saved places are
     * matched against the current camera target, not the coordinates that were requested.
     */
    private PlacesCallback addressCallback = new PlacesCallbackAdapter() {
        @Override
        public void onAddress(String place) {
            if (activity != null && getView() != null) {
                final String address = place;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (StringUtils.isNotBlank(address)) {
                            String addressString = address;
                            if (addressString.contains(";")) {
                                addressString = addressString.replace(";", ", ");
                            }
                            showPlaceAddress(addressString, valsatoMap.getCameraPosition().target.latitude, valsatoMap.getCameraPosition().target.longitude);

                        }
                    }
                });
            }
        }

        @Override
        public void onError(String errorMessage) {
            hideLoading();

            // Appending "" turns a null message into the text "null".
            AppUtils.logDebug("Address error", errorMessage + "");
            AppUtils.showToast(activity, errorMessage + "");
        }
    };

    /**
     * Shows the indeterminate spinner and blocks confirm while a reverse geocode is pending.
     */
    private void showLoading() {
        try {
            loader.setIndeterminate(true);
            confirmBtn.setClickable(false);
        } catch (Exception e) {
        }
    }
    /**
     * Returns when the fragment has no activity, no view, no place or no map yet. It shows the
     * address first and sets suppressCameraIdle, so the idle at the end of the animation does not
     * replace that address. This animation does not use isAnimatingCamera, so animateCamera does
     * not block it.
     */
    private void selectPlace(final PlacesResult place) {
        if (activity == null || getView() == null || place == null || valsatoMap == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.hideKeyboard(activity, mAutocompleteView);
                suppressCameraIdle = true;
                clearAutocompleteFocus();
                showPlaceAddress(place.name, place.latitude, place.longitude);
                valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(false);
                valsatoMap.animateCameraWithCallback(new ValsatoMapCameraUpdate(AppUtils.toLatLng(place.latitude, place.longitude), 16f), 400, new MapAnimationCallback() {
                    @Override
                    public void onCancel() {
                        valsatoMap.getMap().getUiSettings().setAllGesturesEnabled(true);

                    }

                    @Override
                    public void onFinish() {
                        valsatoMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
                    }
                });

            }
        });
    }
    /**
     * Updates the location button on every idle, then either starts one lookup for the camera
     * target or consumes the suppression flag.
     */
    private CameraIdleListener cameraIdleListener = new CameraIdleListener() {
        @Override
        public void onCameraIdle() {
            AppUtils.updateLocationButton(valsatoMap, currentLocationIv);
            if (!suppressCameraIdle && mAutocompleteView != null) {
                showLoading();
                // Empties the search text so a stale query does not sit next to the new address.
                mAutocompleteView.setText("");
                requestAddressFor(valsatoMap.getCameraPosition().target.latitude, valsatoMap.getCameraPosition().target.longitude);
            } else {
                suppressCameraIdle = false;
            }
        }
    };

    /**
     * Requires a created view. onViewCreated calls it unless the "IS_FROM_VIEW_PAGER" argument is
     * true; in that case the map is requested only when loadMap is called from outside.
     */
    public void loadMap() {
        if (!mapListenerAttached && getView() != null) {
            mapListenerAttached = true;
            mapView.getMapAsync(mapReadyCallback);
        }
    }
    /**
     * Both stars get the same tint, yellowStar when the place is saved and secondaryColorLight
     * otherwise; the second ternary only reverses the condition.
     */
    private void updateStarIcons() {
        ivStar.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_star_grey, isPlaceSaved ? R.color.yellowStar : R.color.secondaryColorLight));
        ivStar1.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_star_grey, !isPlaceSaved ? R.color.secondaryColorLight : R.color.yellowStar));
    }
    /**
     * Returns when the fragment has no activity or no view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activity == null || getView() == null) {
            return;
        }

        // Request 9090 updates the GPS dialog to match the current GPS state. Every other code
        // sets suppressGpsDialog, so the next GPS check will not show the dialog.
        if (requestCode == 9090) {
            suppressGpsDialog = false;
            if (!AppUtils.isGpsEnabled(activity)) {
                AppDialogs.INSTANCE.showEnableGpsDialog(activity);
            } else {
                AppDialogs.INSTANCE.dismissGpsDialog();
            }
        } else {
            suppressGpsDialog = true;

        }
        // Result 107 comes from SavePlaceActivity with a SavedPlaces under "SAVE_PLACE_RESULT". It
        // places the map the same way onMapReady does, and any exception, such as from a missing
        // extra, is ignored.
        if (requestCode == 107 && data != null && resultCode == Activity.RESULT_OK) {
            SavedPlaces place = data.getParcelableExtra("SAVE_PLACE_RESULT");
            try {
                if (valsatoMap != null) {
                    if (StringUtils.isNotBlank(place.getAddress())) {
                        suppressCameraIdle = true;
                    }
                    showPlaceAddress(place.getAddress(), place.getLat(), place.getLng());
                    moveMapTo(place.getLat(), place.getLng());
                    hideLoading();
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * The two stars share one case. The search field case only requests focus, which the touch
     * listener has made possible.
     */
    @OnClick({R.id.ivStar, R.id.ivStar1, R.id.confirmBtn, R.id.autocomplete_places, R.id.currentLocationIv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmBtn:
                // Confirm does nothing while pickUpTv still shows the set_pickup_location text,
                // compared ignoring case.
                if (!pickUpTv.getText().toString().equalsIgnoreCase(getString(R.string.set_pickup_location))) {
                    if (valsatoMap != null) {
                        // The joined address is used for both name and address, with the camera
                        // target's coordinates rather than the geocoded ones.
                        PlacesResult pickupPlacesResult = new PlacesResult(getPickUpAddress(), getPickUpAddress(), valsatoMap.getCameraPosition().target.latitude, valsatoMap.getCameraPosition().target.longitude);
                        AppUtils.storePickUpPlace(pickupPlacesResult);
                        // The SelectPlaceFragment is found by a tag equal to its class name. If it
                        // is absent, the pickup is still stored.
                        SelectPlaceFragment selectPlaceFragment = (SelectPlaceFragment) activity.getSupportFragmentManager().findFragmentByTag(SelectPlaceFragment.class.getName());
                        if (selectPlaceFragment != null) {
                            selectPlaceFragment.returnPlaceToDetails(pickupPlacesResult);
                        }
                    }
                }
                break;
            case R.id.ivStar1:
            case R.id.ivStar:
                // For a saved place, confirmation deletes it by savedPlaceId. Success clears the
                // flag, recolours the stars and stores the pickup address with the camera target.
                // Failure shows a toast and leaves the state unchanged.
                if (isPlaceSaved) {
                    ProgressDialogHelper.INSTANCE.showConfirmDialog(activity, getString(R.string.delete_place_msg), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes the confirm dialog before showing the progress dialog through
                            // the same helper.
                            ProgressDialogHelper.INSTANCE.hide();
                            ProgressDialogHelper.INSTANCE.show(activity);
                            SavedPlaces savedPlace = new SavedPlaces();
                            savedPlace.setPlaceId(savedPlaceId);
                            new UserRepository().deleteSavedPlace(savedPlace, new NoOpApiCallback() {
                                @Override
                                public void onEmpty() {
                                    if (activity != null && getView() != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ProgressDialogHelper.INSTANCE.hide();
                                                isPlaceSaved = false;
                                                updateStarIcons();
                                                AppUtils.setPickUpAddress(getPickUpAddress(), valsatoMap.getCameraPosition().target.latitude, valsatoMap.getCameraPosition().target.longitude);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(final String errorMessage) {
                                    if (activity != null && getView() != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ProgressDialogHelper.INSTANCE.hide();
                                                AppUtils.showToast(activity, errorMessage);
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // For an unsaved place, opens SavePlaceActivity with the current place under
                    // "SELECTED_ITEM". Its result comes back through onActivityResult as request
                    // 107.
                    if (!pickUpTv.getText().toString().equalsIgnoreCase(getString(R.string.set_pickup_location))) {
                        PlacesResult placesResult = new PlacesResult(getPickUpAddress(), getPickUpAddress(), valsatoMap.getCameraPosition().target.latitude, valsatoMap.getCameraPosition().target.longitude);
                        Intent intent = new Intent(activity, SavePlaceActivity.class);
                        intent.putExtra("SELECTED_ITEM", placesResult);
                        startActivityForResult(intent, 107);
                    }
                }
                break;
            case R.id.currentLocationIv:
                moveToCurrentLocation();
                break;
            case R.id.autocomplete_places:
                mAutocompleteView.requestFocus();
                break;
        }
    }

    /**
     * The address comes back asynchronously to addressCallback.onAddress or onError.
     */
    private void requestAddressFor(double latitude, double longitude) {
        addressHelper.reverseGeocode(latitude, longitude);
    }


    /**
     * Binds the views, caches the host activity and starts with the keyboard hidden.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_places_search, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        mapListenerAttached = false;
        unbinder.unbind();
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Saves the map view's state into a copy of outState under "mapViewSaveState". onViewCreated
     * reads it back and passes it to mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        final Bundle mapViewSaveState = new Bundle(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewSaveState);
            outState.putBundle("mapViewSaveState", mapViewSaveState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before anything can trigger a camera idle lookup that needs it.
        addressHelper = LocationHelper.create(activity, addressCallback, "");
        Log.d("PlacesSearchSPF", "onViewCreated: ");
        timeTv.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        pickUpTv.setGravity(Gravity.CENTER);
        // With "HIDE_SEARCH" the search row is hidden and the save-place row is shown with both
        // stars in the unsaved colour. Otherwise autocomplete is set up.
        if (getArguments() != null && getArguments().getBoolean("HIDE_SEARCH")) {
            rlDropDown.setVisibility(View.GONE);
            rlSavePlace.setVisibility(View.VISIBLE);
            ivStar.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_star_grey, R.color.secondaryColorLight));
            ivStar1.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.ic_star_grey, R.color.secondaryColorLight));
        } else {
            setupAutocomplete();
        }
        mapView = (CustomMapView) view.findViewById(R.id.confirmMapFragment);
        Bundle mapViewSaveState = (savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null);
        // mapView.onCreate must run before loadMap calls getMapAsync.
        mapView.onCreate(mapViewSaveState);
        if (getArguments() == null || !getArguments().getBoolean("IS_FROM_VIEW_PAGER")) {
            loadMap();
        }
    }
}
