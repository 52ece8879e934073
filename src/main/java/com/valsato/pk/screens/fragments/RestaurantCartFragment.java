/*
 * Shows the restaurant cart as a list with a header row for the restaurant and addresses, followed
 * by one row per entry of the app-wide order list, and shows price totals computed by the host
 * activity. Tapping an item row opens the order screen for editing. Its result deletes the entry,
 * replaces it, or merges it with an identical entry, and each change updates the app list, the
 * cache repository and the row list together. Each order entry stores its row index (adapter
 * position) and each row stores its order index, so every removal must shift both sets of indices.
 * Confirming proceeds only when the subtotal meets the restaurant minimum.
 */
package com.valsato.pk.screens.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.models.data.SubCategoriesData;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.RestaurantCartHeader;
import com.valsato.pk.models.response.RestaurantFoodResponse;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.activities.RestaurantCartActivity;
import com.valsato.pk.screens.activities.RestaurantOrderActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.RestaurantCartAdapter;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RestaurantCartFragment extends Fragment {
    /**
     * Host activity, set in onCreateView; it supplies the restaurant, the pickup details and every
     * price figure.
     */
    private RestaurantCartActivity activity;
    /**
     * Holds the header first and then SubCategoriesData rows. Because it is a field, it outlives
     * view destruction, and setupCart relies on that.
     */
    private List<AdapterItem> cartItems = new ArrayList<>();
    private RestaurantCartAdapter adapter;
    private RestaurantDeliveryDetails deliveryDetails;
    /**
     * Index into the app's order list of the entry being edited.
     */
    private int orderPosition;
    /**
     * Index in cartItems of the row being edited; with the header at row 0 it is usually one more
     * than orderPosition.
     */
    private int cartPosition;
    private Unbinder unbinder;

    @BindView(R.id.tvSubTotalPrice)
    FontTextView tvSubTotalPrice;
    @BindView(R.id.tvDiscountedTotalPrice)
    FontTextView tvDiscountedTotalPrice;
    @BindView(R.id.tvDeliveryPrice)
    FontTextView tvDeliveryPrice;
    @BindView(R.id.tvTotalPrice)
    FontTextView tvTotalPrice;
    @BindView(R.id.rvCart)
    RecyclerView rvCart;
    @BindView(R.id.tvTax)
    FontTextView tvTax;

    /**
     * Header rows are ignored; only item rows record both indices and open the editor.
     */
    private RestaurantCartAdapter.CartClickListener itemClickListener = position -> {
        //Edit CartItem
        if (cartItems.get(position) instanceof SubCategoriesData) {
            SubCategoriesData selectedItem = (SubCategoriesData) cartItems.get(position);
            cartPosition = position;
            orderPosition = selectedItem.getPosition();
            //Show Order Screen
            openRestaurantOrder();
        }
    };

    @NonNull
    private SubCategoriesData createCartItem(int cartPos) {
        OrderItems orderItems = PassengerApp.getInstance().getOrderItems().get(cartPos);

        List<RestaurantFoodResponse> list = new ArrayList<>();
        for (RestaurantFoodResponse it : orderItems.getSubItems()) {
            if (it.isChecked()) {
                list.add(it);
            }
        }

        SubCategoriesData item = new SubCategoriesData(orderItems.getItemDetails().getItemID(),
                orderItems.getItemDetails().getItemName(), list,
                orderItems.getItemDetails().getQuantityCount(), orderItems.getItemDetails().getItemPrice(), true);
        item.setPosition(cartPos);
        return item;
    }

    private void setupCart() {
        // adapter is null only before the first setupAdapter call, so the header and items are
        // added once; on a recreated view the kept cartItems are reused instead of duplicated.
        // Totals are refreshed every time.
        if (adapter == null) {
            deliveryDetails = activity.getPickUpDetails();
            addAddressHeader(deliveryDetails.address);
            loadCartItems();
        }
        updatePriceTotals();
    }

    public static RestaurantCartFragment newInstance() {
        return new RestaurantCartFragment();
    }

    /**
     * With a second comma segment that passes StringUtils.isNotBlank, "A,B;C" gives pickup "A" and drop-off "B,
     * C": ",B;C" becomes ",B, C", and the first comma is dropped. Otherwise commas are stripped,
     * and both addresses are equal.
     */
    private void addAddressHeader(String address) {
        String pickUpAddress, dropOffAddress;
        // For example, "Main St," splits into a single segment, so the else branch makes both
        // addresses "Main St".
        if (address.contains(",")) {
            if (address.split(",").length > 1 && StringUtils.isNotBlank(address.split(",")[1])) {
                pickUpAddress = address.split(",")[0];
                dropOffAddress = address.substring(pickUpAddress.length(), address.length())
                        .replace(";", ", ").replaceFirst(",", "").trim();
            } else {
                pickUpAddress = address.replace(",", "");
                dropOffAddress = address.replace(",", "");
            }
        } else {
            pickUpAddress = address;
            dropOffAddress = address;
        }
        // The restaurant name fills both name slots of the header.
        cartItems.add(new RestaurantCartHeader(activity.getRestaurant().getRestaurantName(),
                activity.getRestaurant().getRestaurantName(), pickUpAddress, dropOffAddress));
    }

    private void setupAdapter() {
        if (adapter == null) {
            // setupCart must run before this so that cartItems is filled when the adapter is first
            // created; on a recreated view the kept adapter is attached to the new RecyclerView.
            adapter = new RestaurantCartAdapter(cartItems, true, activity);
            adapter.setClickListener(itemClickListener);
        }
        rvCart.setAdapter(adapter);
    }

    private void setupRecyclerView() {
        rvCart.setHasFixedSize(true);
        rvCart.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvCart.setLayoutManager(layoutManager);
    }

    private void openRestaurantOrder() {
        // Sends the entry at orderPosition to the order screen; its result returns to
        // onActivityResult under request code 210.
        Intent editCartIntent = new Intent(activity, RestaurantOrderActivity.class);
        editCartIntent.putExtra("RESTAURANT_ITEMS", (Parcelable) PassengerApp.getInstance().getOrderItems().get(orderPosition));
        editCartIntent.putExtra("ORDER_LIST_SIZE", PassengerApp.getInstance().getOrderItems().size());
        editCartIntent.putExtra("IS_OPEN_RESTAURANT", true);
        editCartIntent.putExtra("RESTAURANT_ID", activity.getRestaurant().getId());
        editCartIntent.putExtra("RESTAURANT_NAME", activity.getRestaurant().getRestaurantName());
        startActivityForResult(editCartIntent, 210);
    }

    private void loadCartItems() {
        // A null or empty order list leaves the header as the only row.
        if (PassengerApp.getInstance().getOrderItems() == null || PassengerApp.getInstance().getOrderItems().size() <= 0) {
            return;
        }

        // Because the header is added first, entry i gets adapter position i + 1; for example, the
        // first order entry sits at row 1.
        for (int i = 0; i < PassengerApp.getInstance().getOrderItems().size(); i++) {
            //Assign adapter position to orderItems for editing cart item
            PassengerApp.getInstance().getOrderItems().get(i).setAdapterPosition(cartItems.size());

            cartItems.add(createCartItem(i));
        }
    }

    /**
     * The edited entry takes over the old entry's adapter position, id and restaurant id, so it
     * replaces that entry in place and is saved under the same id.
     */
    private void mergeOrderItem(OrderItems editedOrderItem) {
        //Replace and update edited item
        editedOrderItem.setAdapterPosition(PassengerApp.getInstance().getOrderItems().get(orderPosition).getAdapterPosition());
        editedOrderItem.setId(PassengerApp.getInstance().getOrderItems().get(orderPosition).getId());
        editedOrderItem.getItemDetails().setRestaurantId(PassengerApp.getInstance().getOrderItems().get(orderPosition).getItemDetails().getRestaurantId());

        PassengerApp.getInstance().getOrderItems().set(orderPosition, editedOrderItem);
        TripCacheRepository.getInstance().saveOrderItemAsync(PassengerApp.getInstance().getOrderItems().get(orderPosition));

        //Merge orderItems
        boolean isMerged = false;
        int itemOnePos = 0, itemTwoPos = 0;
        // Finds the first pair i < j with the same item ID whose non-section sub items have
        // matching checked states, compared by index. If either entry has null sub items, the pair
        // counts as matching. At most one pair is merged per call.
        for (int i = 0; i < PassengerApp.getInstance().getOrderItems().size(); i++) {
            OrderItems orderItem1 = PassengerApp.getInstance().getOrderItems().get(i);
            for (int j = i + 1; j < PassengerApp.getInstance().getOrderItems().size(); j++) {
                OrderItems orderItem2 = PassengerApp.getInstance().getOrderItems().get(j);
                if (orderItem2.getItemDetails().getItemID() == orderItem1.getItemDetails().getItemID()) {//Same ID

                    boolean sameSubItems = true;
                    if (orderItem2.getSubItems() != null && orderItem1.getSubItems() != null) {
                        //Both have subItems
                        for (int k = 0; k < orderItem2.getSubItems().size(); k++) {
                            if (!(orderItem2.getSubItems().get(k).isSection())
                                    && (orderItem2.getSubItems().get(k).isChecked()
                                    != orderItem1.getSubItems().get(k).isChecked())) {
                                //SubItems (chips) do not match
                                sameSubItems = false;
                                break;
                            }
                        }
                    }

                    if (sameSubItems) {
                        isMerged = true;
                        itemOnePos = i;
                        itemTwoPos = j;
                        break;
                    }
                }
            }
            if (isMerged) {
                break;
            }
        }

        // Example: entries 0 and 2 match with quantities 1 and 2. Entry 0 becomes quantity 3 and
        // its row 1 is rebuilt, row 3 is removed, entry 2 is deleted, and every later row's order
        // index and every later entry's adapter position drop by one.
        if (isMerged) {
            //Update Quantity of item
            int quantity = PassengerApp.getInstance().getOrderItems().get(itemOnePos).getItemDetails().getQuantityCount();
            quantity += PassengerApp.getInstance().getOrderItems().get(itemTwoPos).getItemDetails().getQuantityCount();
            PassengerApp.getInstance().getOrderItems().get(itemOnePos).getItemDetails().setQuantityCount(quantity);
            TripCacheRepository.getInstance().saveOrderItemAsync(PassengerApp.getInstance().getOrderItems().get(itemOnePos));

            // Replace the merged CartItem in the list
            cartItems.set(PassengerApp.getInstance().getOrderItems().get(itemOnePos).getAdapterPosition(), createCartItem(itemOnePos));

            //Remove Item
            cartItems.remove(PassengerApp.getInstance().getOrderItems().get(itemTwoPos).getAdapterPosition());
            //Update AdapterPosition of CartItems after the removed item
            for (int i = PassengerApp.getInstance().getOrderItems().get(itemTwoPos).getAdapterPosition(); i < cartItems.size(); i++) {
                if (cartItems.get(i) instanceof SubCategoriesData) {
                    ((SubCategoriesData) cartItems.get(i)).setPosition(((SubCategoriesData) cartItems.get(i)).getPosition() - 1);
                }
            }
            //Remove orderItem from app class & DB
            TripCacheRepository.getInstance().removeOrderItem(PassengerApp.getInstance().getOrderItems().get(itemTwoPos));
            PassengerApp.getInstance().getOrderItems().remove(itemTwoPos);
            //Update AdapterPosition of orderItems after the removed item
            for (int i = itemTwoPos; i < PassengerApp.getInstance().getOrderItems().size(); i++) {
                PassengerApp.getInstance().getOrderItems().get(i).setAdapterPosition(PassengerApp.getInstance().getOrderItems().get(i).getAdapterPosition() - 1);
            }
            // Several rows may have moved, so the whole list is refreshed.
            adapter.notifyDataSetChanged();
        } else {
            // Replace the edited CartItem in the list
            cartItems.set(cartPosition, createCartItem(orderPosition));
            adapter.notifyItemChanged(cartPosition);
        }
    }

    private void updatePriceTotals() {
        int subTotal = activity.getSubTotal();
        int discount = activity.getDiscountAmount(subTotal);
        int taxAmount = activity.getTaxAmount(subTotal);
        int deliveryCharges = activity.getRestaurant().getDeliveryCharges();
        int freeDeliveryOrderValue = activity.getRestaurant().getFreeDeliveryOrderValue();
        // Delivery becomes free once the subtotal reaches a non-zero free-delivery threshold; a
        // threshold of zero means delivery is always charged.
        if (freeDeliveryOrderValue != 0 && subTotal >= freeDeliveryOrderValue) {
            deliveryCharges = 0;
        }
        tvDeliveryPrice.setText(String.valueOf(deliveryCharges));
        tvSubTotalPrice.setText(String.valueOf(subTotal));
        tvDiscountedTotalPrice.setText(String.format(getString(R.string.discount_price), discount));
        // The tax label shows the restaurant's rate as a percentage, while the total adds the
        // amount computed by the activity.
        double tax = activity.getRestaurant().getTax();
        tvTax.setText(String.format(getString(R.string.percentage), tax));
        // Example: subtotal 1000, discount 100, tax amount 50 and threshold 800 give delivery 0
        // and a total of 950.
        int totalPrice = subTotal - discount + taxAmount + deliveryCharges;
        tvTotalPrice.setText(String.valueOf(totalPrice));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 210 is the request code used by openRestaurantOrder. Keep-browsing is checked before
        // delete, and any other OK result counts as add-to-cart; a cancelled result or missing
        // extras changes nothing.
        if (requestCode == 210) {//RESTAURANT ORDERS
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                if (extras.getBoolean("RESTAURANT_KEEP_BROWSING", false)) {//Keep Browsing
                    // Hands control to the navigator without touching the cart.
                    ScreenNavigator.getInstance().keepBrowsing(activity, true);
                } else if (data.getExtras().getBoolean("RESTAURANT_DELETE_ITEM_FROM_CART", false)) {//Delete Item
                    //Remove Item
                    TripCacheRepository.getInstance().removeOrderItem(PassengerApp.getInstance().getOrderItems().get(orderPosition));
                    // The repository is given the entry before it leaves the in-memory list, so
                    // both stores drop the same object.
                    PassengerApp.getInstance().getOrderItems().remove(orderPosition);
                    //Update AdapterPosition of orderItems after the removed item
                    for (int i = orderPosition; i < PassengerApp.getInstance().getOrderItems().size(); i++) {
                        PassengerApp.getInstance().getOrderItems().get(i).setAdapterPosition(PassengerApp.getInstance().getOrderItems().get(i).getAdapterPosition() - 1);
                    }
                    // Remove from CartItem list & update AdapterPosition of CartItems after the removed item
                    cartItems.remove(cartPosition);
                    // Only rows at or after cartPosition, which sat below the deleted row, lose
                    // one from their order index.
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i) instanceof SubCategoriesData && i >= cartPosition) {
                            ((SubCategoriesData) cartItems.get(i)).setPosition(((SubCategoriesData) cartItems.get(i)).getPosition() - 1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    //Update TotalPrices
                    updatePriceTotals();
                } else {//Add to Cart
                    // mergeOrderItem replaces the original entry and may also merge it with an
                    // identical one.
                    OrderItems editedOrderItem = data.getExtras().getParcelable("RESTAURANT_ADD_TO_CART_DETAILS");
                    mergeOrderItem(editedOrderItem);
                    updatePriceTotals();
                }
            }
        }
    }

    @OnClick({R.id.ivConfirm})
    void onClick(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // Moves on to the post-order screen only when the subtotal meets the restaurant's
            // minimum; otherwise that minimum is shown in a message.
            if (activity.getSubTotal() >= activity.getRestaurant().getMinimumOrders()) {
                activity.showFragment(new RestaurantPostOrderFragment());
            } else {
                AppUtils2.showMessage(activity, activity.getString(R.string.min_order_error_msg, activity.getRestaurant().getMinimumOrders()));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_cart, container, false);
        // The cast fails unless the host is a RestaurantCartActivity.
        activity = (RestaurantCartActivity) getActivity();
        // Binding here and unbinding in onDestroyView tie the bound views to one view lifetime;
        // they are null after unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupCart runs before setupAdapter because it uses adapter == null to decide whether
        // rows still need loading.
        activity.setTitleAndColor(getString(R.string.food_cart), R.color.greyish_brown_six, false);
        activity.setRightIconVisible(false);
        setupRecyclerView();
        setupCart();
        setupAdapter();
    }
}
