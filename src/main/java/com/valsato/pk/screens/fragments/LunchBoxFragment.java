/*
 * Shows a vertical list of dated meal boxes, each with a horizontal row of items, and keeps an
 * in-memory cart that the user fills by tapping add. On view creation it restores or creates the
 * vertical adapter and draws the cart bar. It then requests the menu once, using a location taken
 * from stored coordinates, the user's city or fixed defaults. The callback appends the returned
 * boxes, numbers them and copies each box's date onto its items. cartItems holds the same
 * LunchData objects the adapters display, and each item's selectedIndex points at its slot in
 * cartItems, so the rows and the cart stay in step. Tapping an item opens a detail screen with a
 * shared-element transition, and tapping the cart bar passes the selected items, grouped per box,
 * to the order screen.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.valsato.pk.models.response.LunchDataResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.FoodMainActivity;
import com.valsato.pk.screens.helpers.adapters.LunchMenuHorizontalAdapter;
import com.valsato.pk.screens.helpers.adapters.LunchMenuVerticalAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.LoadingWidget;
import com.valsato.pk.utils.AppUtils2;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.apache.commons.lang.StringUtils;

import analytics.EventTracker;

public class LunchBoxFragment extends Fragment {

    @BindView(R.id.rvItemsVertical) ShimmerRecyclerView rvItemsVertical;
    @BindView(R.id.tvCartCount) FontTextView tvCartCount;
    @BindView(R.id.tvTotal) FontTextView tvTotal;
    /**
     * The cart bar; updateCart opens it when the cart has items and its measured height is still
     * zero.
     */
    @BindView(R.id.rlBottom) RelativeLayout rlBottom;
    @BindView(R.id.cvCount) CardView cvCount;

    private Unbinder unbinder;
    private VehicleListData selectedVehicle;
    private FoodMainActivity activity;
    /**
     * Cart in first-add order. It holds the same LunchData instances the adapters show, and each
     * entry's selectedIndex is its index here, so later taps on the same item raise the quantity
     * at that slot.
     */
    private ArrayList<LunchData> cartItems = new ArrayList<>();
    /**
     * Fee read from meal box settings in onViewCreated; updateCart adds it once per distinct cart
     * entry.
     */
    private int deliveryCharges;
    private LoadingWidget loadingWidget;
    private final long requestDelayMillis = 3000;
    /**
     * Distinct box date strings the user has added from, in first-add order; trackDate keeps out
     * duplicates and restoreCartItems rebuilds the list from scratch.
     */
    private ArrayList<String> dates = new ArrayList<>();
    private LunchMenuVerticalAdapter adapter;
    /**
     * The list handed to the vertical adapter when it is created here. The menu callback appends
     * to it, and setLunchBoxes replaces its contents in place.
     */
    private ArrayList<LunchBoxObject> lunchBoxes = new ArrayList<>();

    /**
     * Requests only while lunchBoxes is empty, so a list that already has boxes is not fetched
     * again. The shimmer placeholder stays up until the success callback hides it.
     */
    private void fetchLunchMenu() {
        if (lunchBoxes.size() == 0) {
            rvItemsVertical.showShimmerAdapter();
            double lat = PreferenceStore.getCurrentLatitude();
            double lng = PreferenceStore.getCurrentLongitude();

            // No user: no city name; user without a city: default to Karachi
            String cityName = null;
            if (PreferenceStore.getUser() != null) {
                if (PreferenceStore.getUser().getCity() != null) {
                    cityName = PreferenceStore.getUser().getCity().getName();
                } else {
                    cityName = "Karachi";
                }
            }


            // Stored coordinates are used only when both are non-zero; a zero in either one, e.g.
            // latitude 24 with longitude 0, falls through to the city lookup.
            if (lat != 0 && lng != 0) {
                new UserRepository().requestLunchMenu(lat, lng, menuCallback);
            } else if (!TextUtils.isEmpty(cityName)) {
                // A null result from the city lookup falls back to the same fixed coordinates used
                // in the last branch.
                com.google.android.gms.maps.model.LatLng latLng = AppUtils2.getCityLatLng(cityName);
                if (latLng != null) {
                    new UserRepository().requestLunchMenu(latLng.latitude, latLng.longitude, menuCallback);
                } else {
                    new UserRepository().requestLunchMenu(24.8607, 67.0011, menuCallback);
                }
            } else {
                // Fall back to fixed default coordinates
                new UserRepository().requestLunchMenu(24.8607, 67.0011, menuCallback);
            }
        }
    }

    /**
     * Builds a new box for each original box that has at least one added item. The new box holds
     * only those items, sorted by LunchData.SortOrder, and keeps the box's position and
     * unformatted date; boxes with nothing added are left out. E.g. boxes 0, 1 and 2 with adds
     * only in 0 and 2 give a two-element list with positions 0 and 2.
     */
    private ArrayList<LunchBoxObject> collectSelectedItems() {
        ArrayList<LunchBoxObject> selectedItems = new ArrayList<>();
        for (LunchBoxObject box: adapter.getLists()) {
            ArrayList<LunchData> items = new ArrayList<>();
            for (LunchData data: box.getList()) {
                if (data.isAdded()) {
                    items.add(data);
                }
            }
            if (items.size() > 0) {
                Collections.sort(items, LunchData.SortOrder);
                LunchBoxObject object = new LunchBoxObject();
                object.setList(items);
                object.setPosition(box.getPosition());
                object.setDate(box.getDateNotFormatted());
                selectedItems.add(object);
            }
        }
        return selectedItems;
    }

    /**
     * Creates the adapter only when onViewCreated did not restore one, so a restored adapter keeps
     * its own lists. The layout manager and animator are set on every call because the view is new
     * each time.
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            adapter = new LunchMenuVerticalAdapter(activity, lunchBoxes, new LunchMenuVerticalAdapter.BoxActionListener() {
                @Override
                public void onAddClicked(LunchMenuHorizontalAdapter adapter, int parentPosition, int position, LunchData data) {
                    addToCart(adapter, position, parentPosition, true, true);
                }

                @Override
                public void onItemClicked(LunchMenuHorizontalAdapter adapter, int parentPosition, int position, LunchData data, ImageView view) {
                    // Returns early when the activity reports a double click, so a second tap
                    // pushes no extra fragment.
                    if (activity.isDoubleClick()) {
                        return;
                    }
                    applyExitTransition();
                    Bundle bundle = new Bundle();
                    // The detail screen reads these keys back in onViewCreated. LIST_STATE_KEY
                    // carries the vertical list's scroll state so that it can be handed back when
                    // leaving that screen.
                    bundle.putParcelable("SELECTED_ITEM", adapter.getItem(position));
                    bundle.putInt("SELECTED_ITEM_INDEX", position);
                    bundle.putInt("SELECTED_ITEM__PARENT_INDEX", parentPosition);
                    bundle.putString("TRANSITION_NAME", ViewCompat.getTransitionName(view));
                    bundle.putParcelable("LIST_STATE_KEY", rvItemsVertical.getLayoutManager().onSaveInstanceState());
                    Fragment fragment = new LunchOrderDetailsFragment();
                    fragment.setArguments(bundle);
                    fragment.setRetainInstance(true);

                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // Links the tapped image to the detail image by transition name; the detail
                    // fragment puts the same name on its own image.
                    if (AppUtils2.supportsTransitions()) {
                        transaction.addSharedElement(view, ViewCompat.getTransitionName(view));
                    }
                    applyExitTransition();
                    transaction.addToBackStack(LunchOrderDetailsFragment.class.getName()).replace(R.id.container, fragment).commit();
                }
            });
        }
        rvItemsVertical.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(2);
        rvItemsVertical.setLayoutManager(layoutManager);
        rvItemsVertical.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvItemsVertical.getItemAnimator()).setSupportsChangeAnimations(false);
        rvItemsVertical.setAdapter(adapter);
    }

    /**
     * Sets the grid exit transition, but only where AppUtils2 reports transition support; it is
     * applied before the detail transaction commits so the list animates out.
     */
    private void applyExitTransition() {
        if (AppUtils2.supportsTransitions()) {
            Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.grid_exit_transition);
            setExitTransition(transition);
        }
    }

    /**
     * Removes the exit transition before the order screen is shown, so that navigation does not
     * reuse the grid exit animation set for the detail screen.
     */
    private void clearExitTransition() {
        if (AppUtils2.supportsTransitions()) {
            setExitTransition(null);
        }
    }

    /**
     * Recomputes the count and total from scratch over cartItems on each call, so it can follow
     * any change. isAdded true marks a fresh add and triggers the bar expand or resize and the
     * shake.
     */
    private void updateCart(boolean isAdded) {
        int quantity = 0;
        int totalPrice = 0;
        for (LunchData data: cartItems) {
            // E.g. items priced 150 with quantity 2 and 200 with quantity 1 give quantity 3 and a
            // subtotal of 500.
            totalPrice += Integer.parseInt(data.getPriceNotFormatted()) * data.getQuantity();
            quantity += data.getQuantity();
        }

        tvCartCount.setText(quantity+"");
        if (totalPrice > 0) {
            // Delivery is charged once per distinct cart entry, counted by LunchData's equality
            // through a LinkedHashSet. With deliveryCharges 50 and two distinct entries, the 500
            // subtotal becomes 600; an empty cart adds no delivery and shows 0.
            LinkedHashSet<LunchData> linkedHashSet = new LinkedHashSet<>(cartItems);
            int noOfVendors = linkedHashSet.size();
            totalPrice += (deliveryCharges * noOfVendors);
        }
        tvTotal.setText("Rs. " + AppUtils2.formatAmount(totalPrice + ""));
        if (isAdded) {
            // The first unit animates the bar open over 300 ms. Later adds only force the full
            // height if the bar still has no height.
            if (quantity == 1) {
                AppUtils2.expandView(rlBottom, 300, (int) activity.getResources().getDimension(R.dimen.food_bottom_height));
            } else if (quantity > 1 && rlBottom.getHeight() == 0){
                rlBottom.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.food_bottom_height);
                rlBottom.requestLayout();
            }
            Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_animation);
            cvCount.startAnimation(shake);
        } else if (quantity > 0 && rlBottom.getHeight() == 0){
            rlBottom.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.food_bottom_height);
            rlBottom.requestLayout();
        }
    }

    /**
     * Overrides only the menu success and error hooks. Both check that the activity and view still
     * exist, because the response can come after the view is gone, and post their work to the UI
     * thread.
     */
    private NoOpApiCallback menuCallback = new NoOpApiCallback() {

        @Override
        public void onLunchData(final LunchDataResponse lunchDataResponse) {
            if (activityOf(LunchBoxFragment.this) != null && LunchBoxFragment.this.getView() != null) {
                activityOf(LunchBoxFragment.this).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Appends rather than replaces. Positions follow arrival order (0, 1,
                        // 2...), and collectSelectedItems and restoreCartItems match boxes by
                        // them; each item also takes its box's date.
                        itemsOf(LunchBoxFragment.this).addAll(lunchDataResponse.getData());
                        int position = 0;
                        // itemsOf returns a raw list, hence the cast.
                        for (LunchBoxObject object: (ArrayList<LunchBoxObject>) itemsOf(LunchBoxFragment.this)) {
                            object.setPosition(position);
                            position++;
                            for (LunchData data: object.getList()) {
                                data.setDate(object.getDate());
                            }
                        }
                        adapterOf(LunchBoxFragment.this).notifyDataSetChanged();
                        rvItemsVertical.hideShimmerAdapter();
                        EventTracker.logMealboxListView(activityOf(LunchBoxFragment.this), AppUtils2.getItemIds(itemsOf(LunchBoxFragment.this)));

                    }
                });
            }
        }

        @Override
        public void onError(final String message) {
            if (activityOf(LunchBoxFragment.this) != null && LunchBoxFragment.this.getView() != null) {
                activityOf(LunchBoxFragment.this).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Dismisses any progress dialog shown through DialogHelper before showing
                        // the toast.
                        DialogHelper.INSTANCE.dismissDialog();
                        AppUtils2.showToast(activityOf(LunchBoxFragment.this), message);
                    }
                });
            }
        }
    };

    /**
     * The first tap marks the item added with quantity 1, stores its slot in cartItems as
     * selectedIndex and appends it; e.g. with 2 items already in the cart, the new one gets
     * selectedIndex 2. Later taps find it by selectedIndex and add one, up to 99, so a tap at 99
     * changes nothing. updateCart chooses the add animation, and itemChanged redraws the row.
     */
    private void addToCart(LunchMenuHorizontalAdapter adapter, int position, int parentPosition, boolean updateCart, boolean itemChanged) {
        // The box date is recorded on every tap, including taps that only raise the quantity.
        trackDate(this.adapter.getLists().get(parentPosition).getDate());
        if (!adapter.getItem(position).isAdded()) {
            adapter.getItem(position).setAdded(true);
            adapter.getItem(position).setSelectedIndex(cartItems.size());
            adapter.getItem(position).setQuantity(1);
            cartItems.add(adapter.getItem(position));

            LunchData lunchOrderItem = adapter.getItem(position);

            updateCart(updateCart);
            // The add event is logged only on the first add, when the quantity is 1.
            EventTracker.logMealboxAddToCart(activity.getApplicationContext(), Integer.valueOf(lunchOrderItem.getPrice()), lunchOrderItem.getId(), "PKR", lunchOrderItem.getQuantity());

        } else {
            int selectedIndex = adapter.getItem(position).getSelectedIndex();
            int quantity = cartItems.get(selectedIndex).getQuantity();
            if (quantity < 99) {
                cartItems.get(selectedIndex).setQuantity(quantity + 1);
                updateCart(updateCart);
            }
        }
        if (itemChanged) {
            adapter.notifyItemChanged(position);
        }
    }

    private void trackDate(String date) {
        if (!dates.contains(date)) {
            dates.add(date);
        }
    }

    /**
     * isBackOnly true only redraws the cart. False adds one unit of the item at
     * parentPosition/position, with no animation and no row notify, because the parent row is
     * notified below. Then the saved scroll state is restored and the adapter is given the inner
     * and outer positions before that row is redrawn.
     */
    public void restoreSelection(boolean isBackOnly, int position, int parentPosition, Parcelable parcelable) {
        if (isBackOnly) {
            updateCart(false);
        } else {
            addToCart(adapter.getHorizontalAdapter(parentPosition), position, parentPosition, false, false);
        }

        rvItemsVertical.getLayoutManager().onRestoreInstanceState(parcelable);
        adapter.setInnerPosition(position);
        adapter.setOuterPosition(parentPosition);
        adapter.notifyItemChanged(parentPosition);

    }

    /**
     * Rebuilds the cart and dates from a saved selection. Each current box is matched to a saved
     * box with the same position, then items are matched by case-insensitive id. Matched items
     * take the saved added flag and quantity and are re-appended in current box order, so
     * selectedIndex is renumbered from 0. The parameter shadows the field, and this.cartItems is
     * the live cart being rebuilt.
     */
    public synchronized void restoreCartItems(ArrayList<LunchBoxObject> cartItems) {
        this.cartItems = new ArrayList<>();
        dates = new ArrayList<>();
        for (LunchBoxObject box: adapter.getLists()) {
            int index = 0;
            boolean found = false;
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).getPosition() == box.getPosition()) {
                    found = true;
                    index = i;
                    break;
                }
            }
            if (found) {
                for (LunchData currentItem: box.getList()) {
                    boolean foundItem = false;
                    for (LunchData itemFromCart: cartItems.get(index).getList()) {
                        if (currentItem.getId().equalsIgnoreCase(itemFromCart.getId())) {
                            currentItem.setAdded(itemFromCart.isAdded());
                            currentItem.setQuantity(itemFromCart.getQuantity());
                            currentItem.setSelectedIndex(this.cartItems.size());
                            this.cartItems.add(currentItem);
                            trackDate(box.getDate());
                            foundItem = true;
                            break;
                        }
                    }
                    // Items missing from the saved cart are reset
                    if (!foundItem) {
                        currentItem.setAdded(false);
                        currentItem.setQuantity(0);
                    }
                }
            } else {
                // A box with no saved counterpart has all of its items cleared.
                for (LunchData data: box.getList()) {
                    data.setAdded(false);
                    data.setQuantity(0);
                }
            }

        }
        adapter.notifyDataSetChanged();
        updateCart(false);
    }

    /**
     * An empty cart shows a toast instead of navigating. Otherwise the order screen receives only
     * the selected items, grouped per box, under SELECTED_ITEMS.
     */
    @OnClick({R.id.rlBottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlBottom:
                if (cartItems.size() > 0) {
                    clearExitTransition();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("SELECTED_ITEMS", collectSelectedItems());
                    Fragment fragment = new LunchOrderFragment();
                    fragment.setArguments(bundle);
                    activity.showFragment(fragment);
                } else {
                    AppUtils2.showToast(activity, getResources().getString(R.string.cart_empty));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lunch_box, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be a FoodMainActivity or this cast fails; the cached reference is used
        // throughout the fragment.
        activity = (FoodMainActivity) getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter itself is saved as a Parcelable and read back in onViewCreated, which lets
        // setupRecyclerView skip creating a new one.
        outState.putParcelable("mVerticalAdapter", adapter);
        outState.putParcelable("SELECTED_VEHICLE_DATA", selectedVehicle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            adapter = savedInstanceState.getParcelable("mVerticalAdapter");
            selectedVehicle = savedInstanceState.getParcelable("SELECTED_VEHICLE_DATA");
        } else {
            // On first creation the vehicle comes from the host activity's intent, not from
            // fragment arguments.
            selectedVehicle = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        }

        activity.setTitleLocalized(StringUtils.capitalize("Box"), StringUtils.capitalize("Box"), "باکس");
        // Read before the first updateCart so that the initial total includes delivery.
        deliveryCharges = PreferenceStore.getMealBoxSettings().getDeliveryCharges();
        setupRecyclerView();
        updateCart(false);
        fetchLunchMenu();

    }

    /**
     * Package-level accessors that let the anonymous menu callback reach the fragment's private
     * state.
     */
    static FoodMainActivity activityOf(LunchBoxFragment fragment) {
        return fragment.activity;
    }

    static ArrayList itemsOf (LunchBoxFragment fragment) {
        return fragment.lunchBoxes;
    }

    static LunchMenuVerticalAdapter adapterOf (LunchBoxFragment fragment) {
        return fragment.adapter;
    }

    static void applyExitTransitionFor (LunchBoxFragment fragment) {
        fragment.applyExitTransition();
    }

    static void addToCartFrom (LunchBoxFragment fragment, LunchMenuHorizontalAdapter adapter, int position, int parentPosition, boolean updateCart, boolean itemChanged) {
        fragment.addToCart(adapter, position, parentPosition, updateCart, itemChanged);
    }

    /** The boxes as the cart left them (FoodMainActivity.refreshLunchBoxes): the list shows them. */
    public void setLunchBoxes(ArrayList<LunchBoxObject> boxes) {
        // Skips the copy when given the same list object, because clearing it first would empty
        // both.
        if (boxes != lunchBoxes) {
            lunchBoxes.clear();
            lunchBoxes.addAll(boxes);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
