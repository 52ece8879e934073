/*
 * Collects a classified ad form with title, details, price, phone, location, category, expiry and
 * one photo. It validates the form, copies it into an AdPostRequest and sends the request with the
 * photo through UserRepository. Both the category load and the ad post report back through the
 * shared adCallback, which switches to the UI thread. The photo comes from the camera or the
 * gallery, and every source goes through a 1:1 crop whose result becomes photoFile. The location
 * comes from an address picker activity. Permission grants arrive as EventBus string events and
 * re-run the photo action the user last picked.
 */
package com.valsato.pk.screens.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.AdsCategory;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.request.AdPostRequest;
import com.valsato.pk.models.response.AdPostResponse;
import com.valsato.pk.models.response.GetAdsCategoriesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.PostAdsActivity;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.CategoryAdapter;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.FileUtil;
import com.valsato.pk.utils.ImageCropper;
import com.valsato.pk.utils.PermissionUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PostAdFragment extends Fragment {
    @BindView(R.id.etClassifiedDetails)
    FontEditText etClassifiedDetails;
    @BindView(R.id.etClassifiedTitle)
    FontEditText etClassifiedTitle;
    @BindView(R.id.etClassifiedPrice)
    FontEditText etClassifiedPrice;
    @BindView(R.id.etClassifiedPhNo)
    FontEditText etClassifiedPhNo;
    @BindView(R.id.etClassifiedProdLoc)
    FontTextView etClassifiedProdLoc;
    @BindView(R.id.textView_choose_photo)
    FontTextView txt_choosePhoto;
    @BindView(R.id.spClassifiedCategory)
    Spinner spClassifiedCategory;
    @BindView(R.id.spExpiry)
    Spinner spExpiry;
    @BindView(R.id.img_photo)
    AppCompatImageView img_user_photo;
    @BindView(R.id.img_photo_cross)
    AppCompatImageView img_user_photo_cross;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;


    /**
     * Set in onCreateView by casting getActivity(); until then it is null, which is why every
     * callback checks it before touching the UI.
     */
    private PostAdsActivity hostActivity;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * One repository instance serves both the category fetch and the ad post, and both report to
     * adCallback.
     */
    private UserRepository adsRepository = new UserRepository();
    private Unbinder unbinder;
    /**
     * Filled from the categories response once categories arrive.
     */
    private String whatsappNumber = "";
    /**
     * The cropped image to upload. It stays null until a crop succeeds and is reset to null by the
     * cross button; validateForm refuses to submit while it is null.
     */
    private File photoFile;
    /**
     * Reused across submit attempts; each time validateForm passes, it overwrites every field
     * listed there before the post.
     */
    private AdPostRequest adRequest = new AdPostRequest();
    /**
     * Stays "0.0" until a place is picked; applyPlaceResult then replaces both with the picked
     * double values turned into strings.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Defaults to the first filtered category when categories load, then follows the spinner
     * selection.
     */
    private AdsCategory selectedCategory;
    /**
     * Whole number of days parsed from the selected expiry label; used for both the days and the
     * date sent with the ad.
     */
    private int expiryDays;
    private PlacesResult dropoffPlace;
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Holds -1 until the user picks camera or gallery in the popup. It is kept so that a later
     * permission-granted event can repeat the same action, and so the crop result can tell that
     * the image came from the camera.
     */
    private int pendingAction = -1;

    /**
     * Each override returns early when the host or the view is gone, and otherwise posts its work
     * to the UI thread because it changes views and shows dialogs.
     */
    private NoOpApiCallback adCallback = new NoOpApiCallback() {
        @Override
        public void onAdPosted(AdPostResponse response) {
            if (hostActivity == null || getView() == null) {
                return;
            }
            hostActivity.runOnUiThread(new Runnable() {
                // Closing the success dialog ends the whole posting flow by finishing the host
                // activity.
                private void onDialogClosed(View view) {
                    AppDialogs.INSTANCE.dismissDialogs();
                    hostActivity.finish();
                }

                @Override
                public void run() {
                    // Closes the loading dialog that onClick opened before calling postAd.
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    // On success, a review notice is shown and dismissing it finishes the
                    // activity; on any failure code, the server's message is shown as a toast and
                    // the form stays open for another try.
                    if (response.isSuccess()) {
                        AppDialogs.INSTANCE.showMessageDialog(hostActivity, getString(R.string.we_will_contact_you_after_review),
                                view -> onDialogClosed(view));
                    } else if (response.getCode() == 800) {
                        ValsatoUtils.showToast(hostActivity, response.getMessage());
                    } else {
                        ValsatoUtils.showToast(hostActivity, response.getMessage());
                    }
                }
            });
        }

        @Override
        public void onError(String message) {
            // Same guard as onAdPosted, so a late error after the screen closes is dropped.
            if (hostActivity == null || getView() == null) {
                return;
            }
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ValsatoUtils.showToast(hostActivity, message);
                    // Also closes the loading dialog, so a failed post lets the user submit again.
                    DialogManager.INSTANCE.dismissCurrentDialog();
                }
            });
        }

        @Override
        public void onAdsCategories(GetAdsCategoriesResponse response) {
            if (hostActivity == null || getView() == null) {
                return;
            }
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Fills the spinner before hiding the shimmer, so the placeholder covers the
                    // empty spinner until data is in place.
                    populateCategories(response.getData());
                    whatsappNumber = response.getAds_whatsapp_number();
                    hideShimmer();
                }
            });
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the ButterKnife bindings used by setupViews are created in
        // onCreateView, which runs first.
        setupViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.bookingBtn, R.id.rlLocation, R.id.img_photo_cross, R.id.llHeader, R.id.tvTerms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bookingBtn:
                // validateForm also fills adRequest, so it must pass before postAd, and the
                // category read for analytics comes from it.
                final boolean validated = validateForm();
                if (validated) {
                    // Returns early when the host reports a double tap, so one submission sends at
                    // most one request.
                    if (hostActivity.isDoubleClick()) return;
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Category", adRequest.getCategory());
                        jsonObject.put("Location", ValsatoUtils.getLatLngString());
                        // The event name is built by putting the selected vehicle's name into the
                        // template; a vehicle named "X" gives "Eyeball-X-Submit". A JSON failure
                        // is only printed and the post still goes ahead.
                        ValsatoUtils.logEvent(("Eyeball-_R_-Submit".replace("_R_", hostActivity.getSelectedVehicle().getName())), jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // The loading dialog stays up until adCallback dismisses it on either success
                    // or error.
                    DialogManager.INSTANCE.showLoadingDialog(hostActivity);
                    adsRepository.postAd(photoFile, adRequest, adCallback);
                }
                break;
            case R.id.llHeader:
                // Opens the camera/gallery chooser anchored to the header view.
                showPhotoPopup(view);
                break;
            case R.id.tvTerms:
                if (hostActivity.getSelectedVehicle() != null) {
                    ValsatoUtils.openLinkInChrome(hostActivity, hostActivity.getSelectedVehicle().getLink());
                }
                break;
            case R.id.img_photo_cross:
                img_user_photo.setImageResource(R.drawable.ic_classifield_image);
                img_user_photo_cross.setVisibility(View.GONE);
                img_user_photo.setScaleType(ImageView.ScaleType.FIT_START);
                // Clearing photoFile makes validateForm ask for an image again before the next
                // submit.
                photoFile = null;
                break;
            case R.id.rlLocation:
                // Removes the "Please Select Product Location" error that validateForm may have
                // set before the picker opens.
                etClassifiedProdLoc.setError(null); // Clear any previous error
                openLocationPicker();
                break;
            default:
                break;
        }
    }

    private void setupViews() {
        etClassifiedPrice.setTransformationMethod(new DigitTransformationMethod());
        etClassifiedPhNo.setTransformationMethod(new DigitTransformationMethod());
        // Prefills the phone field with the stored user's display phone, so the live check below
        // runs on it right away.
        etClassifiedPhNo.setText(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
        etClassifiedPhNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live phone check runs only on non-blank text. Text not starting with "0" gets an
                // error, the single digit "0" or anything starting with "03" is accepted, and any
                // other "0…" prefix gets an error. For example, "0312" passes, while "021" and "3"
                // are flagged.
                if (StringUtils.isNotBlank(etClassifiedPhNo.getText().toString())) {
                    if (!etClassifiedPhNo.getText().toString().startsWith("0")) {
                        etClassifiedPhNo.setError(hostActivity.getResources().getString(R.string.error_phone_number_1));
                    } else if (etClassifiedPhNo.getText().toString().startsWith("03")
                            || etClassifiedPhNo.getText().toString().equalsIgnoreCase("0")) {
                        //Nothing
                    } else {
                        etClassifiedPhNo.setError(hostActivity.getResources().getString(R.string.error_phone_number_1));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //nothing
            }
        });

        // Category loading starts during view setup, so the shimmer shows while the rest of the
        // form is wired.
        fetchAdCategories();

        etClassifiedPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An exact "0" is wiped as soon as it is typed, so the price can never start with
                // zero. Typing "0" leaves the field empty, and "10" must be typed starting from
                // "1".
                if (etClassifiedPrice.getText().toString().equalsIgnoreCase("0")) {
                    etClassifiedPrice.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //nothing
            }
        });

        setupPriceField();

        // Gives the details field a Next key and plain text input type.
        etClassifiedDetails.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etClassifiedDetails.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // The expiry spinner sets a default expiryDays here, so a submit without touching the
        // spinner still has a value.
        setupExpirySpinner();

        setupDetailsScrolling();
    }

    /**
     * The shimmer started here is stopped only by onAdsCategories after the categories are filled.
     */
    private void fetchAdCategories() {
        showShimmer();
        adsRepository.getClassifiedCategories(adCallback);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, which gets an error and focus
     * or a toast. The order is title, details, price, location, phone, category and photo. Only
     * when all checks pass does it copy the form, the stored user and the host's selected vehicle
     * into adRequest and return true.
     */
    private boolean validateForm() {
        boolean valid = false;
        if (StringUtils.isBlank(etClassifiedTitle.getText().toString())) {
            showFieldError(etClassifiedTitle, "Please Enter Title");
        } else if (StringUtils.isBlank(etClassifiedDetails.getText().toString())) {
            showFieldError(etClassifiedDetails, "Please Enter Details");
        } else if (StringUtils.isBlank(etClassifiedPrice.getText().toString())) {
            showFieldError(etClassifiedPrice, "Please Enter Price");
        } else if (Integer.parseInt(etClassifiedPrice.getText().toString()) < 10) {
            showFieldError(etClassifiedPrice, "Please enter value between 2-6 digit");
        } else if (StringUtils.isBlank(etClassifiedProdLoc.getText().toString())) {
            // Location is a text view rather than a FontEditText, so its error and focus are set
            // directly instead of through showFieldError.
            etClassifiedProdLoc.setError("Please Select Product Location");
            etClassifiedProdLoc.requestFocus();
        } else if (StringUtils.isNotBlank(etClassifiedPhNo.getText().toString())
                && !etClassifiedPhNo.getText().toString().startsWith("03")) {
            showFieldError(etClassifiedPhNo, hostActivity.getResources().getString(R.string.error_phone_number_1));
        } else if (StringUtils.isBlank(etClassifiedPhNo.getText().toString()) || (etClassifiedPhNo.getText().length() < 11)) {
            showFieldError(etClassifiedPhNo, hostActivity.getResources().getString(R.string.error_phone_number_1));
        } else if (selectedCategory == null) {
            ValsatoUtils.showToast(hostActivity, "Please Select Category.");
        } else if (photoFile==null) {
            ValsatoUtils.showToast(hostActivity, "Please Select Image for Ad.");
        }  else {
            valid = true;
        }

        if (valid) {
            // User id and token come from the stored user, and name and status code come from the
            // host's selected vehicle rather than from the form.
            adRequest.set_id(PreferenceStore.getUser().get_id());
            adRequest.setToken_id(PreferenceStore.getUser().getToken_id());
            adRequest.setUser_number(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
            adRequest.setName(hostActivity.getSelectedVehicle().getName());
            adRequest.setStatus_code(hostActivity.getSelectedVehicle().getStatusCode());
            adRequest.setTitle(etClassifiedTitle.getText().toString());
            adRequest.setDetails(etClassifiedDetails.getText().toString());
            adRequest.setPrice(etClassifiedPrice.getText().toString());
            adRequest.setCategory(selectedCategory.getValue());
            adRequest.setCatId(selectedCategory.get_id());
            adRequest.setNumber(etClassifiedPhNo.getText().toString());
            adRequest.setProductionLocation(etClassifiedProdLoc.getText().toString().trim());
            adRequest.setLat(latitude);
            adRequest.setLng(longitude);
            // Days are sent both as a string count and as a date that many days ahead in
            // yyyy-MM-dd form; for 7 days, the date is seven days after today.
            adRequest.setExpiryDays(expiryDays + "");
            adRequest.setExpiryDate(ValsatoUtils.formatFutureDate(expiryDays, "yyyy-MM-dd"));
        }

        return valid;
    }

    /**
     * With camera permission, the host's file helper captures into the images directory using the
     * current date's string as the name, and the capture is cropped in place with the same URI as
     * input and output. Without permission, the host asks for it; the grant comes back as an
     * EventBus event that re-runs pendingAction.
     */
    private void openCamera() {
        if (PermissionUtils.hasCameraPermission(hostActivity)) {
            hostActivity.fileHelper.capturePhoto(FileUtil.getImagesDirectory(), new Date().toString(), newPhotoFile -> {
                final Uri uri = Uri.fromFile(newPhotoFile);
                startCrop(uri, uri);
                return Unit.INSTANCE;
            });
        } else {
            hostActivity.requestPermissionsWithRationale(
                    R.string.rationale_title,
                    R.string.rationale_message_camera_storage,
                    Manifest.permission.CAMERA
            );
        }
    }

    /**
     * Makes a new image file object with a freshly generated name; used as a gallery output target
     * and as a rename target for camera crops.
     */
    private File createPhotoFile() {
        return FileUtil.getImageFile(FileUtil.generateImageFileName());
    }

    /**
     * Launches an openable image picker whose result comes back with request code 2020. A
     * FileProvider URI for a new image file is attached as EXTRA_OUTPUT. The picker is started
     * only if some activity can handle the intent; otherwise nothing happens.
     */
    private void openGallery() {
        final Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        File selectedFile = createPhotoFile();

        Uri outputUri = FileProvider.getUriForFile(hostActivity, hostActivity.getApplicationContext()
                .getPackageName() + ".fileprovider", selectedFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 2020);
        }
    }

    private void openLocationPicker() {
        // Opens the address picker in drop-off mode for the selected vehicle; its result returns
        // with request code 102.
        startActivityForResult(CommonUtils.INSTANCE.buildAddressIntent(hostActivity, SelectAddressEntryPoint.PICK_AND_DROP,
                hostActivity.getSelectedVehicle().getStatusCode(), SelectAddressStopType.DROP_OFF, hostActivity.getSelectedVehicle().getType(),
                null, null, null, null, null, false), 102);
    }

    /**
     * Drops any category whose name or value equals "all", ignoring case. Spinner positions index
     * into this filtered list, so the listener and the default both read from filteredCategories
     * rather than the raw list.
     */
    private void populateCategories(ArrayList<AdsCategory> categoriesList) {
        final ArrayList<AdsCategory> filteredCategories = new ArrayList<>();
        for (AdsCategory category : categoriesList) {
            if (!(category.getName().equalsIgnoreCase("all") || category.getValue().equalsIgnoreCase("all"))) {
                filteredCategories.add(category);
            }
        }
        spClassifiedCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on touch and returns false, so the spinner still handles the
                // touch and opens.
                ValsatoUtils.hideKeyboard(getActivity());
                return false;
            }
        });
        spClassifiedCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCategory = filteredCategories.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        CategoryAdapter adapter = new CategoryAdapter(hostActivity, filteredCategories);
        spClassifiedCategory.setAdapter(adapter);
        // Picks the first remaining category so that a submit without touching the spinner still
        // has one.
        selectedCategory = filteredCategories.get(0);
    }

    private void setupExpirySpinner() {
        // Each expiry label is wrapped as an AdsCategory so the same CategoryAdapter can show it.
        final String[] dayLabels = getResources().getStringArray(R.array.post_ad_days);
        final ArrayList<AdsCategory> list = new ArrayList<>();
        for (String day : dayLabels) {
            list.add(new AdsCategory(day));
        }
        CategoryAdapter adapter = new CategoryAdapter(hostActivity, list);
        spExpiry.setAdapter(adapter);
        spExpiry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ValsatoUtils.hideKeyboard(getActivity());
                return false;
            }
        });
        // Position 1 is the default; expiryDays is set from the same index at the end, because
        // selecting here does not update the field directly.
        spExpiry.setSelection(1);
        spExpiry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ValsatoUtils.hideKeyboard(getActivity());
                return false;
            }
        });
        spExpiry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Strips " Days" from the label and parses the rest; a label such as "15 Days"
                // gives 15.
                expiryDays = Integer.parseInt(dayLabels[position].replace(" Days", ""));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        expiryDays = Integer.parseInt(dayLabels[1].replace(" Days", ""));
    }

    /**
     * Sets the error on the field and moves focus to it, so the user lands on the first failing
     * input.
     */
    private void showFieldError(FontEditText fontEditText, String msg) {
        fontEditText.setError(msg);
        fontEditText.requestFocus();
    }

    /**
     * Together the two touch listeners let a touch inside the details field scroll its own text. A
     * touch anywhere else on the outer scroll view restores normal interception so the page
     * scrolls again.
     */
    private void setupDetailsScrolling() {
        etClassifiedDetails.setMovementMethod(new ScrollingMovementMethod());
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etClassifiedDetails.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // Lets the details field scroll its own text instead of the outer scroll view
        etClassifiedDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etClassifiedDetails.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Shows a centred camera/gallery chooser sized to its content, 100 px below centre. It dims
     * the whole window at 0.4 until the popup is dismissed, whichever option was chosen.
     */
    private void showPhotoPopup(View v) {
        ValsatoUtils.hideKeyboard(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.add_photo_gallery, null);
        Display display = hostActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int padding = 50;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;


        PopupWindow popupWindow = new PopupWindow(popupView, width, height - padding, true);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOutsideTouchable(false);

        // display the popup in the center
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 100);

        ViewGroup rootView = (ViewGroup) hostActivity.getWindow().getDecorView().getRootView();
        // Dim amount 0.4 gives an alpha of 102 out of 255; the dismiss listener below clears it.
        dimBackground(rootView, 0.4f);

        TextView mFirstOption = popupView.findViewById(R.id.select_camera);
        mFirstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before acting so a permission grant or the crop result can refer to the
                // same choice later.
                pendingAction = R.id.select_camera;
                handlePendingAction(pendingAction);
                popupWindow.dismiss();
            }
        });

        TextView mSecondOption = popupView.findViewById(R.id.select_gallery);
        mSecondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = R.id.select_gallery;
                handlePendingAction(pendingAction);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDimming(rootView);
            }
        });
    }

    /**
     * Any value other than the two popup option ids, including the initial -1, does nothing.
     */
    private void handlePendingAction(int option) {
        switch (option) {
            case R.id.select_camera:
                openCamera();
                break;
            case R.id.select_gallery:
                openGallery();
                break;
        }
    }

    private void startCrop(Uri inputFile, Uri outputFile) {
        // Crops at a fixed 1:1 aspect, and the crop screen returns its result to this fragment
        // under UCrop.REQUEST_CROP.
        ImageCropper.startCrop(getActivity(), this, inputFile, outputFile,
                "1:1", 1.0f, 1.0f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // The picker returns its PlacesResult under this key; it is kept in
                    // dropoffPlace and shown through applyPlaceResult.
                    PlacesResult parcelableExtra = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
                    dropoffPlace = parcelableExtra;
                    applyPlaceResult(dropoffPlace);
                }
                break;
            case 4100:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned content URI is cropped in place, with the same URI as input and
                    // output.
                    startCrop(data.getData(), data.getData());
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = UCrop.getOutput(data);
                    // The cropped output path becomes the upload file. For camera captures, it is
                    // then renamed to a freshly generated name; if the rename fails, the original
                    // path is kept.
                    photoFile = new File(uri.getPath());
                    if (pendingAction == R.id.select_camera) {
                        final File renamedPhotoFile = createPhotoFile();
                        if (photoFile.renameTo(renamedPhotoFile)) {
                            photoFile = renamedPhotoFile;
                            uri = Uri.fromFile(photoFile);
                        }
                    }
                    // Preview and media scan both use the final file, so a renamed camera photo is
                    // scanned under its new URI.
                    loadPhotoPreview();
                    ValsatoUtils.scanMediaFile(getActivity(), uri.toString());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error, the reason is both shown to the user and logged.
                    final Throwable cropFailure = UCrop.getError(data);
                    ValsatoUtils.showToast(hostActivity, cropFailure.getMessage());
                    ValsatoUtils.logMessage("uCrop", cropFailure.getMessage());
                }
                break;
            case 2020:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picked content is copied into a new generated file, and that copy is
                    // cropped with newFile as the crop's output.
                    final File newFile = FileUtil.getImageFile(FileUtil.generateImageFileName());
                    final Uri sourceUri = data.getData();
                    final Context appContext = PassengerApp.getAppContext();
                    final File selectedFile = FileUtil.copyUriToFile(appContext, sourceUri, newFile);
                    startCrop(Uri.fromFile(selectedFile), Uri.fromFile(newFile));
                }

                break;
            default:
                break;
        }
    }

    public void dimBackground(@NonNull ViewGroup viewContainer, float dimAmount) {
        // Get the overlay of the ViewGroup
        final ViewGroupOverlay overlay = viewContainer.getOverlay();
        // Create a ColorDrawable with full opacity and fill the width and height of the view
        ColorDrawable draw = new ColorDrawable(Color.BLACK);
        // Bounds use the container's size at call time, so the dim layer covers the window as it
        // is now.
        draw.setBounds(0, 0, viewContainer.getWidth(), viewContainer.getHeight());

        // Since a full opaque background is pretty much useless we set an alpha level here,
        // 0 => transparent, 1 => opaque.
        draw.setAlpha((int) (255 * dimAmount));

        // Add the ColorDrawable to the ViewGroupOverlay
        overlay.add(draw);
    }

    private void loadPhotoPreview() {
        // On success, it shows the cross button and switches to centre-crop; on failure, it only
        // logs, leaving the preview unchanged while photoFile stays set.
        final Callback imageLoadCallback = new Callback() {
            @Override
            public void onSuccess() {
                img_user_photo_cross.setVisibility(View.VISIBLE);
                img_user_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onError(Exception e) {
                ValsatoUtils.logMessage("Image Load", e.getMessage());
            }
        };

        Picasso.get()
                .load(photoFile)
                .fit()
                .into(img_user_photo, imageLoadCallback);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds views and caches the host before anything else runs, because onViewCreated and the
        // callbacks depend on both.
        View view = inflater.inflate(R.layout.create_classifiedads_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        hostActivity = (PostAdsActivity) getActivity();
        // Guarded because onCreateView can run again for the same fragment while unregistering
        // happens only in onDestroy.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops permission events from reaching this fragment once it is destroyed.
        eventBus.unregister(this);
    }

    @Subscribe
    public void onEvent(final String event) {
        switch (event) {
            case "ON_PERMISSIONS_GRANTED":
                handlePendingAction(pendingAction);
                break;
            case "ON_PERMISSIONS_DENIED":
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the fragment may outlive its view, and callbacks check
        // getView() for that reason.
        unbinder.unbind();
    }

    /**
     * Done or Next on the price keyboard hides the keyboard and scrolls so the phone field's
     * bottom plus 60 px is at the top. The scroll is posted to the view's queue so it runs after
     * the current key event finishes.
     */
    private void setupPriceField() {
        etClassifiedPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_NEXT:
                        ValsatoUtils.hideKeyboardFor(hostActivity, etClassifiedPrice);
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.scrollTo(0, etClassifiedPhNo.getBottom() + 60);
                            }
                        });
                        // Returning true marks the action as handled, so the keyboard's default
                        // focus move does not run as well.
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public void clearDimming(@NonNull ViewGroup viewContainer) {
        // Clears everything on the root overlay, which removes the dim layer that dimBackground
        // added.
        viewContainer.getOverlay().clear();
    }

    /**
     * Ignores a null host or place. Otherwise, on the UI thread it shows the address and stores
     * the coordinates as strings for the next validateForm.
     */
    public void applyPlaceResult(final PlacesResult placeResult) {
        if (hostActivity != null && placeResult != null) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    etClassifiedProdLoc.setText(placeResult.address);
                    latitude = placeResult.latitude + "";
                    longitude = placeResult.longitude + "";
                }
            });
        }
    }

    private void showShimmer() {
        // Paired with hideShimmer, which onAdsCategories calls once categories are filled.
        shimmer_view_container.startShimmer();
        shimmer_view_container.setVisibility(View.VISIBLE);
    }

    private void hideShimmer() {
        shimmer_view_container.stopShimmer();
        shimmer_view_container.setVisibility(View.GONE);
    }

}
