/*
 * Collects delivery details for a meal-box order and posts it together with the boxes passed in
 * the fragment arguments. onViewCreated reads the delivery charge and the boxes, then starts
 * several things: the customer-id check, the time-slot request, reverse geocoding of the current
 * position, prefilling of the user fields, the totals and the saved-places request. Repository
 * replies arrive in userCallback and placesCallback, which hop to the UI thread and drop the reply
 * once the view is gone. The shared state is pickedPlace, savedPlace and the time-slot list.
 * Ordering goes through validateForm, a confirm dialog and submitOrder.
 */
package com.valsato.pk.screens.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.Cart_detail;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.models.response.LunchOrderItems;
import com.valsato.pk.models.data.LunchRequestData;
import com.valsato.pk.models.data.Order_item_detail;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.data.TimeSlotData;
import com.valsato.pk.models.data.ZoneData;
import com.valsato.pk.models.request.LunchOrderRequest;
import com.valsato.pk.models.response.CustomerNumberModel;
import com.valsato.pk.models.response.GetSavedPlacesResponse;
import com.valsato.pk.models.response.GetZonesResponse;
import com.valsato.pk.models.response.LunchOrderPostResponse;
import com.valsato.pk.models.response.TimeSlotResponse;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.FoodMainActivity;
import com.valsato.pk.screens.activities.SavePlaceActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.PhoneMaskTransformation;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.LocationHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.apache.commons.lang.StringUtils;

import analytics.EventTracker;

/**
 * Requires a FoodMainActivity host and a SELECTED_ITEMS parcelable list in its arguments, both
 * read when the view is created.
 */
public class LunchOrderPostFragment extends Fragment {

