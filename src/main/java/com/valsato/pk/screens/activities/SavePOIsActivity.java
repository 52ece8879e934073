/*
 * Lets the user pin a spot on a map, describe it with a name, address, phone numbers and a
 * category, and attach cropped photos before sending it as a saved place. When the map camera
 * settles, LocationHelper reverse-geocodes the centre, and placesCallback fills the place-name and
 * address rows. Picking an autocomplete suggestion fetches its details and animates the map there
 * instead. Each photo goes from camera or gallery through UCrop to an upload whose returned id is
 * put in the request. Submitting waits on uploadedImages through pendingSubmit, and on success
 * returns the built AddPOIRequest to the caller.
 */
package com.valsato.pk.screens.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.databinding.ActivitySavePoisBinding;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.callbacks.CameraIdleListener;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.map.callbacks.PlaceSelectedListener;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Predictions;
import com.valsato.pk.models.data.PurchaseCategory;
import com.valsato.pk.models.data.UploadImagesData;
import com.valsato.pk.models.request.AddPOIRequest;
import com.valsato.pk.models.response.AddPurchasePOIResponse;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;
import com.valsato.pk.models.response.PurchaseCategoriesResponse;
import com.valsato.pk.models.response.UploadFileResponse;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.places.PlacesRepository;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.PlacesAutocompleteAdapter;
import com.valsato.pk.screens.helpers.adapters.POIsImagesAdapter;
import com.valsato.pk.screens.helpers.adapters.PurchasePOIsTypeAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.FileUtil;
import com.valsato.pk.utils.ImageCropper;
import com.valsato.pk.utils.KeyboardVisibilityObserver;
import com.valsato.pk.utils.LocationHelper;
import com.valsato.pk.utils.PermissionUtils;
import com.valsato.pk.utils.PlayServicesUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;

import photocapture.FileProviderHelper;

import org.apache.commons.lang.StringUtils;

