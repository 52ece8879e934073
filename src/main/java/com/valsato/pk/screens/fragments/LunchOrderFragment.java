/*
 * Shows the lunch-box cart passed in under "SELECTED_ITEMS" as a nested list: an outer
 * LunchOrderVerticalAdapter with one inner LunchOrderAdapter per box. Plus and minus taps change
 * each LunchData quantity in place, notify both adapters and recompute the count badge and a total
 * that includes a per-item delivery charge. Order matters: onCreateView binds views and caches the
 * activity, and onViewCreated reads the delivery rate and builds the adapter before updateTotals
 * uses both. Tapping the bottom bar logs checkout and hands the box list to
 * LunchOrderPostFragment.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.activities.FoodMainActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.LunchOrderAdapter;
import com.valsato.pk.screens.helpers.adapters.LunchOrderVerticalAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.apache.commons.lang.StringUtils;

import analytics.EventTracker;

public class LunchOrderFragment extends Fragment {

    @BindView(R.id.rvItems)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvCartCount)
    FontTextView tvCartCount;
    @BindView(R.id.tvTotal)
    FontTextView tvTotal;
    @BindView(R.id.cvCount)
    CardView cvCount;

    /**
     * Cast in onCreateView; a host of another type throws ClassCastException there.
     */
    private FoodMainActivity activity;
    private ArrayList<LunchBoxObject> selectedItems;
    private VehicleListData vehicleData;
    private LunchOrderVerticalAdapter cartAdapter;
    private Unbinder unbinder;
    /**
     * Per-item delivery rate read in onViewCreated; updateTotals multiplies it by the distinct
     * item count of each box.
     */
    private int deliveryCharges;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lunch_order, container, false);
        unbinder = ButterKnife.bind(this, v);
        activity = (FoodMainActivity) getActivity();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before updateTotals below; if left at its default of 0, no delivery charge would be
        // added to the total.
        deliveryCharges = PreferenceStore.getMealBoxSettings().getDeliveryCharges();
        vehicleData = activity.getIntent()
                .getParcelableExtra("SELECTED_VEHICLE_DATA");
        activity.setTitleLocalized(StringUtils.capitalize("Order Details"), StringUtils.capitalize("Order Details"),
                "آرڈر کی معلومات");
        setupRecyclerView();
        // false: the first total appears without the shake, which only plays after a quantity tap.
        updateTotals(false);
    }

    private void setupRecyclerView() {
        AppUtils.hideKeyboard(this);
        // Missing fragment arguments make getArguments() return null and this line throw.
        ArrayList<LunchBoxObject> lunchBoxList = getArguments().getParcelableArrayList(
                "SELECTED_ITEMS");
        cartAdapter = new LunchOrderVerticalAdapter(activity, lunchBoxList,
                new LunchOrderVerticalAdapter.AddressResultAction() {
                    @Override
                    public void onMinusClick(LunchOrderAdapter adapter, int position, int childPos,
                                              LunchData lunchData) {
                        // parentCount is the number of boxes and childCount the number of items in
                        // the tapped box. The quantity is lowered first, and only at 0 is anything
                        // removed: if the item was its box's only one, the whole box leaves the
                        // outer list, otherwise just the item. Example: a lone box whose single
                        // item has quantity 1 drops to 0 and is removed, leaving an empty cart.
                        int parentCount = cartAdapter.getItemCount();
                        int childCount = adapter.getItemCount();
                        if (parentCount == 1) {
                            int quantity = decrementQuantity(lunchData,
                                    adapter, childPos, position);
                            if (childCount == 1) {
                                if (quantity == 0) {
                                    // The item is read before any removal so its id can still be
                                    // logged.
                                    LunchData item =
                                            cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                    EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                    cartAdapter.getLunchBoxes().remove(position);
                                    adapter.getItems().remove(childPos);
                                    adapter.notifyItemRemoved(childPos);
                                    cartAdapter.notifyDataSetChanged();
                                    cartAdapter.getAdapters().clear();
                                    // Only here, where the last box has just been removed, is the
                                    // now empty cart passed back to the activity.
                                    saveCart();
                                } else {
                                    // A decrement that leaves the box's lone item above 0 still
                                    // logs a remove-from-cart event for it.
                                    LunchData item =
                                            cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                    EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                }
                            } else if (quantity == 0) {
                                // With other items left in the box, only this item is removed,
                                // from the box's list and from the inner adapter's items.
                                LunchData item =
                                        cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                cartAdapter.getLunchBoxes().get(position).getList().remove(childPos);
                                adapter.getItems().remove(childPos);
                                adapter.notifyItemRemoved(childPos);
                                cartAdapter.notifyDataSetChanged();
                            }
                        } else if (parentCount > 1) {
                            int quantity = decrementQuantity(lunchData,
                                    adapter, childPos, position);
                            if (childCount == 1) {
                                if (quantity == 0) {
                                    LunchData item =
                                            cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                    EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                    cartAdapter.getLunchBoxes().remove(position);
                                    adapter.getItems().remove(childPos);
                                    adapter.notifyItemRemoved(childPos);
                                    cartAdapter.getAdapters().clear();
                                    cartAdapter.notifyDataSetChanged();
                                } else {
                                    LunchData item =
                                            cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                    EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                }
                            } else if (quantity == 0) {
                                LunchData item =
                                        cartAdapter.getLunchBoxes().get(position).getList().get(childPos);
                                EventTracker.logMealboxRemoveFromCart(activity, item.getId());
                                cartAdapter.getLunchBoxes().get(position).getList().remove(childPos);
                                adapter.getItems().remove(childPos);
                                adapter.notifyItemRemoved(childPos);
                                cartAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs after every minus tap, whether or not anything was removed, and
                        // plays the shake.
                        updateTotals(true);
                    }

                    @Override
                    public void onItemClick(LunchOrderAdapter adapter, int position, int childPos,
                                            LunchData lunchData) {
                    }

                    @Override
                    public void onPlusClick(LunchOrderAdapter adapter, int position, int childPos,
                                           LunchData lunchData) {
                        // Locks on the anonymous listener instance, so it serialises only calls
                        // made through this listener.
                        synchronized (this) {
                            // Quantity is capped at 99: 98 becomes 99, while a tap at 99 changes
                            // nothing and neither updates totals nor animates.
                            if (lunchData.getQuantity() < 99) {
                                lunchData.setQuantity(lunchData.getQuantity() + 1);
                                adapter.notifyItemChanged(childPos);
                                cartAdapter.notifyItemChanged(position);
                                updateTotals(true);
                            }
                        }
                    }
                });
        final LinearLayoutManager llm = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(llm);
        // DefaultItemAnimator is installed so it can be cast to SimpleItemAnimator below and have
        // change animations turned off; notifyItemChanged after a quantity tap then rebinds rows
        // in place without cross-fading.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(
                false);
        mRecyclerView.setAdapter(cartAdapter);
    }

    /**
     * Sums price times quantity and the total units for the checkout event; unlike updateTotals it
     * adds no delivery charge. Example: items priced "250" x2 and "100" x1 give amount 600 and qty
     * 3.
     */
    private void showOrderSummary(ArrayList<LunchBoxObject> lunchBox, String currency) {
        String[] ids = AppUtils2.getItemIds(lunchBox);
        int qty = 0;
        int amount = 0;
        for (LunchBoxObject box : lunchBox) {
            for (LunchData data1 : box.getList()) {
                // Prices must be plain integer strings; a value Integer.parseInt cannot read
                // throws NumberFormatException and aborts the checkout tap.
                amount = amount + Integer.parseInt(data1.getPriceNotFormatted()) * data1.getQuantity();
                qty = qty + data1.getQuantity();
            }
        }

        EventTracker.logMealboxInitiatedCheckout(activity, amount, ids, currency, qty);
    }

    /**
     * Recomputes the badge and the total from the adapter's current boxes; an empty cart shows a
     * count of 0 and a total formatted from 0.
     */
    private void updateTotals(boolean showAnimation) {
        int qty = 0;
        int amount = 0;
        // This local shadows the field: the field is the per-item rate, the local is the
        // accumulated charge.
        int deliveryCharges = 0;
        selectedItems = cartAdapter.getLunchBoxes();
        for (LunchBoxObject box : selectedItems) {
            // delivery is charged once per distinct item in each box
            LinkedHashSet<LunchData> copy = new LinkedHashSet<>(box.getList());
            int count = copy.size();
            deliveryCharges = deliveryCharges + (this.deliveryCharges * count);
            for (LunchData data1 : box.getList()) {
                amount = amount + Integer.parseInt(data1.getPriceNotFormatted()) * data1.getQuantity();
                qty = qty + data1.getQuantity();
            }
        }
        tvCartCount.setText(qty + "");
        // Amount and delivery charge are added as ints before formatting; for 600 plus 150 the
        // formatter receives "750".
        tvTotal.setText("Rs. " + AppUtils2.formatAmount(amount + deliveryCharges + ""));

        if (showAnimation) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake_animation);
            cvCount.startAnimation(shakeAnimation);
        }
    }


    /**
     * Lowers the quantity by one with no lower bound and refreshes both the inner row and the
     * outer box row; the caller decides whether a result of 0 means removal.
     */
    private int decrementQuantity(LunchData lunchData, LunchOrderAdapter adapter, int childPos, int position) {
        int quantity = lunchData.getQuantity() - 1;
        lunchData.setQuantity(quantity);
        adapter.notifyItemChanged(childPos);
        cartAdapter.notifyItemChanged(position);
        return quantity;
    }

    public void saveCart() {
        activity.refreshLunchBoxes(cartAdapter.getLunchBoxes());
    }

    @OnClick({R.id.rlBottom})
    public void onClick(View v) {
        // Checkout needs at least one box; the event is logged in PKR and the list goes to
        // LunchOrderPostFragment under the same key this fragment read its input from.
        if (v.getId() == R.id.rlBottom) {
            if (cartAdapter.getLunchBoxes().size() > 0) {
                showOrderSummary(cartAdapter.getLunchBoxes(), "PKR");
                Bundle args = new Bundle();
                args.putParcelableArrayList("SELECTED_ITEMS",
                        cartAdapter.getLunchBoxes());
                Fragment orderPost = new LunchOrderPostFragment();
                orderPost.setArguments(args);
                activity.showFragment(orderPost);
            } else {
                // With an empty cart the user only sees the cart_empty message and stays on this
                // screen.
                AppUtils2.showMessage(activity, getResources().getString(R.string.cart_empty));
            }
        }
    }

}