    @BindView(R.id.etName)
    FontEditText etName;
    @BindView(R.id.etEmail)
    FontEditText etEmail;
    @BindView(R.id.etPhoneNumber)
    FontEditText etPhoneNumber;
    @BindView(R.id.etAddress)
    FontEditText etAddress;
    @BindView(R.id.tvTime)
    FontTextView tvTime;
    @BindView(R.id.tvZone)
    FontTextView tvZone;
    @BindView(R.id.tvCartCount)
    FontTextView tvCartCount;
    @BindView(R.id.tvTotal)
    FontTextView tvTotal;
    @BindView(R.id.tvGPS)
    FontTextView tvGPS;
    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.ivStar1)
    ImageView ivStar1;

    private VehicleListData selectedVehicle;
    private FoodMainActivity hostActivity;
    /**
     * Replaced in onViewCreated by the argument list, so the initial empty list is only a
     * placeholder until then.
     */
    private ArrayList<LunchBoxObject> lunchBoxes = new ArrayList<>();
    private int totalPrice = 0;
    private int deliveryCharges = 0;
    private ArrayList<String> timeLabels = new ArrayList<>();
    private ArrayList<TimeSlotData> timeSlots = new ArrayList<>();
    /**
     * Indexes both timeSlots and timeLabels, which hold the same slots in the same order; it stays
     * 0 until the user picks from the list dialog.
     */
    private int selectedTimeIndex = 0;
    private UserRepository userRepository;
    private ZoneData selectedZone;
    private Unbinder unbinder;
    private LocationHelper locationHelper;
    /**
     * Seeded in initCurrentLocation and later replaced by reverse geocoding or an activity result.
     * Its address may have a saved place's edited-name prefix stripped.
     */
    private PlacesResult pickedPlace;
    /**
     * Set only as a side effect of findSavedPlaceId when a stored place matches, and cleared in
     * refreshPlaceState when the current place no longer matches.
     */
    private SavedPlaces savedPlace;

    /**
     * Single callback shared by every repository request here, so each override must guard against
     * a detached view on its own.
     */
    private NoOpApiCallback userCallback = new NoOpApiCallback() {

        @Override
        public void onTimeSlots(TimeSlotResponse response) {
            if (hostActivity == null || getView() == null) return;
            if (response.isSuccess() && response.getData() != null) {
                // Appends rather than replaces. A second fetch only happens from rlTime when the
                // list is empty, so duplicates don't build up that way.
                timeSlots.addAll(response.getData());
                // Shows the slot at selectedTimeIndex, which is the first slot on the initial
                // load.
                if (timeSlots.size() > 0)
                    hostActivity.runOnUiThread(() -> tvTime.setText(timeSlots.get(selectedTimeIndex).getLabel()));
            }
        }

        @Override
        public void onZones(GetZonesResponse response) {
            // showZones does its own detached-view guard and dismisses the loader shown by
            // fetchZones.
            showZones(response);
        }

        @Override
        public void onSavedPlaces(GetSavedPlacesResponse response) {
            if (hostActivity == null || getView() == null) return;
            // The response body isn't read here. refreshPlaceState re-matches pickedPlace against
            // the list held in PreferenceStore.
            hostActivity.runOnUiThread(() -> {
                refreshPlaceState();
            });
        }

        @Override
        public void onLunchOrderPosted(LunchOrderPostResponse response) {
            if (hostActivity == null || getView() == null) return;
            hostActivity.runOnUiThread(() -> {
                DialogHelper.INSTANCE.dismissDialog();
                if (response.isSuccess()) {
                    // Analytics are logged only when a booking number came back, but a successful
                    // response closes the host either way.
                    if (!TextUtils.isEmpty(response.getOrderData().getBookingNumber()))
                        EventTracker.logMealboxCompletePurchase(hostActivity, response.getOrderData().getBookingNumber(),
                                String.valueOf(response.getOrderData().getOrderNo()),
                                pickedPlace.address, etAddress.getText().toString(), tvZone.getText().toString()
                                , tvTime.getText().toString(), etName.getText().toString(), etPhoneNumber.getText().toString()
                                , etEmail.getText().toString(), tvTotal.getText().toString());
                    hostActivity.finish();
                    // The order-placed flag is written after finishing the host: true on success,
                    // and false when the server reports failure.
                    PreferenceStore.setOrderPlaced(true);
                } else {
                    AppUtils2.showToast(hostActivity, response.getMessage());
                    PreferenceStore.setOrderPlaced(false);

                }
            });
        }

        @Override
        public void onError(String errorMessage) {
            if (hostActivity == null || getView() == null) return;
            hostActivity.runOnUiThread(() -> {
                DialogHelper.INSTANCE.dismissDialog();
                AppUtils2.showToast(hostActivity, errorMessage);
            });
        }

        @Override
        public void onCustomerNumber(CustomerNumberModel customerNumber) {
            // Doesn't check getView, because it only updates the stored user and touches no views.
            if (hostActivity != null) {
                hostActivity.runOnUiThread(() -> {
                    // Writes the received customer number into the persisted user, which
                    // buildCartDetail later reads as customer_id.
                    User user = PreferenceStore.getUser();
                    user.setCustomer_id(customerNumber.getData().getCno());
                    PreferenceStore.setUser(user);
                });
            }
        }

        @Override
        public void onNoData() {
            if (hostActivity == null || getView() == null) return;
            // Delegates the no-data reply to the unauthorized-user handling.
            hostActivity.runOnUiThread(() -> AppUtils2.handleUnauthorizedUser(hostActivity));
        }
    };

    private PlacesCallback placesCallback = new PlacesCallbackAdapter() {
        @Override
        public void onError(String error) {
        }

        @Override
        public void onAddress(String address) {
            if (hostActivity != null)
                hostActivity.runOnUiThread(() -> {
                    if (StringUtils.isNotBlank(address)) {
                        String resolvedAddress = address;
                        // Turns semicolon separators into readable commas, e.g. "Street 5;Block B"
                        // becomes "Street 5, Block B".
                        if (resolvedAddress.contains(";")) {
                            resolvedAddress = resolvedAddress.replace(";", ", ");
                        }
                        // Uses the stored current coordinates rather than anything from the
                        // geocoder, paired with the resolved address.
                        PlacesResult p = new PlacesResult("",
                                resolvedAddress,
                                PreferenceStore.getCurrentLat(),
                                PreferenceStore.getCurrentLng());
                        onPlaceSelected(p);
                    }
                });
        }
    };

    @NonNull
    private Cart_detail buildCartDetail() {
        Cart_detail cart = new Cart_detail();
        User u = PreferenceStore.getUser();
        cart.setCustomer_id(String.valueOf(u.getCustomer_id()));
        cart.setCustomer_name(etName.getText().toString());
        cart.setCustomerSecMobile(etPhoneNumber.getText().toString());
        cart.setCustomer_mobile(UserExtKt.getDisplayPhone(u));
        cart.setCustomer_email(etEmail.getText().toString());
        // Falls back to slot id 1 when no slots have loaded yet or the index is past the end of
        // the list.
        int slotId = 1;
        if (timeSlots != null && timeSlots.size() > selectedTimeIndex) {
            slotId = timeSlots.get(selectedTimeIndex).getId();
        }
        cart.setDelivery_timing_id(slotId);
        cart.setLat(pickedPlace.latitude);
        cart.setLng(pickedPlace.longitude);
        cart.setDelivery_per_day(deliveryCharges);
        cart.setGpsAddress(pickedPlace.address);
        // The zone field is always sent as an empty string; selectedZone isn't read when building
        // the cart.
        cart.setZone("");
        cart.setAddress(etAddress.getText().toString());
        return cart;
    }

    private void ensureCustomerId() {
        // Runs only when the stored user has no customer id, that is 0. onCustomerNumber in the
        // shared callback is where a customer number gets saved.
        if (PreferenceStore.getUser().getCustomer_id() == 0)
            userRepository.getJobTitles(userCallback);
    }

    private void initCurrentLocation() {
        // Seeds a place at the current coordinates with an empty address. This way the cart
        // builder and the save toggle have a non-null place before reverse geocoding answers.
        // onAddress replaces it.
        pickedPlace = new PlacesResult("", "",
                PreferenceStore.getCurrentLat(),
                PreferenceStore.getCurrentLng());

        locationHelper.reverseGeocode(
                PreferenceStore.getCurrentLat(),
                PreferenceStore.getCurrentLng());
    }

    @NonNull
    private ArrayList<Order_item_detail> buildOrderItems() {
        ArrayList<Order_item_detail> orderItems = new ArrayList<>();
        for (LunchBoxObject box : lunchBoxes) {
            Order_item_detail od = new Order_item_detail();
            od.setDate(box.getDateNotFormatted());
            ArrayList<LunchOrderItems> items = new ArrayList<>();
            for (LunchData wrapper : box.getList()) {
                LunchOrderItems item = new LunchOrderItems();
                item.setId(Integer.parseInt(wrapper.getId()));
                item.setQty(wrapper.getQuantity());
                items.add(item);
            }
            od.setItems(items);
            orderItems.add(od);
        }
        return orderItems;
    }

    private void loadSavedPlaces() {
        // When the flag says saved places were already requested, no request is made. In that case
        // onSavedPlaces won't fire, and the star state is refreshed only through onPlaceSelected.
        if (!PreferenceStore.isSavedPlacesApiCalled()) {
            userRepository.requestSavedPlaces(userCallback);
        }
    }

    private void fetchTimeSlots() {
        userRepository.requestLunchTimeSlots(userCallback);
    }

    private void fetchZones() {
        // The loader shown here is dismissed either by showZones or by onError.
        DialogHelper.INSTANCE.showLoader(hostActivity);
        userRepository.requestZones(userCallback);
    }

    private void toggleSavePlace() {
        // For a saved place, the user confirms and the place is deleted on the server. Only on
        // onEmpty are the local flag and the stored entry cleared and the UI refreshed. Errors
        // just show a toast.
        if (pickedPlace.isSaved) {
            DialogHelper.INSTANCE.showConfirmDialog(hostActivity,
                    " آپ اس مقام کو\n ڈیلیٹ کرنا چاہتے ہیں؟", v -> {
                        DialogHelper.INSTANCE.dismissDialog();
                        DialogHelper.INSTANCE.showLoader(hostActivity);
                        SavedPlaces place = new SavedPlaces();
                        place.setPlaceId(pickedPlace.placeId);

                        userRepository.deleteSavedPlace(place, new NoOpApiCallback() {
                            @Override
                            public void onEmpty() {
                                if (hostActivity == null || getView() == null) return;
                                hostActivity.runOnUiThread(() -> {
                                    DialogHelper.INSTANCE.dismissDialog();
                                    pickedPlace.isSaved = false;
                                    removeSavedPlace(pickedPlace.address, pickedPlace.latitude, pickedPlace.longitude);
                                    refreshPlaceState();
                                });
                            }

                            @Override
                            public void onError(String errorMessage) {
                                if (hostActivity == null || getView() == null) return;
                                hostActivity.runOnUiThread(() -> {
                                    DialogHelper.INSTANCE.dismissDialog();
                                    AppUtils2.showToast(hostActivity, errorMessage);
                                });
                            }
                        });

                    });
            return;
        }

        // An unsaved place opens SavePlaceActivity with request code 107, and its result comes
        // back through onActivityResult.
        Intent i = new Intent(hostActivity, SavePlaceActivity.class);
        i.putExtra("SELECTED_ITEM", pickedPlace);
        startActivityForResult(i, 107);
    }

    private void populateUserFields() {
        // The mask changes only how the number is displayed; the text stays the account's display
        // phone.
        etPhoneNumber.setTransformationMethod(new PhoneMaskTransformation());

        User user = PreferenceStore.getUser();
        etName.setText(user.getFull_name());
        // Email is filled only when it is non-blank, so an empty account email leaves the field
        // untouched.
        if (StringUtils.isNotBlank(user.getEmail())) {
            etEmail.setText(user.getEmail());
        }
        etPhoneNumber.setText(UserExtKt.getDisplayPhone(user));
    }

    private boolean validateForm() {
        // Checks run in order and stop at the first failure. With a blank address and a blank
        // name, for example, only the address is flagged.
        if (StringUtils.isBlank(etAddress.getText().toString())) {
            showFieldError(etAddress, "Address is required");
            return false;
        }
        if (StringUtils.isBlank(etName.getText().toString())) {
            showFieldError(etName, "Name is required");
            return false;
        }
        if (!StringUtils.isAlphaSpace(etName.getText().toString())) {
            showFieldError(etName, "Special characters/ digits are not allowed in Name");
            return false;
        }
        // The phone check gives no showFieldError call here, so any message comes from AppUtils2.
        if (!AppUtils2.isValidPhoneNumber(etPhoneNumber)) {
            return false;
        }
        // Email is optional and is validated only when something was typed.
        if (!StringUtils.isBlank(etEmail.getText().toString()) &&
                !AppUtils2.isValidEmail(etEmail.getText().toString())) {
            showFieldError(etEmail, "Enter correct email");
            return false;
        }
        return true;
    }

    private void showZones(GetZonesResponse response) {
        if (hostActivity == null || getView() == null) return;

        DialogHelper.INSTANCE.dismissDialog();
        // The chosen zone clears any earlier error on the zone field and shows its English name.
        DialogHelper.INSTANCE.showZonesDialog(hostActivity, response.getData(), zone -> {
            selectedZone = zone;
            tvZone.setError(null);
            tvZone.setText(selectedZone.getEnglishName());
            DialogHelper.INSTANCE.dismissDialog();
        });
    }

    private void showFieldError(FontEditText field, String message) {
        field.setError(message);
        field.requestFocus();
    }

    private void showGpsAddress() {
        tvGPS.setTextColor(ContextCompat.getColor(hostActivity, R.color.textColorPrimary));
        tvGPS.setText(pickedPlace.address);
    }

    private void submitOrder() {
        // The loader is dismissed in onLunchOrderPosted or onError.
        DialogHelper.INSTANCE.showLoader(hostActivity);
        LunchRequestData data = new LunchRequestData();
        data.setCart_detail(buildCartDetail());
        data.setOrder_item_detail(buildOrderItems());
        LunchOrderRequest request = new LunchOrderRequest();
        request.setData(data);
        userRepository.postLunchOrder(request, userCallback);
    }

    private void updateTotals() {
        // With a delivery charge of 50 and a box holding item A (qty 2, price 150) and item B (qty
        // 1, price 200): delivery is 2×50=100, the amount is 500, the count is 3 and totalPrice is
        // 600.
        int totalItems = 0;
        int totalAmount = 0;
        int deliveryAmount = 0;
        for (LunchBoxObject box : lunchBoxes) {
            // Delivery is charged once per distinct item of the box
            LinkedHashSet<LunchData> newData = new LinkedHashSet<>(box.getList());

            deliveryAmount += deliveryCharges * newData.size();
            for (LunchData d : box.getList()) {
                // The price comes from parsing the unformatted price string as an int, so a
                // decimal or empty price throws.
                totalAmount += Integer.parseInt(d.getPriceNotFormatted()) * d.getQuantity();
                totalItems += d.getQuantity();
            }
        }
        tvCartCount.setText("" + totalItems);
        // totalPrice is kept in the field because the confirm dialog in onClick shows it.
        totalPrice = totalAmount + deliveryAmount;
        tvTotal.setText(String.format(getString(R.string.rs_format), AppUtils2.formatAmount(String.valueOf(totalPrice))));
    }

    private void onPlaceSelected(final PlacesResult result) {
        if (hostActivity == null || getView() == null) return;
        hostActivity.runOnUiThread(() -> {
            pickedPlace = result;
            // The match used here is the previous place's, e.g. edited name "Home" turns "Home,
            // Street 5" into "Street 5"; refreshPlaceState then matches again.
            if (savedPlace != null) {
                pickedPlace.address = pickedPlace.address.replace(savedPlace.getEdited_name() + ", ", "");
            }
            showGpsAddress();
            refreshPlaceState();
        });
    }

    private void refreshPlaceState() {
        if (pickedPlace != null) {
            // findSavedPlaceId also sets savedPlace when it returns a non-blank id. That is why
            // savedPlace is non-null inside the isSaved branch below.
            String placeId = findSavedPlaceId(pickedPlace.address, pickedPlace.latitude, pickedPlace.longitude);
            pickedPlace.isSaved = StringUtils.isNotBlank(placeId);
            pickedPlace.placeId = placeId;

            // Saved: the edit star shows and the save card hides. The address field gets the saved
            // place's edited address or is cleared, and a non-blank saved phone replaces the phone
            // field.
            if (pickedPlace.isSaved) {
                ivStar1.setVisibility(View.VISIBLE);
                cvSave.setVisibility(View.INVISIBLE);
                ivStar1.setImageDrawable(AppUtils2.getTintedDrawable(hostActivity, R.drawable.icn_edit_pencil,
                        R.color.yellowStar));
                if (savedPlace != null && StringUtils.isNotBlank(savedPlace.getEdited_address())) {
                    etAddress.setText(savedPlace.getEdited_address());
                } else {
                    etAddress.setText("");
                }
                if (savedPlace != null) {
                    pickedPlace.address = pickedPlace.address.replace(savedPlace.getEdited_name() + ", ", "");
                }
                showGpsAddress();
                if (StringUtils.isNotBlank(savedPlace.getPhone()))
                    etPhoneNumber.setText(savedPlace.getPhone());

            } else {
                // Not saved: the stale saved-place prefix is stripped and savedPlace is cleared
                // along with the address field. The save card shows, and the phone field goes back
                // to the account phone.
                if (savedPlace != null) {
                    pickedPlace.address = pickedPlace.address.replace(savedPlace.getEdited_name() + ", ", "");
                    savedPlace = null;
                    etAddress.setText("");
                }
                showGpsAddress();
                ivStar1.setVisibility(View.INVISIBLE);
                cvSave.setVisibility(View.VISIBLE);
                etPhoneNumber.setText(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
            }
        }
    }

    /**
     * Returns the id of the first stored place whose address contains the given one (ignoring
     * case) and whose distance is under 200, or "" if none. An empty address is contained in any
     * non-null saved address, so then only distance decides.
     */
    public String findSavedPlaceId(String address, double lat, double lng) {
        ArrayList<SavedPlaces> savedPlaces = PreferenceStore.getSavedPlaces();
        if (savedPlaces != null && savedPlaces.size() > 0) {
            for (SavedPlaces place : savedPlaces) {
                if (StringUtils.containsIgnoreCase(place.getAddress(), address)) {

                    float dist = AppUtils2.calculateDistance(lat, lng, place.getLat(), place.getLng());
                    if (dist < 200.0F) {
                        String placeId = place.getPlaceId();
                        savedPlace = place;
                        // A near but not exact match moves the stored coordinates to the given
                        // point and saves the list back to preferences.
                        if (dist != 0) {
                            place.setLat(lat);
                            place.setLng(lng);
                            PreferenceStore.setSavedPlaces(savedPlaces);
                        }
                        return placeId;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Uses the same match rule as findSavedPlaceId, removes only the first matching entry and
     * saves the list.
     */
    public void removeSavedPlace(String address, double lat, double lng) {
        ArrayList<SavedPlaces> savedPlaces = PreferenceStore.getSavedPlaces();
        if (savedPlaces != null && savedPlaces.size() > 0) {
            for (int i = 0; i < savedPlaces.size(); i++) {
                SavedPlaces place = savedPlaces.get(i);
                if (StringUtils.containsIgnoreCase(place.getAddress(), address)) {

                    float dist = AppUtils2.calculateDistance(lat, lng, place.getLat(), place.getLng());
                    if (dist < 200.0F) {
                        savedPlaces.remove(i);
                        PreferenceStore.setSavedPlaces(savedPlaces);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hostActivity == null || getView() == null) return;

        // Code 102 returns a PlacesResult directly. Code 107 returns a SavedPlaces whose address
        // fills both the first and second constructor arguments. Any exception there, such as a
        // missing extra, is silently ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102 && data != null) {
                onPlaceSelected(data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT"));
            } else if (requestCode == 107 && data != null) {
                try {
                    SavedPlaces selected_place = data.getParcelableExtra("SAVE_PLACE_RESULT");
                    onPlaceSelected(new PlacesResult(selected_place.getAddress(),
                            selected_place.getAddress(),
                            selected_place.getLat(),
                            selected_place.getLng()));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @OnClick({R.id.rlBottom, R.id.rlTime, R.id.rlZone, R.id.tvGPS, R.id.ivStar1, R.id.cvSave})
    public void onClick(View v) {
        switch (v.getId()) {

            // Ordering needs a valid form, then the user's confirmation of the total, and only
            // then the post.
            case R.id.rlBottom:
                if (validateForm()) {
                    DialogHelper.INSTANCE.showOrderConfirmDialog(hostActivity, String.valueOf(totalPrice), v1 -> {
                        DialogHelper.INSTANCE.dismissDialog();
                        submitOrder();
                    });
                }
                break;
            case R.id.rlZone:
                fetchZones();
                break;
            case R.id.rlTime:
                // Labels are rebuilt from the slots on each tap. With no slots loaded, it fetches
                // them instead, and the user must tap again to choose.
                if (timeSlots != null && !timeSlots.isEmpty()) {
                    timeLabels.clear();
                    for (TimeSlotData slot : timeSlots) {
                        timeLabels.add(slot.getLabel());
                    }

                    DialogHelper.INSTANCE.showListDialog(hostActivity, timeLabels, position -> {
                        selectedTimeIndex = position;
                        tvTime.setText(timeLabels.get(position));
                    });
                } else {
                    fetchTimeSlots();
                }
                break;

            case R.id.cvSave:
            case R.id.ivStar1:
                // pickedPlace is set early in onViewCreated; this guard covers taps before that
                // runs.
                if (pickedPlace != null)
                    toggleSavePlace();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lunch_order_post, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the host isn't a FoodMainActivity.
        hostActivity = ((FoodMainActivity) getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are stale. Callbacks arriving later return early on
        // getView() == null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Delivery charge is read once here from the meal-box settings, and updateTotals and
        // buildCartDetail both depend on it.
        deliveryCharges = PreferenceStore.getMealBoxSettings().getDeliveryCharges();
        selectedVehicle = hostActivity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        // A missing SELECTED_ITEMS list leaves lunchBoxes null, and updateTotals then throws.
        lunchBoxes = getArguments().getParcelableArrayList("SELECTED_ITEMS");

        hostActivity.setTitleLocalized(StringUtils.capitalize("Delivery Address"),
                StringUtils.capitalize("Delivery Address"), "ڈیلیوری کا پتہ  ");

        // The repository and location helper must exist before the calls below use them.
        // initCurrentLocation also runs before anything that reads pickedPlace.
        userRepository = new UserRepository();
        locationHelper = LocationHelper.getInstance(hostActivity, placesCallback, "");

        ensureCustomerId();
        fetchTimeSlots();
        initCurrentLocation();
        populateUserFields();
        updateTotals();
        loadSavedPlaces();
    }
}