public class SavePOIsActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * UI variables
     */
    private ActivitySavePoisBinding binding;
    private SavePOIsActivity activity;
    private ValsatoMap mapController;
    /**
     * Set when speech input filled the search field, so that onResume skips hiding the keyboard
     * once after the recognizer returns.
     */
    private boolean speechRecognized;
    private PlacesAutocompleteAdapter placesAdapter;
    private LocationHelper locationUpdater;
    /**
     * True means a public place: it uses the downloaded purchase categories and allows photos.
     * False uses the three fixed defaults and hides the photo row.
     */
    private boolean isPublic = true;
    /**
     * When true, the next camera-idle event only records the camera target and skips reverse
     * geocoding, so an address already shown is not overwritten. That event then clears the flag.
     */
    private boolean addressPreset;
    private PurchasePOIsTypeAdapter purchaseCategoryAdapter;
    private POIsImagesAdapter imagesAdapter;
    private PurchasePOIsTypeAdapter defaultCategoryAdapter;
    /**
     * Vertical offset for the category dialog, computed in showCategoryDialog.
     */
    private int popupY;
    private AdapterView.OnItemClickListener placeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Guards against a stale position when the adapter's list shrank after the dropdown
            // was drawn.
            if (position < placesAdapter.getCount()) {
                Predictions predictions = null;
                // A failing getItem leaves predictions null, which is handled below after the UI
                // has been reset.
                try {
                    predictions = placesAdapter.getItem(position);
                } catch (Exception ex) {
                }
                // The place row is restored and the search field cleared before the null check, so
                // the screen leaves search mode even when no prediction could be read.
                binding.llPlace.setVisibility(View.VISIBLE);
                clearSearchField();
                if (predictions == null) {
                    return;
                }
                String placeId = predictions.getPlace_id();
                // The shortened description is shown at once, so the rows update before the
                // details call returns. It is also passed on so the details result keeps this text
                // rather than its own formatted address.
                String description = AppUtils.shortenAddress(predictions.getDescription());
                setAddressFields(description);
                fetchPlaceDetails(placeId, description);
            }
        }
    };

    private void showCategoryDialog() {
        Rect r = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        int statusBarHeight = r.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        // The title bar height is the gap between the top of the visible frame (the status bar)
        // and the top of the content view. It is 0 when the content starts right under the status
        // bar.
        int titleBarHeight = contentViewTop - statusBarHeight;
        // For example, a title bar of 0 and a map 1200 px tall give 600 plus the _48sdp dimension
        // in pixels, which puts the dialog just below the map's centre pin area.
        popupY = (int) (titleBarHeight + (binding.flMap.getHeight() / 2) + getResources().getDimension(R.dimen._48sdp));
        // The adapter shown follows the public/private toggle, so the dialog lists only the
        // categories that mode can save.
        DialogManager.INSTANCE.showPurchaseTypesDialog(activity, popupY, isPublic ? purchaseCategoryAdapter : defaultCategoryAdapter);
    }

    private void fetchPlaceDetails(String placeID, String requestedAddress) {
        placesRepository.fetchPlaceDetails(placeID, requestedAddress, new PlacesCallbackAdapter() {
            @Override
            public void onPlaceDetails(final PlaceDetailsResponse response) {
                // Only the first result is used. An empty result list or a null response leaves
                // the current address and selectedPlace unchanged.
                if (response != null && response.getPlaceDetailsData().getResults().size() > 0) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The suggestion text the user picked wins over the server's formatted
                            // address. The formatted address is used only when no text was passed.
                            String address = StringUtils.isNotBlank(requestedAddress) ? requestedAddress : AppUtils.shortenAddress(response.getPlaceDetailsData()
                                    .getResults().get(0).getFormattedAddress());
                            setAddressFields(address);
                            selectedPlace = new PlacesResult(address, address, response.getPlaceDetailsData().getResults().get(0).getGeometry().getLocation().getLat(),
                                    response.getPlaceDetailsData().getResults().get(0).getGeometry().getLocation().getLng());
                            // An absent plus code is stored as an empty string. buildPoiRequest
                            // skips blank plus codes, so the request then carries none.
                            selectedPlace.plusCode = response.getPlaceDetailsData().getResults().get(0).getPlusCode() != null ? response.getPlaceDetailsData().getResults().get(0)
                                    .getPlusCode().getGlobalCode() : "";
                            // animateMapTo sets addressPreset, so the camera-idle event that
                            // follows the animation does not replace this address with a
                            // reverse-geocoded one.
                            animateMapTo(new ValsatoLatLng(selectedPlace.latitude, selectedPlace.longitude));
                        }
                    });
                }
            }
        });
    }

    /**
     * resID is one of the two popup button ids. The initial imageSource of -1 falls to default and
     * does nothing, which matters when onEvent replays a permission grant.
     */
    private void pickImageSource(int resID) {
        switch (resID) {
            case R.id.select_camera:
                openCamera();
                break;
            case R.id.select_gallery:
                openGallery();
                break;
            default:
                break;
        }
    }

    private PurchaseCategory selectedCategory;
    private ArrayList<PurchaseCategory> purchaseCategories = new ArrayList<>();
    private ArrayList<PurchaseCategory> defaultCategories = new ArrayList<>();

    /**
     * Location variables
     */
    private PlacesResult selectedPlace;
    private ValsatoLatLng selectedLatLng = null;
    private PlacesRepository placesRepository = PlacesRepository.getInstance();

    public void clearOverlay(@NonNull ViewGroup viewGroup) {
        viewGroup.getOverlay().clear();
    }

    private void clearSearchField() {
        binding.autocompletePlaces.clearFocus();
        binding.autocompletePlaces.setFocusable(false);
        binding.autocompletePlaces.setText("");
        binding.autocompletePlaces.setVisibility(View.GONE);
    }

    /**
     * Each call produces a file with a freshly generated name in the app's image folder.
     */
    private File createImageFile() {
        String imageFileName = FileUtil.generateImageFileName();
        return FileUtil.getImageFile(imageFileName);
    }

    /**
     * The keyboard is hidden first so it does not stay up over the caller. The caller receives the
     * same poiRequest that was sent to the server.
     */
    private void finishWithResult() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SAVE_PLACE_RESULT", poiRequest);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    /**
     * setIndeterminate(false) stops the loader's animation. Re-enabling the confirm button pairs
     * with showLoading, which disables it while an address lookup runs.
     */
    private void hideLoading() {
        binding.loader.setIndeterminate(false);
        binding.confirmBtn.setClickable(true);
    }

    private ArrayList<PurchaseCategory> loadPurchaseCategories() {
        final PurchaseCategoriesResponse purchaseCategoriesResponse = PreferenceStore.getObjectByClass(PurchaseCategoriesResponse.class);
        // Reads the purchase categories cached in preferences by class type, so the public list
        // depends on what was stored there earlier.
        return purchaseCategoriesResponse.getPurchaseCategories();
    }


    /**
     * Returns the index of the image with the same file name, or 999 when none matches
     */
    private int findImageIndex(File userFile) {
        // Matching is by file name, ignoring case, and the first match wins. Two entries with the
        // same name would both resolve to the lower index.
        for (int i = 0; i < uploadedImages.size(); i++) {
            if (uploadedImages.get(i).getImageFile().getName().equalsIgnoreCase(userFile.getName())) {
                return i;
            }
        }
        return 999;
    }

    /**
     * Sets search query and shows keyboard
     */
    private void setSearchText(String queryText) {
        // If the place row is showing, this swaps it for the search field, makes the field
        // focusable and focuses it. Otherwise the field is already visible and only its text and
        // cursor change. The cursor is placed at the end of the query in both cases.
        if (binding.llPlace.getVisibility() == View.VISIBLE) {
            binding.llPlace.setVisibility(View.GONE);
            binding.autocompletePlaces.setVisibility(View.VISIBLE);
            binding.autocompletePlaces.setText(queryText);
            binding.autocompletePlaces.setSelection(queryText.length());
            binding.autocompletePlaces.setHint(getString(R.string.place_autocomplete_search_hint));
            binding.autocompletePlaces.setFocusable(true);
            binding.autocompletePlaces.setFocusableInTouchMode(true);
            binding.autocompletePlaces.requestFocus();
            AppUtils.showKeyboard(binding.autocompletePlaces);
        } else {
            binding.autocompletePlaces.setText(queryText);
            binding.autocompletePlaces.setSelection(queryText.length());
            AppUtils.showKeyboard(binding.autocompletePlaces);
        }
    }

    /**
     * An image counts as done once it has a server id or is marked as failed, so failed uploads
     * never block submission. An empty list returns true.
     */
    private boolean allImagesUploaded() {
        for (int i = 0; i < uploadedImages.size(); i++) {
            if (!uploadedImages.get(i).hasError() && StringUtils.isBlank(uploadedImages.get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Used to hide keyboard when it is open and cursor in search bar
     */
    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            AppUtils.hideKeyboardFor(activity, binding.autocompletePlaces);
        }
    }

    /**
     * Remembers which popup button was chosen, so a later camera-permission grant can resume the
     * same pick and onActivityResult can tell a camera crop from a gallery crop.
     */
    private int imageSource = -1;
    /**
     * Set when Confirm is pressed while an upload is still running. The next upload callback
     * clears it and calls submitPoi again.
     */
    private boolean pendingSubmit;

    private void setupDefaultCategoryAdapter() {
        addDefaultCategories();
        // The default list is filled before the adapter is built, so the adapter starts with its
        // three entries. Calling this twice would append them twice.
        defaultCategoryAdapter = new PurchasePOIsTypeAdapter(activity, defaultCategories, new PurchasePOIsTypeAdapter.PurchasePOIsTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                // These default entries have a drawable id, so updateCategoryView shows a local
                // icon for them and not a loaded image.
                selectedCategory = defaultCategories.get(position);
                updateCategoryView();
                DialogManager.INSTANCE.dismissCurrentDialog();
            }
        });
    }

    private void setupPurchaseCategoryAdapter() {
        purchaseCategories = loadPurchaseCategories();
        // The listener reads purchaseCategories by position, so the field and the adapter must
        // keep referring to the same list.
        purchaseCategoryAdapter = new PurchasePOIsTypeAdapter(activity, purchaseCategories, new PurchasePOIsTypeAdapter.PurchasePOIsTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedCategory = purchaseCategories.get(position);
                updateCategoryView();
                DialogManager.INSTANCE.dismissCurrentDialog();
            }
        });
    }

    private void setupSearchView() {
        binding.autocompletePlaces.setText("");
        binding.autocompletePlaces.setOnItemClickListener(placeClickListener);
        binding.autocompletePlaces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (activity != null) {
                    if (b) {
                        activity.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    } else {
                        hideKeyboard();
                        if (binding.llPlace.getVisibility() != View.VISIBLE) {
                            binding.llPlace.setVisibility(View.VISIBLE);
                            clearSearchField();
                        }
                    }
                }
            }
        });
        // The field starts unfocusable so it does not take focus or open the keyboard when the
        // screen appears. The touch listener below turns focus back on just before a touch is
        // handled.
        binding.autocompletePlaces.setFocusable(false);
        hideKeyboard();
        binding.autocompletePlaces.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.autocompletePlaces.setFocusable(true);
                binding.autocompletePlaces.setFocusableInTouchMode(true);
                // Returning false lets the normal touch handling run, so the same tap can place
                // the cursor and focus the field.
                return false;
            }
        });
        placesAdapter = new PlacesAutocompleteAdapter(activity);
        binding.autocompletePlaces.setAdapter(placesAdapter);
        // The dropdown is widened to the full screen width in pixels, not just the field's width.
        binding.autocompletePlaces.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
    }

    private boolean validateForm() {
        // Submission is refused without a message while the place name still shows the loading
        // text.
        if (binding.tvPlaceName.getText().toString().equalsIgnoreCase(getString(R.string.loading))) {
            return false;
        } else if (StringUtils.isBlank(binding.etEditedName.getText().toString())) {
            binding.etEditedName.setError(getString(R.string.name_is_required));
            binding.etEditedName.requestFocus();
            return false;
        } else if (StringUtils.isBlank(binding.etEditedAddress.getText().toString())) {
            binding.etEditedAddress.setError(getString(R.string.address_is_required));
            binding.etEditedAddress.requestFocus();
            return false;
        } else if (selectedCategory == null) {
            AppUtils.showToast(activity, getString(R.string.select_category));
            return false;
        } else {
            // The last check is the mobile number. AppUtils.validatePhoneNumber decides the result
            // and any error shown on that field.
            return AppUtils.validatePhoneNumber(binding.etMobileNumber);
        }
    }

    /**
     * Passed to the photo helper as a Kotlin function, so it must return Unit. The captured file
     * is cropped in place, using the same Uri as source and output.
     */
    private Unit cropCapturedFile(File file) {
        Uri pickedFile = Uri.fromFile(file);
        startImageCrop(pickedFile, pickedFile);
        return Unit.INSTANCE;
    }

    private void loadSelectedItem() {
        // With no intent, no extras or no SELECTED_ITEM, the map centres on the stored last
        // location, and the first idle event reverse-geocodes it.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getParcelable("SELECTED_ITEM") == null) {
            moveToDefaultLocation();
            return;
        }
        selectedPlace = getIntent().getExtras().getParcelable("SELECTED_ITEM");
        if (selectedPlace != null) {
            // addressPreset is set only when the passed item has a non-blank address. Otherwise
            // the first idle event geocodes the passed coordinates.
            if (StringUtils.isNotBlank(selectedPlace.address)) {
                addressPreset = true;
                setAddressFields(selectedPlace.address);
            }
            moveMapTo(selectedPlace.latitude, selectedPlace.longitude);
            hideLoading();
        } else {
            moveToDefaultLocation();
        }
    }

    private void moveMapTo(double latitude, double longitude) {
        // Zoom level 16. The idle listener is attached here, after the first camera move is
        // requested, so geocoding is driven by where the camera settles.
        mapController.applyCameraUpdate(new ValsatoMapCameraUpdate(AppUtils.toLatLng(latitude, longitude), 16));
        mapController.setOnCameraIdleListener(cameraIdleCallback);
    }

    private void moveToDefaultLocation() {
        moveMapTo(PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
    }

    private void selectCategory() {
        final ArrayList<PurchaseCategory> categories = isPublic ? purchaseCategories : defaultCategories;
        // Resets the selection to the first entry of the active list, so switching modes never
        // leaves a category from the other list selected.
        selectedCategory = categories.get(0);
        updateCategoryView();
    }

    private void openCamera() {
        if (PermissionUtils.hasCameraPermission(activity)) {
            // The current date's text is passed as the file-name argument. On success the photo
            // helper calls cropCapturedFile with the captured file.
            photoCapture.capturePhoto(FileUtil.getImagesDirectory(), new Date().toString(), this::cropCapturedFile);
        } else {
            // Without camera permission, a rationale-backed request is made instead. onEvent
            // resumes the pick when the grant event arrives.
            activity.requestPermissionsWithRationale(R.string.rationale_title, R.string.rationale_message_camera_storage, Manifest.permission.CAMERA);
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // A content Uri from the app's FileProvider is attached as EXTRA_OUTPUT. The result
        // handler for 2020 reads the returned data Uri, not this file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", createImageFile()));
        // The picker is started only if some app can handle the intent, so with no gallery app the
        // tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            this.startActivityForResult(intent, 2020);
        }

    }

    private void updateSelectedLocation(double latitude, double longitude) {
        // A new lookup runs for the first position, or when the camera moved more than 4 units as
        // measured by AppUtils.distanceBetween. Smaller drifts keep the current address and avoid
        // repeated geocoding.
        if (selectedLatLng == null || AppUtils.distanceBetween(selectedLatLng.latitude, selectedLatLng.longitude, latitude, longitude) > 4) {
            showLoading();
            selectedLatLng = new ValsatoLatLng(latitude, longitude);
            // The result comes back through placesCallback, which was given to the LocationHelper
            // in onCreate.
            locationUpdater.requestAddress(selectedLatLng.latitude, selectedLatLng.longitude);
        }
    }

    /**
     * Synchronized, because it is reached both from Confirm and from upload callbacks. If any
     * image is still uploading, it only marks pendingSubmit, and the loading dialog stays up until
     * a later upload callback retries.
     */
    private synchronized void submitPoi() {
        if (allImagesUploaded()) {
            buildPoiRequest();
            userRepository3.addSavedPlace(poiRequest, submitCallback);
        } else {
            pendingSubmit = true;
        }
    }

    private void setAddressFields(String description) {
        // Semicolons become comma separators before splitting. For example, "Shop 4;Main Road,
        // Lahore" becomes "Shop 4, Main Road, Lahore".
        if (description.contains(";")) {
            description = description.replace(";", ", ");
        }
        // The split is at the last comma. In the example, the name becomes "Shop 4, Main Road" and
        // the address "Lahore". Trailing empty parts are dropped by split, so "Lahore," has one
        // part and puts "Lahore," in both rows.
        if (description.contains(",") && description.split(",").length > 1) {
            int commaIndex = description.lastIndexOf(',');
            String placeName = description.substring(0, commaIndex);
            String placeAddress = description.substring(commaIndex + 1);
            binding.tvPlaceName.setText(placeName);
            binding.tvPlaceAddress.setText(placeAddress.trim());
        } else {
            binding.tvPlaceName.setText(description);
            binding.tvPlaceAddress.setText(description);
        }
    }

    private void initMap(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            // Restores the map view's own state, which onSaveInstanceState nests under this key.
            mapViewBundle = savedInstanceState.getBundle("mapViewSaveState");
        }
        binding.mapView.onCreate(mapViewBundle);
        // Map setup continues in mapReadyCallback once the map is available.
        binding.mapView.getMapAsync(mapReadyCallback);
    }

    /**
     * Attach click listeners to views
     */
    private void bindClickListeners() {
        binding.confirmBtn.setOnClickListener(this);
        binding.cvLocation.setOnClickListener(this);
        binding.ivToggleBtn.setOnClickListener(this);
        binding.ivBackBtn.setOnClickListener(this);
        binding.ivMic.setOnClickListener(this);
        binding.llPlace.setOnClickListener(this);
        // The tap target for the category box is its background view, which onClick handles under
        // R.id.bg.
        binding.saveAddressBoxPoi.bg.setOnClickListener(this);
        binding.ivAddImg.setOnClickListener(this);
    }

    private void addDefaultCategories() {
        PurchaseCategory purchaseCategory = new PurchaseCategory();
        purchaseCategory.setEnglishName(getString(R.string.home));
        purchaseCategory.setUrduName(getString(R.string.home_ur));
        purchaseCategory.setImageId(R.drawable.home);
        defaultCategories.add(purchaseCategory);
        PurchaseCategory purchaseCategory1 = new PurchaseCategory();
        purchaseCategory1.setEnglishName(getString(R.string.work));
        purchaseCategory1.setUrduName(getString(R.string.work_ur));
        purchaseCategory1.setImageId(R.drawable.briefcase);
        defaultCategories.add(purchaseCategory1);
        PurchaseCategory purchaseCategory2 = new PurchaseCategory();
        purchaseCategory2.setEnglishName(getString(R.string.other));
        purchaseCategory2.setUrduName(getString(R.string.other_ur));
        purchaseCategory2.setImageId(R.drawable.plus_symbol);
        defaultCategories.add(purchaseCategory2);
    }

    private NoOpApiCallback submitCallback = new NoOpApiCallback() {
        @Override
        public void onPurchasePOIAdded(final AddPurchasePOIResponse response) {
            // Callbacks may arrive after the activity is gone, so activity is checked and UI work
            // is moved onto the main thread.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the loading dialog from Confirm is closed and the screen
                        // finishes with the request. On error the dialog is closed but the screen
                        // stays open, so the user can retry.
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        AppUtils.showToast(activity, getString(R.string.poi_added));
                        finishWithResult();
                    }
                });
            }
        }

        @Override
        public void onError(final String error) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        AppUtils.showToast(activity, error);
                    }
                });
            }
        }
    };


    private void buildPoiRequest() {
        // When setAddressFields put the same text in both rows (input without a comma), the name
        // alone is the geocode address. Otherwise it is "name, address", rebuilding the split
        // text.
        String geoCodeAddress = binding.tvPlaceName.getText().toString();
        if (!geoCodeAddress.equalsIgnoreCase(binding.tvPlaceAddress.getText().toString())) {
            geoCodeAddress = binding.tvPlaceName.getText().toString() + ", " + binding.tvPlaceAddress.getText().toString();
        }
        poiRequest = new AddPOIRequest();
        poiRequest.setGeoCodeAddress(geoCodeAddress);
        // Coordinates come from the current camera target, not from selectedPlace, so the saved
        // point is wherever the map centre is at submit time.
        poiRequest.setLat(String.valueOf(mapController.getCameraPosition().target.latitude));
        poiRequest.setLng(String.valueOf(mapController.getCameraPosition().target.longitude));
        poiRequest.setAddress(StringUtils.isNotBlank(binding.etEditedAddress.getText().toString()) ? binding.etEditedAddress.getText().toString() : null);
        poiRequest.setName(StringUtils.isNotBlank(binding.etEditedName.getText().toString()) ? StringUtils.trim(binding.etEditedName.getText().toString()) : null);
        poiRequest.setMobile(AppUtils.toPakistanNumberOrEmpty(binding.etMobileNumber.getText().toString()));
        poiRequest.setPhone(StringUtils.isNotBlank(binding.etPhoneNumber.getText().toString()) ? binding.etPhoneNumber.getText().toString() : null);
        final ArrayList<String> categories = new ArrayList<>();
        // Only the English name of the single selected category is sent, wrapped in a one-element
        // list.
        categories.add(selectedCategory.getEnglishName());
        poiRequest.setCategory(categories);
        poiRequest.setPublic(isPublic);
        // Image ids go only with public places. Failed or id-less uploads are skipped, and
        // setImageIds is not called when no ids remain.
        if (isPublic) {
            final ArrayList<String> ids = new ArrayList<>();
            for (UploadImagesData image : uploadedImages) {
                if (!image.hasError() && StringUtils.isNotBlank(image.getId())) {
                    ids.add(image.getId());
                }
            }
            if (ids.size() > 0) {
                poiRequest.setImageIds(ids);
            }
        }
        if (selectedPlace != null && StringUtils.isNotBlank(selectedPlace.plusCode)) {
            poiRequest.setPlusCode(selectedPlace.plusCode);
        }
    }


    /**
     * Called once the map is ready
     */
    private PlaceSelectedListener mapReadyCallback = new PlaceSelectedListener() {
        @Override
        public void onPointOfInterest(ValsatoMap readyMap) {
            if (activity == null) {
                return;
            }
            mapController = readyMap;
            AppUtils.configureMap(mapController);
            binding.mapView.attachMap(mapController);
            // Centring on the passed item or the stored location waits until the map exists, since
            // moveMapTo needs mapController.
            loadSelectedItem();
            if (PermissionUtils.hasLocationPermission()) {
                return;
            }
            AppUtils.setMyLocationEnabled2(mapController, true);
        }
    };

    private CameraIdleListener cameraIdleCallback = new CameraIdleListener() {
        @Override
        public void onCameraIdle() {
            // A preset address causes a one-time skip. The target is recorded as selectedLatLng so
            // the 4-unit distance check has a baseline, and later idles geocode as usual.
            if (!addressPreset) {
                updateSelectedLocation(mapController.getCameraPosition().target.latitude, mapController.getCameraPosition().target.longitude);
            } else {
                selectedLatLng = new ValsatoLatLng(mapController.getCameraPosition().target.latitude, mapController.getCameraPosition().target.longitude);
                addressPreset = false;
            }
        }
    };

    private PlacesCallback placesCallback = new PlacesCallbackAdapter() {


        @Override
        public void onPlacesResult(final PlacesResult a) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    // A blank address leaves the rows as they were, but selectedPlace is still
                    // replaced with the result.
                    if (StringUtils.isNotBlank(a.address)) {
                        setAddressFields(a.address);
                    }
                    selectedPlace = a;
                }
            });
        }

        @Override
        public void onAddress(final String address) {
            activity.runOnUiThread(() -> handleAddress(address));
        }

        private void handleAddress(String address) {
            if (StringUtils.isNotBlank(address)) {
                setAddressFields(address);
            }
            // The PlacesResult is built from selectedLatLng, the point last sent for lookup, with
            // the address text used for both name and address.
            selectedPlace = new PlacesResult(address, address, selectedLatLng.latitude, selectedLatLng.longitude);
        }

        @Override
        public void onError(String error) {
            hideLoading();
            // Concatenating with "" makes a null error show as the text "null" rather than
            // failing.
            AppUtils.showToast(activity, "" + error);
        }
    };
    private UserRepository userRepository3 = new UserRepository();
    private ArrayList<UploadImagesData> uploadedImages = new ArrayList<>();
    private final int sizeLimit = 500;

    /**
     * Handle on click events of views
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAddImg:
                // Before the first image the adapter is null, so adding is allowed. After that, at
                // most five entries, including failed ones, can be in the list.
                if (imagesAdapter == null || imagesAdapter.getItemCount() < 5) {
                    showPhotoPicker(v);
                } else {
                    AppUtils.showToast(activity, getString(R.string.max_5_images_are_allowed));
                }
                break;
            case R.id.ivBackBtn:
                AppUtils.hideKeyboardIfVisible(activity);
                onBackPressed();
                break;
            case R.id.ivToggleBtn:
                // Switching modes also shows or hides the photo row and resets the category to the
                // first entry of the newly active list.
                if (isPublic) {
                    isPublic = false;
                    binding.ivToggleBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.toggle_left));
                    binding.llAddImg.setVisibility(View.GONE);
                    selectCategory();
                } else {
                    isPublic = true;
                    binding.ivToggleBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.toggle_right));
                    binding.llAddImg.setVisibility(View.VISIBLE);
                    selectCategory();
                }
                break;
            case R.id.ivMic:
                AppUtils.startSpeechRecognition(activity);
                break;
            case R.id.confirmBtn:
                // The loading dialog is shown before submitPoi, so it covers any wait for pending
                // uploads.
                if (validateForm()) {
                    DialogManager.INSTANCE.showLoadingDialog(activity);
                    submitPoi();
                }
                break;

            case R.id.cvLocation:
                // Recentring on the stored location triggers a new reverse-geocode when the camera
                // settles more than 4 units away.
                moveToDefaultLocation();
                break;
            case R.id.llPlace:
                setSearchText("");
                break;
            case R.id.bg:
                showCategoryDialog();
                break;
            default:
                break;
        }
    }

    private AddPOIRequest poiRequest;

    /**
     * Main UI thread start point
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        binding = ActivitySavePoisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The keyboard stays hidden on entry. The search field opens it only when the user chooses
        // to search.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initMap(savedInstanceState);

        binding.etMobileNumber.setTransformationMethod(new DigitTransformationMethod());
        binding.etPhoneNumber.setTransformationMethod(new DigitTransformationMethod());
        binding.saveAddressBoxPoi.ivEdit.setImageDrawable(AppUtils.tintDrawableRes(activity, R.drawable.down_arrowhead, R.color.grey_929292));

        bindClickListeners();


        if (PlayServicesUtil.isHmsOnlyAvailable(activity)) {
            findViewById(R.id.ivMic).setVisibility(View.GONE);
        }
        // Both category lists must be ready before selectCategory, which reads the list for the
        // current mode.
        setupPurchaseCategoryAdapter();
        setupSearchView();
        setupDefaultCategoryAdapter();
        selectCategory();
        KeyboardVisibilityObserver.attach(this, new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onVisibilityChanged(boolean visibility) {
                AppUtils.logMessage("keyboard", "keyboard visible: " + visibility);
                // While the keyboard is up, the location button, category box and spacer view are
                // hidden, presumably to make room for the form fields.
                if (visibility) {
                    binding.cvLocation.setVisibility(View.INVISIBLE);
                    binding.saveAddressBoxPoi.rlCurrentLocBox.setVisibility(View.INVISIBLE);
                    binding.tempView.setVisibility(View.GONE);
                } else {
                    binding.cvLocation.setVisibility(View.VISIBLE);
                    binding.saveAddressBoxPoi.rlCurrentLocBox.setVisibility(View.VISIBLE);
                    binding.tempView.setVisibility(View.VISIBLE);
                }
            }
        });
        // The address callback is wired here. Camera-idle lookups use this helper, so it must
        // exist before they run.
        locationUpdater = LocationHelper.newInstance(activity, placesCallback, "");
        CommonUtils.applyWindowInsetsPadding(binding.mainLayout);
    }


    /**
     * Built with the activity and the app's FileProvider authority. openCamera uses it to capture
     * a photo into the images directory.
     */
    public FileProviderHelper photoCapture = new FileProviderHelper(this, "com.valsato.pk.fileprovider");

    private void showPhotoPicker(final View view) {
        AppUtils.hideKeyboard(activity);
        View photoPickerView = ((LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.add_photo_gallery, null);
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;
        // The popup starts with screen-sized bounds, then switches to wrap its content. It is
        // focusable, so back and outside touches go to it.
        final PopupWindow popupWindow = new PopupWindow(photoPickerView, screenWidth, screenHeight - 50, true);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOutsideTouchable(false);
        // Centred on screen and shifted 100 px down.
        popupWindow.showAtLocation(photoPickerView, Gravity.CENTER, 0, 100);
        final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // The dim overlay added here is removed by the dismiss listener, whether the popup closes
        // through a button or otherwise.
        dimBackground(rootView, 0.4f);
        photoPickerView.findViewById(R.id.select_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSource = R.id.select_camera;
                pickImageSource(imageSource);
                popupWindow.dismiss();
            }
        });
        photoPickerView.findViewById(R.id.select_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSource = R.id.select_gallery;
                pickImageSource(imageSource);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearOverlay(rootView);
            }
        });
    }

    private void startImageCrop(final Uri originalUri, final Uri fileUri) {
        // Crops to a 1:1 aspect ratio. UCrop reports the outcome under UCrop.REQUEST_CROP.
        ImageCropper.startCropFromActivity(activity, originalUri, fileUri, ImageCropper.ASPECT_RATIO_1_1, 1, 1);
    }

    private void showLoading() {
        binding.loader.setIndeterminate(true);
        binding.confirmBtn.setClickable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ImageCropper.REQUEST_CODE_CAMERA: {
                if (resultCode == RESULT_OK) {
                    // The returned data Uri is used as both crop source and output, so the photo
                    // is cropped in place.
                    startImageCrop(data.getData(), data.getData());
                }
                break;
            }
            case UCrop.REQUEST_CROP: {
                if (resultCode == RESULT_OK) {
                    Uri croppedFile = UCrop.getOutput(data);
                    if (croppedFile != null) {
                        File compressImg = new File(croppedFile.getPath());
                        // A cropped camera image is renamed to a newly generated file name. If the
                        // rename fails, the original cropped file and Uri are kept.
                        if (imageSource == R.id.select_camera) {
                            final File sourceFile = createImageFile();
                            if (compressImg.renameTo(sourceFile)) {
                                croppedFile = Uri.fromFile(sourceFile);
                                compressImg = sourceFile;
                            }
                        }
                        AppUtils.scanMediaFile(activity, croppedFile.toString());
                        final UploadImagesData data1 = new UploadImagesData();
                        data1.setImageFile(compressImg);
                        // The entry is added in the uploading state before the upload starts.
                        // allImagesUploaded then treats it as pending until the upload callback
                        // replaces it or marks it failed.
                        data1.setUploading(true);
                        uploadedImages.add(data1);
                        refreshImagesList();
                        uploadImage(compressImg);
                    }
                }
                // A crop error continues into the error case below.
                if (resultCode != UCrop.RESULT_ERROR) {
                    break;
                }
            }
            case UCrop.RESULT_ERROR: {
                // Also reached from the crop case when resultCode is RESULT_ERROR. The error
                // message is both shown and logged.
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    AppUtils.showToast(activity, cropError.getMessage());
                    AppUtils.logMessage("uCrop", cropError.getMessage());
                }
                break;
            }
            // Request code 0 carries the speech recognizer's results. Only the first, top-ranked
            // phrase is used as the search text.
            case 0: {
                if (resultCode == RESULT_OK) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    final String speechText = result.get(0);
                    if (StringUtils.isNotBlank(speechText)) {
                        speechRecognized = true;
                        setSearchText(speechText);
                        AppUtils.logMessage("ACTION_RECOGNIZE_SPEECH Audio", speechText);
                    }
                }
                break;
            }
            case 2020: {
                if (resultCode == RESULT_OK && data != null) {
                    // The picked content is copied into a newly named file in the images folder.
                    // The crop then reads the copy and writes its output to the file generated
                    // here.
                    final File imageFile = FileUtil.getImageFile(FileUtil.generateImageFileName());
                    final File croppedImage = FileUtil.copyUriToFile(PassengerApp.getAppContext(), data.getData(), imageFile);
                    final Uri uri = Uri.fromFile(croppedImage);
                    startImageCrop(uri, Uri.fromFile(imageFile));
                }
            }
            // Case 2020 has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    private void refreshImagesList() {
        // The first image creates the adapter and swaps the placeholder text for the horizontal
        // list. Later calls only announce the newest item at the end of the list.
        if (imagesAdapter == null) {
            binding.tvAddImg.setVisibility(View.GONE);
            binding.rvImages.setVisibility(View.VISIBLE);
            imagesAdapter = new POIsImagesAdapter(activity, uploadedImages, new POIsImagesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, final AppCompatImageView image) {
                    Intent i = new Intent(activity, ImageEnlargeActivity.class);
                    i.putExtra("TRANSITION_NAME", ViewCompat.getTransitionName(image));
                    // The image file is passed as SELECTED_ITEM, and the shared-element transition
                    // uses the thumbnail's transition name.
                    i.putExtra("SELECTED_ITEM", uploadedImages.get(position).getImageFile());
                    final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (View) image, ViewCompat.getTransitionName(image));
                    startActivity(i, options.toBundle());
                }

                @Override
                public void onRefreshClick(int pos) {
                    // Retrying resets the entry to uploading without an error, so
                    // allImagesUploaded counts it as pending again until the new upload answers.
                    uploadedImages.get(pos).setUploading(true);
                    uploadedImages.get(pos).setHasError(false);
                    imagesAdapter.notifyItemChanged(pos);
                    uploadImage(uploadedImages.get(pos).getImageFile());
                }

                @Override
                public void onCrossClick(int pos) {
                    // Removing an entry means its id is left out of the request and no longer
                    // blocks submission.
                    uploadedImages.remove(pos);
                    imagesAdapter.notifyItemRemoved(pos);
                }
            });
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            binding.rvImages.setLayoutManager(linearLayoutManager);
            ((SimpleItemAnimator) binding.rvImages.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.rvImages.setNestedScrollingEnabled(false);
            binding.rvImages.setAdapter(imagesAdapter);
        } else {
            imagesAdapter.notifyItemInserted(uploadedImages.size() - 1);
        }
    }

    private void updateCategoryView() {
        binding.saveAddressBoxPoi.tvPlaceNameAddressBox.setText(selectedCategory.getEnglishName());
        // The Urdu name is placed into a string resource with one format argument.
        binding.saveAddressBoxPoi.tvPlaceNameUr.setText(getString(R.string.empty_string_sandwich_placeholder, selectedCategory.getUrduName()));
        // An image id of 0 means no local drawable, which is the case for downloaded categories,
        // so the category's image is loaded instead.
        if (selectedCategory.getImageId() != 0) {
            binding.saveAddressBoxPoi.ivLeftDrawable.setImageDrawable(ContextCompat.getDrawable(activity, selectedCategory.getImageId()));
        } else {
            AppUtils.loadImageSimple(binding.saveAddressBoxPoi.ivLeftDrawable, selectedCategory.getImage());
        }
    }

    private void uploadImage(final File userPhotoFile) {
        userRepository3.uploadFileToBucket(userPhotoFile, new NoOpApiCallback() {
                    @Override
                    public void onFileUploaded(final UploadFileResponse response) {
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The returned data names the uploaded file, and its name
                                    // locates the entry. The list may have shifted since upload
                                    // began, so a position is not kept.
                                    final int pos = findImageIndex(response.getData().getImageFile());
                                    if (pos != 999) {
                                        if (response.isSuccess()) {
                                            // On success the whole entry is replaced by the
                                            // response data, which carries the server id that
                                            // allImagesUploaded and buildPoiRequest check.
                                            uploadedImages.set(pos, response.getData());
                                            imagesAdapter.notifyItemChanged(pos);
                                        } else {
                                            AppUtils.showToast(activity, getString(R.string.error_uploading_file));
                                            uploadedImages.get(pos).setHasError(true);
                                            uploadedImages.get(pos).setUploading(false);
                                            if (imagesAdapter != null) {
                                                imagesAdapter.notifyItemChanged(pos);
                                            }
                                        }
                                    }

                                    // This runs whether or not the entry was found or succeeded. A
                                    // failed upload now counts as done, so a waiting submit can go
                                    // ahead without that image.
                                    if (pendingSubmit) {
                                        pendingSubmit = false;
                                        submitPoi();
                                    }
                                }
                            });
                        }
                    }
                }, "point_of_interest");
    }

    private void animateMapTo(final ValsatoLatLng a) {
        if (activity == null || a == null || mapController == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                // Set before animating, so the idle event at the end of this move keeps the chosen
                // place's address instead of reverse-geocoding.
                addressPreset = true;
                clearSearchField();
                // Scrolling is off during the 400 ms animation so a drag cannot interrupt it.
                // Finishing turns scrolling back on, and cancelling turns on all gestures.
                mapController.getMap().getUiSettings().setScrollGesturesEnabled(false);
                mapController.animateCameraWithCallback(new ValsatoMapCameraUpdate(AppUtils.toLatLng(a.latitude, a.longitude), 16), 400, new MapAnimationCallback() {
                    @Override
                    public void onFinish() {
                        mapController.getMap().getUiSettings().setScrollGesturesEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        mapController.getMap().getUiSettings().setAllGesturesEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    public void onEvent(final String event) {
        super.onEvent(event);
        switch (event) {
            case "ON_PERMISSIONS_DENIED":
                break;
            case "ON_PERMISSIONS_GRANTED":
                // A grant replays the last chosen source. With imageSource still -1,
                // pickImageSource does nothing.
                pickImageSource(imageSource);
                break;
        }
    }

    @Override
    public void onLowMemory() {
        // The map view's lifecycle calls are forwarded from the activity's own lifecycle methods.
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
        // Normally the keyboard is hidden on resume when a view has focus. After a speech result,
        // that one resume only clears the flag, so the keyboard opened for the recognized text
        // stays.
        if (getCurrentFocus() == null || speechRecognized) {
            speechRecognized = false;
        } else {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The map's state is written into its own bundle and nested under the key that initMap
        // reads back.
        Bundle mapViewBundle = new Bundle(outState);
        binding.mapView.onSaveInstanceState(mapViewBundle);
        outState.putBundle("mapViewSaveState", mapViewBundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * Dims the given view group by drawing a translucent black overlay over it
     */
    public void dimBackground(@NonNull ViewGroup viewGroup, float amount) {
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
        // amount is a 0 to 1 fraction of full opacity. For example, 0.4 gives an alpha of 102 out
        // of 255.
        dim.setAlpha((int) (255 * amount));

        viewGroup.getOverlay().add(dim);
    }
}
