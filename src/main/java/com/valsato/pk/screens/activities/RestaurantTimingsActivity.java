/*
 * Shows a restaurant's opening times next to a map with the pick-up point and the restaurant.
 * onCreate reads the restaurant and pick-up details from the intent and starts the map. It then
 * fills the toolbar and pick-up label, attaches an adapter to a shared list of times and requests
 * those times from UserRepository, whose callback appends the results to the same list and
 * refreshes the adapter. Once the map is ready and laid out, two markers are placed and the camera
 * is fitted to a box around both points, which the meter-to-degree helpers enlarge. The activity's
 * lifecycle events are forwarded to the map view.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoLatLngBounds;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.map.MarkerIconHolder;
import com.valsato.pk.map.callbacks.ValsatoMapCallback;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.models.data.RestaurantTimes;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.models.response.RestaurantTimingResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.adapters.RestaurantTimingAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class RestaurantTimingsActivity extends BaseActivity {

    @BindView(R.id.tvPickUpName)
    FontTextView tvPickUpName;
    @BindView(R.id.rvRestaurantTiming)
    RecyclerView rvRestaurantTiming;
    @BindView(R.id.mapView)
    ValsatoMapView mapView;

    /**
     * The same list object is handed to the adapter in setupRecyclerView, so adding to it and
     * calling notifyDataSetChanged is how new rows appear. Assigning a new list here would cut it
     * off from the adapter.
     */
    private ArrayList<RestaurantTimes> restaurantTimes = new ArrayList<>();
    private OpenRestaurant restaurant;
    private RestaurantDeliveryDetails deliveryDetails;
    private ValsatoMap valsatoMap;
    private RestaurantTimingAdapter timingAdapter;
    /**
     * Set to this in onCreate and used as the Context for resources, the layout manager, the
     * loader and toasts.
     */
    private RestaurantTimingsActivity activityContext;

    private UserRepository userRepository;
    /**
     * Both meter-to-degree conversions divide by this radius, so changing it scales every offset
     * they produce.
     */
    private static final double EARTH_RADIUS_METERS = 6.366198E06;

    /**
     * Stores the map in the field that computeBounds reads, then defers marker and camera work
     * until the map view has been laid out, because fitting bounds with padding needs the view's
     * size.
     */
    private ValsatoMapCallback mapReadyCallback = new ValsatoMapCallback() {
        @Override
        public void onMapReady(final ValsatoMap valsatoMap) {
            RestaurantTimingsActivity.this.valsatoMap = valsatoMap;
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Marker at the pick-up location
                    MarkerIconHolder marker = new MarkerIconHolder();
                    marker.setResourceId(R.drawable.ic_map_pin_pickup);

                    // deliveryDetails comes from the PICK_UP extra and is dereferenced here
                    // without a check.
                    valsatoMap.addMarkerAt(RestaurantTimingsActivity.this, marker, AppUtils2.toLatLng(deliveryDetails.getLatLng().latitude, deliveryDetails.getLatLng().longitude), "", null, null);

                    // Restaurant without a location is placed at an offset from the pick-up location
                    if (restaurant.getLng() == 0.0 || restaurant.getLng() == 0.0) {
                        LatLng latLng = AppUtils2.computeOffset(deliveryDetails.getLatLng(), 1000.0, 90.0);
                        // The substitute coordinates are written back into restaurant, so the
                        // marker below and computeBounds both use them.
                        restaurant.setLat(latLng.latitude);
                        restaurant.setLng(latLng.longitude);
                    }

                    // Marker at the restaurant location
                    MarkerIconHolder marker2 = new MarkerIconHolder();
                    marker2.setResourceId(R.drawable.ic_valsato_food_marker);

                    valsatoMap.addMarkerAt(RestaurantTimingsActivity.this, marker2, AppUtils2.toLatLng(restaurant.getLatLng().latitude, restaurant.getLatLng().longitude), "", null, null);

                    // Padding is applied only around the single moveCamera call and is reset to
                    // zero right after, so it shapes the first framing and nothing after it.
                    final int MAP_PADDING = (int) activityContext.getResources().getDimension(R.dimen._48sdp);
                    valsatoMap.setPadding(MAP_PADDING, MAP_PADDING, MAP_PADDING, MAP_PADDING);
                    ValsatoMapCameraUpdate movement = new ValsatoMapCameraUpdate(computeBounds(), 16);
                    valsatoMap.moveCamera(movement);
                    valsatoMap.setPadding(0, 0, 0, 0);

                    // Removing the listener after the first pass stops later layout passes from
                    // adding another pair of markers and moving the camera again.
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    };

    /**
     * Both handlers dismiss the loader that loadRestaurantTimings showed, so the spinner closes on
     * a generic response as well as on timing data.
     */
    private NoOpApiCallback repositoryCallback = new NoOpApiCallback() {
        @Override
        public void onGenericResponse(IBaseResponse baseResponse, int statusCode) {
            DialogHelper.INSTANCE.dismissLoader();
            AppUtils2.showToast(activityContext, baseResponse.getMessage());
        }

        @Override
        public void onRestaurantTiming(RestaurantTimingResponse response, int statusCode) {
            // When the response carries no list of times, nothing is added and the rows stay as
            // they were, but the loader is still dismissed below.
            if (response.getData().getRestaurantTimes() != null) {
                // Appends to the entries already in the list instead of replacing them.
                restaurantTimes.addAll(response.getData().getRestaurantTimes());
                timingAdapter.notifyDataSetChanged();
            }
            DialogHelper.INSTANCE.dismissLoader();
        }
    };

    private void initMapView(Bundle savedInstanceState) {
        // The map's own state sits nested under the key that onSaveInstanceState writes, and it is
        // null on a fresh start.
        Bundle mapViewSaveState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        // mapView.onCreate runs before getMapAsync, and the method reference forwards the ready
        // map to mapReadyCallback.
        mapView.onCreate(mapViewSaveState);
        mapView.getMapAsync(mapReadyCallback::onMapReady);
    }

    private void setupRecyclerView() {
        // Must run before loadRestaurantTimings, because the repository callback calls
        // notifyDataSetChanged on timingAdapter.
        timingAdapter = new RestaurantTimingAdapter(restaurantTimes);
        rvRestaurantTiming.setLayoutManager(new LinearLayoutManager(activityContext));
        rvRestaurantTiming.setItemAnimator(new DefaultItemAnimator());
        rvRestaurantTiming.setHasFixedSize(true);
        rvRestaurantTiming.setAdapter(timingAdapter);
    }

    private RestaurantTimes createRestaurantTimes(String day, String time) {
        RestaurantTimes restaurantTimes = new RestaurantTimes();
        restaurantTimes.setDay(day);
        restaurantTimes.setTime(time);
        return restaurantTimes;
    }

    /**
     * Divides the distance by the radius to get radians, then converts to degrees. For example,
     * 709 m gives 709 / 6366198 ≈ 0.000111 rad ≈ 0.00638°.
     */
    private static double metersToLatitudeDegrees(double meterToNorth) {
        return Math.toDegrees(meterToNorth / EARTH_RADIUS_METERS);
    }

    /**
     * Divides by the radius of the circle of latitude, EARTH_RADIUS_METERS × cos(latitude), so the
     * same eastward distance spans more degrees farther from the equator. At 60° the cosine is
     * 0.5, so 709 m gives about 0.01276°.
     */
    private static double metersToLongitudeDegrees(double meterToEast,
                                                   double latitude) {
        double radiusAtLatitudeRadians = EARTH_RADIUS_METERS * Math.cos(Math.toRadians(latitude));
        return Math.toDegrees(meterToEast / radiusAtLatitudeRadians);
    }

    /**
     * The latitude shift does not depend on position, while the longitude shift uses the start
     * latitude. Negative distances move south and west.
     */
    private static ValsatoLatLng offsetLatLng(ValsatoLatLng start,
                                            double toNorth,
                                            double toEast) {
        double longitudeOffsetDegrees = metersToLongitudeDegrees(toEast, start.latitude);
        double latitudeOffsetDegrees = metersToLatitudeDegrees(toNorth);

        return new ValsatoLatLng(
                start.latitude + latitudeOffsetDegrees,
                start.longitude + longitudeOffsetDegrees);
    }

    /**
     * Adds two corners of a square around latLng. Both offsets are scaled by OFFSET_SCALE and cut
     * to whole meters, the top corner moves north and east, and the bottom corner moves south and
     * west.
     */
    private void addBoundsPoints(ArrayList<ValsatoLatLng> points,
                                 ValsatoLatLng latLng,
                                 double topOffset,
                                 double bottomOffset) {
        final double OFFSET_SCALE = 709.0;

        // With both offsets at 1.0, as computeBounds passes them, this gives 709 m and −709 m, so
        // the corners lie about 0.00638° of latitude north and south of the center.
        topOffset = (int) (topOffset * OFFSET_SCALE);
        bottomOffset = -(int) (bottomOffset * OFFSET_SCALE);

        final ValsatoLatLng topLeft = offsetLatLng(latLng, topOffset, topOffset);
        final ValsatoLatLng bottomRight = offsetLatLng(latLng, bottomOffset, bottomOffset);

        points.add(bottomRight);
        points.add(topLeft);
    }

    /**
     * Collects the pick-up point, the restaurant and two corners around the point that findCenter
     * returns, then asks the map for bounds covering all four. Because the corners sit ±709 m from
     * that center, the box spans at least about 1418 m north to south even when both locations
     * coincide.
     */
    private ValsatoLatLngBounds computeBounds() {
        final ArrayList<ValsatoLatLng> points = new ArrayList<>();

        points.add(AppUtils2.toValsatoLatLng(deliveryDetails.getLatLng().latitude, deliveryDetails.getLatLng().longitude));
        points.add(AppUtils2.toValsatoLatLng(restaurant.getLatLng().latitude, restaurant.getLatLng().longitude));

        double topOffset = 1.0;
        double bottomOffset = 1.0;

        // findCenter receives the list before the corners are added, so the center depends only on
        // the two locations.
        addBoundsPoints(points, valsatoMap.findCenter(points), topOffset, bottomOffset);

        return valsatoMap.boundsOf(points);
    }

    private void loadRestaurantTimings() {
        DialogHelper.INSTANCE.showLoader(activityContext);
        // The restaurant id is cast to int for the request, and the result arrives in
        // repositoryCallback.
        userRepository.getRestaurantTimings((int) restaurant.getId(), repositoryCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_timing);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);

        activityContext = this;
        userRepository = new UserRepository();
        // Both extras are required, since restaurant and deliveryDetails are dereferenced below
        // and in the map callback without null checks.
        restaurant = getIntent().getParcelableExtra("SELECTED_ITEM");
        deliveryDetails = getIntent().getParcelableExtra("PICK_UP");

        // Markers and camera wait for the map-ready callback, so this only starts the map and does
        // not draw anything yet.
        initMapView(savedInstanceState);

        setTitleWithBackDrawable(restaurant.getRestaurantName(), ContextCompat.getDrawable(activityContext, R.drawable.ic_clear_black_32sdp));
        tvPickUpName.setText(deliveryDetails.name);

        setupRecyclerView();
        loadRestaurantTimings();
    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override forwards the same event to mapView. On the way down the map is
        // told before super, and on the way up after it.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies outState into a new bundle, lets the map write into that copy, and nests it under
        // the key that initMapView reads back.
        Bundle mapViewSaveState = new Bundle(outState);
        mapView.saveState(mapViewSaveState);
        outState.putBundle("mapViewSaveState", mapViewSaveState);
        super.onSaveInstanceState(outState);
    }
}
