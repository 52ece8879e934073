/*
 * Shows nearby restaurants for the host activity's pickup location, optionally narrowed to a food
 * category passed in the arguments. When the view is created, it reuses stored pickup details if
 * they have a name. Otherwise it asks a location helper for an address at the stored current
 * coordinates, and that callback saves the details and starts a fetch. Each fetch sends the pickup
 * latitude and longitude to the repository. The response callback fills the host activity's shared
 * item list with open restaurants, one section header and closed restaurants, which the adapter
 * displays. Swipe-to-refresh and the delivery-details screen re-enter the same fetch path.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.FoodCategory;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.models.response.ClosedRestaurant;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.models.response.Restaurant;
import com.valsato.pk.models.response.RestaurantFoodCategoryData;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.adapters.RestaurantAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.LocationHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class RestaurantFragment extends BaseFragment {
    private UserRepository restaurantRepository;
    private LocationHelper addressHelper;
    private RestaurantFoodCategoryData selectedCategory;
    /**
     * Set by swipe refresh so fetchRestaurants skips the shimmer placeholder while the swipe
     * spinner is already showing. Only onRestaurant resets it.
     */
    private boolean refreshing;
    /**
     * These three hold the last values from the delivery-details screen and are handed back to it
     * when it is reopened.
     */
    private String apartmentName;
    private String businessName;
    private String deliveryNote;
    @BindView(R.id.restaurantList)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tvErrorTitle)
    AppCompatTextView tvErrorTitle;
    @BindView(R.id.tvErrorMessage)
    AppCompatTextView tvErrorMessage;
    private RestaurantHomeActivity activity;
    private boolean showRightDrawable = true;
    private boolean showBottomTabs = true;
    private boolean showRestaurantCount = false;
    private Unbinder unbinder;
    /**
     * True when a category was passed in. The toolbar then keeps the category title instead of the
     * shortened address.
     */
    private boolean fromCategory = false;
    private boolean pickNearbyPoint = true;
    private boolean showArrowDownWithTitle = true;
    /**
     * Built once over the host activity's item list, so changes to that list must be followed by
     * notifyDataSetChanged.
     */
    private RestaurantAdapter adapter;

    /**
     * Repository results land here. Each handler returns early once the view is gone, because the
     * bound view fields are cleared in onDestroyView.
     */
    private NoOpApiCallback restaurantListener = new NoOpApiCallback() {

        @Override
        public void onGenericResponse(IBaseResponse data, int code) {
            if (getView() == null) {
                return;
            }
            adapter.clear();
            if (recyclerView != null) {
                recyclerView.hideShimmerAdapter();
            }
            // A 200 that reaches this generic handler goes to handleFailedResponse, which checks
            // the body's own code. A 401 goes to the unauthorized handler, and the listed server
            // errors show a retry message. Any other code just leaves the list empty.
            switch (code) {
                case 200:
                    handleFailedResponse(data);

                    break;
                case 401:
                    if (getHostActivity() != null) {
                        AppUtils2.handleUnauthorized(getHostActivity());
                    }
                    break;
                case 403:
                case 500:
                case 502:
                case 504:
                    String msg = getResources().getString(R.string.error_try_again);
                    showErrorDialog(msg);
                    break;
            }
        }

        @Override
        public void onError(String error) {
            if (getView() == null) {
                return;
            }
            super.onError(error);
            adapter.clear();
            if (recyclerView != null) {
                recyclerView.hideShimmerAdapter();
            }
            showErrorDialog(error);
        }

        @Override
        public void onRestaurant(Restaurant restaurant, int code) {
            if (getActivity() == null || getView() == null) {
                return;
            }
            // Cleared before the code check, so even a non-200 response lets later non-swipe
            // fetches show the shimmer again.
            refreshing = false;
            if (code != 200) {
                return;
            }
            if (restaurant.getData() != null) {
                adapter.clear();
                boolean foundOpenRestaurant = false;
                // The order is open restaurants first, then one section header, then the closed
                // restaurants.
                getHostActivity().getCurrentItems().addAll(restaurant.getData().getOpenRestaurantList());
                // True if the list holds anything after the open restaurants are added; the
                // section header receives this flag.
                foundOpenRestaurant = getHostActivity().getCurrentItems().size() != 0;
                // Exactly one closed restaurant picks the singular string; any other count,
                // including zero, picks the plural, e.g. 3 closed gives section_close_restaurants
                // with 3.
                String closedRestaurantText = restaurant.getData().getClosedRestaurantList().size() == 1 ? getResources().getString(R.string.section_close_restaurant, restaurant.getData().getClosedRestaurantList().size()) : getResources().getString(R.string.section_close_restaurants, restaurant.getData().getClosedRestaurantList().size());
                getHostActivity().getCurrentItems().add(new RestaurantSection(closedRestaurantText, foundOpenRestaurant));
                getHostActivity().getCurrentItems().addAll(restaurant.getData().getClosedRestaurantList());
                adapter.notifyDataSetChanged();
                recyclerView.hideShimmerAdapter();
                swipeContainer.setRefreshing(false);
            } else {
                swipeContainer.setRefreshing(false);
                recyclerView.hideShimmerAdapter();
                showRestaurantUnavailable();
            }
        }

    };

    /**
     * Returns the activity cached in onCreateView, so it is null before the view is created.
     */
    private RestaurantHomeActivity getHostActivity() {
        return activity;
    }

    /**
     * Receives the address lookup result from the location helper. The UI work is posted with
     * runOnUiThread.
     */
    private PlacesCallback placesListener = new PlacesCallbackAdapter() {
        @Override
        public void onError(String error) {
            AppUtils2.log("Address error", "" + error);
        }

        @Override
        public void onAddress(final String address) {
            if (getHostActivity() == null || getView() == null) {
                return;
            }
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A blank address is ignored, so the pickup details stay unchanged and no
                    // fetch starts.
                    if (StringUtils.isNotBlank(address)) {
                        // Name and address both get the looked-up text, and the coordinates come
                        // from the stored current location.
                        getHostActivity().setPickupDetails(new RestaurantDeliveryDetails(address, address, PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude()));
                        PreferenceStore.saveDeliveryDetails(getHostActivity().getPickupDetails());

                        applyDeliveryDetails(getHostActivity().getPickupDetails());
                    }
                }
            });
        }
    };


    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshing = true;
            // With no pickup details yet, a placeholder with an empty name and the stored
            // coordinates is set, so fetchRestaurants has a latitude and longitude to read.
            if (getHostActivity().getPickupDetails() == null) {
                getHostActivity().setPickupDetails(new RestaurantDeliveryDetails("", "", PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude()));
            }
            fetchRestaurants();
        }

    };

    /**
     * Needs pickup details on the host activity. The category id is sent only when a category was
     * passed in, otherwise null.
     */
    private void fetchRestaurants() {
        if (!refreshing) {
            recyclerView.showShimmerAdapter();
        }
        clearErrorText();
        restaurantRepository.getNearbyCategories(getHostActivity().getPickupDetails().latitude, getHostActivity().getPickupDetails().longitude, selectedCategory != null ? String.valueOf(selectedCategory.getId()) : null, restaurantListener);
    }

    /**
     * Only app code 5400 shows the unavailable message. Other codes leave an empty list with no
     * message.
     */
    private void handleFailedResponse(IBaseResponse response) {
        if (response == null) {
            return;
        }
        adapter.clear();
        if (recyclerView != null) {
            recyclerView.hideShimmerAdapter();
        }
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

        int code = response.getCode();
        switch (code) {
            case 5400:
                showRestaurantUnavailable();
                break;
        }
    }

    public static RestaurantFragment newInstance() {
        return new RestaurantFragment();
    }

    /**
     * Replaces the pickup details, updates the toolbar address unless this is a category screen,
     * and refetches.
     */
    private void applyDeliveryDetails(RestaurantDeliveryDetails currentPlaceResult) {
        getHostActivity().setPickupDetails(currentPlaceResult);
        if (!fromCategory) {
            showAddress(currentPlaceResult.name);
        }
        fetchRestaurants();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.restaurant_categories_fragment, container, false);
        // The host must be a RestaurantHomeActivity, or this cast throws.
        activity = (RestaurantHomeActivity) getActivity();
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why the callbacks check getView before touching
        // them.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restaurantRepository = new UserRepository();
        // The empty third argument is passed as it stands; lookups made through this helper report
        // back to placesListener.
        addressHelper = LocationHelper.create(getHostActivity(), placesListener, "");
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Without arguments, every flag keeps its field default and no category is set.
        if (getArguments() != null) {
            showBottomTabs = getArguments().getBoolean("SHOW_BOTTOM_TABS", true);
            showRightDrawable = getArguments().getBoolean("SHOW_RIGHT_DRAWABLE", true);
            showRestaurantCount = getArguments().getBoolean("SHOW_RESTAURANT_COUNT", false);
            pickNearbyPoint = getArguments().getBoolean("PICK_NEAR_BY_POINT", true);
            showArrowDownWithTitle = getArguments().getBoolean("SHOW_ARROW_DOWN_WITH_TITLE", true);
            selectedCategory = getArguments().getParcelable("SELECTED_ITEM");
        }

        getHostActivity().setBottomBarVisible(showBottomTabs);
        getHostActivity().setRightIconVisible(showRightDrawable);
        setupRecyclerView();
        if (selectedCategory != null) {
            showTitle(selectedCategory.getItemName());
            fromCategory = true;
        }
        // With a named pickup already stored, the current list is kept and the address is shown.
        // An empty list shows the unavailable message. A fetch runs only for a category screen,
        // and only when shouldSkipLoading returns false.
        if (getHostActivity().getPickupDetails() != null && !StringUtils.isBlank(getHostActivity().getPickupDetails().name)) {
            showAddress(getHostActivity().getPickupDetails().name);
            if (getView() != null && getHostActivity().getCurrentItems().isEmpty()) {
                showRestaurantUnavailable();
            }
            if (!shouldSkipLoading() && selectedCategory != null) {
                fetchRestaurants();
            }
        } else {
            // No usable pickup yet, so the address lookup result drives the first fetch through
            // placesListener.
            fetchCurrentLocation();
        }
        setupSwipeRefresh();
    }

    private void setupSwipeRefresh() {
        swipeContainer.setOnRefreshListener(refreshListener);
        swipeContainer.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
    }

    private void fetchCurrentLocation() {
        addressHelper.fetchAddress(PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude());
    }

    private void clearErrorText() {
        tvErrorTitle.setText("");
        tvErrorMessage.setText("");
    }


    private void showAddress(String address) {
        // Shorten the address: drop the part after ';' and keep at most the first two comma-separated parts
        if (address.contains(";")) {
            // For "Flat 4;Main St" the part after ';' is non-blank, so "Flat 4" is kept. For "Flat
            // 4;" split drops the trailing empty part, so only the ';' is removed.
            if (address.split(";").length > 1 && StringUtils.isNotBlank(address.split(";")[1])) {
                address = address.split(";")[0];
            } else {
                address = address.replace(";", "");
            }
        }

        if (address.contains(",")) {
            String[] array = address.split(",");
            // For example "A, B, C" becomes "A, B", keeping the leading space. Two or fewer parts
            // stay whole.
            if (array.length > 2) {
                address = array[0] + "," + array[1];
            }
        }
        // Only the displayed text is shortened. The stored address is set to the full name and
        // saved.
        getHostActivity().getPickupDetails().address = getHostActivity().getPickupDetails().name;
        PreferenceStore.saveDeliveryDetails(getHostActivity().getPickupDetails());
        if (!fromCategory) {
            getHostActivity().applyCenteredTitleWithSize(address, R.color.greyish_brown_eight, showArrowDownWithTitle, (int) getResources().getDimension(R.dimen._12sdp));
        }
    }


    private void showTitle(String title) {
        getHostActivity().applyTitle(title, R.color.colorPrimaryDark, 19, false);
    }

    private void showRestaurantUnavailable() {
        try {
            // Exceptions are printed and swallowed, for example when getString is called while the
            // fragment is not attached.
            String notAvailable = PassengerApp.getAppContext().getString(R.string.restaurant_not_available_in_your_area_message);
            tvErrorTitle.setText(getString(R.string.comming_soon_title));
            tvErrorMessage.setText(notAvailable);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupRecyclerView() {
        // The adapter survives view recreation and is only re-attached to the new list view below.
        if (adapter == null) {
            adapter = new RestaurantAdapter(getActivity(), getHostActivity().getCurrentItems(), new RestaurantAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int itemPosition) {
                    // Section headers ignore clicks. Any item that is not an OpenRestaurant is
                    // cast to ClosedRestaurant.
                    AdapterItem item = (AdapterItem) getHostActivity().getCurrentItems().get(itemPosition);
                    if (!item.isSection()) {
                        if (item instanceof OpenRestaurant) {
                            OpenRestaurant openRestaurant = (OpenRestaurant) item;
                            ScreenNavigator.getInstance().openRestaurant(getHostActivity(), openRestaurant, getHostActivity().getPickupDetails());
                        } else {
                            ClosedRestaurant closedRestaurant = (ClosedRestaurant) item;
                            ScreenNavigator.getInstance().openRestaurant(getHostActivity(), closedRestaurant, getHostActivity().getPickupDetails());

                        }

                    }
                }
            });
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void onFiltersApplied(ArrayList<FoodCategory> simpleFilters, ArrayList<FoodCategory> multiSelectFilters) {

    }

    public void onDeliveryDetailsSelected(RestaurantDeliveryDetails details) {
        // Fetches for the new location first, then keeps the extra fields so openDeliveryDetails
        // can prefill them.
        applyDeliveryDetails(details);
        apartmentName = details.getApartmentName();
        businessName = details.getBusinessName();
        deliveryNote = details.getDeliveryNote();
        PreferenceStore.saveApartmentName(apartmentName);
    }

    public void openDeliveryDetails() {
        // Does nothing when the PICK_NEAR_BY_POINT argument was false; it defaults to true.
        if (pickNearbyPoint) {
            Bundle args = new Bundle();
            args.putParcelable("SELECTED_ITEM", getHostActivity().getPickupDetails());
            args.putString("DELIVERY_APARTMENT_NAME", apartmentName);
            args.putString("DELIVERY_BUSINESS_NAME", businessName);
            args.putString("DELIVERY_NOTE", deliveryNote);
            Fragment fragment = new FoodDeliveryDetailsFragment();
            fragment.setArguments(args);
            getHostActivity().showFragment(fragment);
        }
    }

    public void showErrorDialog(String message) {
        // The dialog's button finishes the host activity, so every error shown here closes the
        // screen once tapped.
        DialogHelper.INSTANCE.showErrorDialog(getHostActivity(), message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHostActivity().finish();
                DialogHelper.INSTANCE.dismissDialog();
            }
        });
    }
}
