/*
 * Collects the customer's contact details and cart for a restaurant delivery order, shows the
 * cart's unit count and total, and posts the order when the bottom bar is tapped. onCreateView
 * binds the views, takes the hosting RestaurantCartActivity and calls populateViews, which fills
 * the fields from the stored user, so cartActivity and user are set before any order is built.
 * placeOrder shows a loader, builds a request from three fill steps (customer details, prices, and
 * items from the app-wide order list) and hands it to the repository with orderCallback. The
 * callback dismisses the loader and then either clears the cart and goes home on success, or shows
 * a message dialog that leads home and, for order error codes, also clears the cart.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.request.RestaurantOrderRequest;
import com.valsato.pk.models.request.RestaurantOrderRequest.ExtrasRequest;
import com.valsato.pk.models.request.RestaurantOrderRequest.OrderItemRequest;
import com.valsato.pk.models.request.RestaurantOrderRequest.SubItemsRequest;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.RestaurantFoodResponse;
import com.valsato.pk.models.response.RestaurantOrderResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.activities.RestaurantCartActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.PhoneMaskTransformation;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class RestaurantPostOrderFragment extends Fragment {
    @BindView(R.id.etPhoneNumber)
    FontEditText etPhoneNumber;
    @BindView(R.id.etAddress)
    FontEditText etAddress;
    @BindView(R.id.etName)
    FontEditText etName;
    @BindView(R.id.etEmail)
    FontEditText etEmail;
    @BindView(R.id.tvCartCount)
    FontTextView tvCartCount;
    @BindView(R.id.tvTotal)
    FontTextView tvTotal;
    @BindView(R.id.tvErrorTitle)
    FontTextView tvErrorTitle;
    @BindView(R.id.tvErrorMessage)
    FontTextView tvErrorMessage;

    /**
     * Assigned in onCreateView; almost every method dereferences it, so they rely on the view
     * having been created first.
     */
    private RestaurantCartActivity cartActivity;
    /**
     * Loaded by populateViews; fillCustomerDetails later reads the customer id from it.
     */
    private User user;
    private UserRepository orderRepository = new UserRepository();
    private Unbinder unbinder;

    /**
     * Receives every reply to the order post; each handler returns early when getView() is null,
     * so a reply arriving after the view is gone touches no views or resources.
     */
    private NoOpApiCallback orderCallback = new NoOpApiCallback() {
        @Override
        public void onGenericResponse(IBaseResponse baseResponse, int statusCode) {
            if (getView() == null) return;
            DialogHelper.INSTANCE.dismissDialog();
            // A status code not listed here still dismisses the loader, but no dialog is shown.
            switch (statusCode) {
                case 200:
                    // A successful reply here may still carry an order error code
                    handleErrorCode(baseResponse);
                    break;
                case 400:
                case 403:
                case 500:
                case 502:
                case 504:
                    String errorMessage = getResources().getString(R.string.error_try_again);
                    showErrorDialog(errorMessage);
                    break;
                // Delegates to AppUtils2.handleUnauthorized with the host activity, and is skipped
                // once the fragment has no activity reference.
                case 401:
                    if (cartActivity != null) {
                        AppUtils2.handleUnauthorized(cartActivity);
                    }
                    break;
            }

        }

        @Override
        public void onRestaurantOrder(RestaurantOrderResponse response, int statusCode) {
            if (getView() == null || cartActivity == null) return;
            // On success both the in-memory order list and the cached cart are cleared before
            // navigating home, so the next visit starts with an empty cart.
            if (statusCode == 200) {
                DialogHelper.INSTANCE.dismissDialog();
                AppUtils2.showToast(cartActivity, response.getMessage());
                PassengerApp.getInstance().getOrderItems().clear();
                TripCacheRepository.getInstance().clearCartAsync();
                ScreenNavigator.getInstance().navigateToHome(cartActivity);
            }
        }

        @Override
        public void onError(String errorMessage) {
            if (getView() == null) return;
            super.onError(errorMessage);
            DialogHelper.INSTANCE.dismissDialog();
            showErrorDialog(errorMessage);

        }
    };


    /**
     * Turns each entry of the app-wide order list into an OrderItemRequest. Checked, non-section
     * sub-items are split: those whose section name matches the extras label go into one
     * request-wide extras list with the parent's quantity, and the rest go into that item's own
     * sub-item list. Example: a dish with quantity 2, a checked option under the extras section
     * and one under another section gives one extra with quantity 2 on the request and one
     * sub-item on the dish.
     */
    private void fillOrderItems(RestaurantOrderRequest request) {
        List<OrderItemRequest> orderItems = new ArrayList<>();
        List<ExtrasRequest> extras = new ArrayList<>();
        for (OrderItems items : PassengerApp.getInstance().getOrderItems()) {
            OrderItemRequest itemRequest = new OrderItemRequest();
            itemRequest.setId(items.getItemDetails().getItemID());
            itemRequest.setItemName(items.getItemDetails().getItemName());
            itemRequest.setItemPrice(items.getItemDetails().getItemPrice());
            itemRequest.setQuantityCount(items.getItemDetails().getQuantityCount());
            // A missing note is sent as an empty string.
            itemRequest.setItemNotes(items.getItemDetails().getItemNote() != null ?
                    items.getItemDetails().getItemNote() : "");
            // When there are no sub-items, the item's sub-item list is left unset rather than set
            // to an empty list.
            if (items.getSubItems() != null) {
                List<SubItemsRequest> subItemsRequests = new ArrayList<>();
                for (RestaurantFoodResponse response : items.getSubItems()) {
                    // Section rows are headers, so skipping them and unchecked rows sends only the
                    // options the user picked.
                    if (!response.isSection() && response.isChecked()) {
                        // The section name is compared with the app's extras_label string,
                        // ignoring case.
                        if (getString(R.string.extras_label).equalsIgnoreCase(response.getSectionName())) {
                            ExtrasRequest extrasRequest = new ExtrasRequest();
                            extrasRequest.setId(response.getId());
                            extrasRequest.setItemPrice(response.getItemPrice());
                            extrasRequest.setQuantityCount(items.getItemDetails().getQuantityCount());
                            extras.add(extrasRequest);
                        } else {
                            SubItemsRequest subItemsRequest = new SubItemsRequest();
                            subItemsRequest.setId(response.getId());
                            subItemsRequest.setItemPrice(response.getItemPrice());
                            subItemsRequests.add(subItemsRequest);
                        }
                    }
                }
                itemRequest.setSubItems(subItemsRequests);
            }
            orderItems.add(itemRequest);
        }
        // Extras from all items are gathered into one flat list on the request, not attached per
        // item.
        request.setExtras(extras);
        request.setOrderItems(orderItems);
    }

    private void fillCustomerDetails(RestaurantOrderRequest request) {
        request.setResID((int) cartActivity.getRestaurant().getId());
        request.setCustomerID(user.getCustomer_id());
        // The contact fields are sent as typed; only the phone number goes through
        // AppUtils2.formatPhoneNumber.
        request.setCustomerMobile(AppUtils2.formatPhoneNumber(etPhoneNumber.getText().toString()));
        request.setCustomerName(etName.getText().toString());
        request.setCustomerEmail(etEmail.getText().toString());
        // The city is the second ';'-separated part of the pick-up name
        if (cartActivity.getPickUpDetails().name.contains(";") && cartActivity.getPickUpDetails().name.split(";").length > 1) {
            String area = cartActivity.getPickUpDetails().name.split(";")[1];
            request.setCity(area);
        } else {
            request.setCity("Karachi");
        }
        request.setDeliveryNotes(cartActivity.getPickUpDetails().getDeliveryNote());
        // Coordinates are sent as their String.valueOf text.
        request.setLat(String.valueOf(cartActivity.getPickUpDetails().latitude));
        request.setLng(String.valueOf(cartActivity.getPickUpDetails().longitude));
    }

    /**
     * Uses the same formula as updateTotal, so the sent total matches the displayed one, and a
     * change to one must be made to both. Example: subtotal 1000, discount 100, tax 50, delivery
     * 150 and free-delivery threshold 800 give delivery 0 and total 950.
     */
    private void fillPriceDetails(RestaurantOrderRequest request) {
        int subTotal = cartActivity.getSubTotal();
        int discountAmount = cartActivity.getDiscountAmount(subTotal);
        int taxAmount = cartActivity.getTaxAmount(subTotal);
        int deliverCharges = cartActivity.getRestaurant().getDeliveryCharges();
        int freeDeliveryOrderValue = cartActivity.getRestaurant().getFreeDeliveryOrderValue();
        // A threshold of 0 means free delivery never applies; with threshold 0 the example above
        // totals 1100.
        deliverCharges = freeDeliveryOrderValue != 0 && subTotal >= freeDeliveryOrderValue ? 0 : deliverCharges;
        int total = subTotal - discountAmount + taxAmount + deliverCharges;
        request.setTax(taxAmount);
        request.setDiscount(discountAmount);
        request.setItemPrice(subTotal);
        request.setTotalPrice(total);
        request.setDeliveryCharges(deliverCharges);
    }


    /**
     * Called only for HTTP 200 replies; each listed order error code shows its message through
     * showErrorAndClearCart, and any other code, including a plain success, does nothing.
     */
    private void handleErrorCode(IBaseResponse baseResponse) {
        if (baseResponse == null) return;
        switch (baseResponse.getCode()) {
            case 5400: {
                // This message is fetched through the application context, while the other cases
                // use the fragment's getString.
                String errorMessage = PassengerApp.getAppContext().getString(R.string.restaurant_not_available_in_your_area_message);
                showErrorAndClearCart(errorMessage);
                break;
            }
            case 5401: {
                showErrorAndClearCart(getString(R.string.restaurant_not_open));
                break;
            }
            case 5402:
            case 5403: {
                showErrorAndClearCart(getString(R.string.unable_to_process_error));
                break;
            }
            case 5405:
                showErrorAndClearCart(getString(R.string.price_error));
                break;
        }
    }

    /**
     * Needs cartActivity set, since the address comes from its pick-up details; the stored phone
     * number is shown through PhoneMaskTransformation.
     */
    private void populateViews() {
        user = PreferenceStore.getUser();
        etPhoneNumber.setTransformationMethod(new PhoneMaskTransformation());
        etPhoneNumber.setText(UserExtKt.getDisplayPhone(user));
        etAddress.setText(cartActivity.getPickUpDetails().address);
        etName.setText(user.getFull_name());
        etEmail.setText(user.getEmail());
        updateCartCount();
        updateTotal();
    }

    private void updateCartCount() {
        // With an empty cart the count view keeps whatever text the layout gave it.
        if (PassengerApp.getInstance().getOrderItems().size() > 0) {
            int cartCount = 0;
            for (OrderItems items : PassengerApp.getInstance().getOrderItems()) {
                // Counts units, not lines: two entries with quantities 3 and 1 show 4.
                cartCount += items.getItemDetails().getQuantityCount();
            }
            tvCartCount.setText(String.valueOf(cartCount));
        }
    }

    private void updateTotal() {
        int subTotal = cartActivity.getSubTotal();
        int discountAmount = cartActivity.getDiscountAmount(subTotal);
        int taxAmount = cartActivity.getTaxAmount(subTotal);
        int deliverCharges = cartActivity.getRestaurant().getDeliveryCharges();
        int freeDeliveryOrderValue = cartActivity.getRestaurant().getFreeDeliveryOrderValue();
        deliverCharges = freeDeliveryOrderValue != 0 && subTotal >= freeDeliveryOrderValue ? 0 : deliverCharges;
        int total = subTotal - discountAmount + taxAmount + deliverCharges;
        tvTotal.setText(String.valueOf(total));
    }

    /**
     * Shipping address, billing address and zone are fixed strings. The three fill steps write
     * separate fields, so their order does not change the result.
     */
    public RestaurantOrderRequest buildOrderRequest() {
        RestaurantOrderRequest request = new RestaurantOrderRequest();
        request.setShippingAddress("Acme");
        request.setBillingAddress("Acme");
        request.setZone("Clifton");
        fillCustomerDetails(request);
        fillPriceDetails(request);
        fillOrderItems(request);
        return request;
    }

    /**
     * The loader shown here is dismissed by whichever callback handler runs.
     */
    public void placeOrder() {
        DialogHelper.INSTANCE.showLoader(cartActivity);
        orderRepository.postRestaurantOrder(buildOrderRequest(), orderCallback);
    }

    /**
     * Tapping the dialog navigates home and then dismisses it; the cart is kept.
     */
    public void showErrorDialog(String errorMessage) {
        DialogHelper.INSTANCE.showMessageDialog(cartActivity, errorMessage, view -> {
            ScreenNavigator.getInstance().navigateToHome(cartActivity);
            DialogHelper.INSTANCE.dismissDialog();
        });
    }

    /**
     * Tapping the dialog dismisses it, clears both the in-memory and the cached cart, then goes
     * home.
     */
    public void showErrorAndClearCart(String errorMessage) {
        DialogHelper.INSTANCE.showMessageDialog(cartActivity, errorMessage, view -> {
            DialogHelper.INSTANCE.dismissDialog();
            PassengerApp.getInstance().getOrderItems().clear();
            TripCacheRepository.getInstance().clearCartAsync();
            ScreenNavigator.getInstance().navigateToHome(cartActivity);
        });
    }


    /**
     * ButterKnife wires this through the generated binding, which debounces repeated taps.
     */
    @OnClick(R.id.rlBottom)
    void onClick(View view) {
        if (view.getId() == R.id.rlBottom) {
            placeOrder();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_post_order_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        cartActivity = (RestaurantCartActivity) getActivity();
        cartActivity.setTitleAndColor(getString(R.string.delivery_address), R.color.colorPrimaryDark, false);
        cartActivity.setRightIconVisible(false);
        // Runs after cartActivity is assigned, because populateViews reads from it.
        populateViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listener; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }


}
