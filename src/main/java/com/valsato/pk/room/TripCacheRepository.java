/*
 * Keeps a local cache of ride and food-order data in the AppDatabase DAOs: recent pickup and drop
 * pairs, saved places, cart order items and the open restaurant. Each public method hands its work
 * to a private worker through the scheduling pattern described on the class. The database field
 * must be set through setDatabase before any call, or the worker throws inside the callable. For
 * trips, saveTripDestinations records a pickup and drop pair, and updateTripStatus later attaches
 * the actual pickup point to a nearby stored pickup. resolveRealPickup and findDropSuggestions
 * read those rows back to suggest places for a new request.
 */
package com.valsato.pk.room;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.Coordinates;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.RecentDestination;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.utils.ValsatoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Every public method runs its DAO work inside Observable.fromCallable, subscribes on
 * Schedulers.io() and delivers the result on the Android main thread. Methods that pass no Observer
 * discard the result.
 */
public class TripCacheRepository {
    /**
     * Created lazily by getInstance and shared by every caller, so the database set through
     * setDatabase is also shared app-wide.
     */
    private static TripCacheRepository instance;
    private AppDatabase database;

    private TripCacheRepository() {
    }

    /**
     * The second null check inside the synchronized block stops two threads that both passed the
     * first check from each creating an instance.
     */
    public static TripCacheRepository getInstance() {
        if (instance == null) {
            synchronized (TripCacheRepository.class) {
                if (instance == null) {
                    instance = new TripCacheRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The restaurant id comes from the first in-memory cart item (see loadOpenRestaurant), so the
     * observer receives the row for that item's restaurant.
     */
    public void fetchOpenRestaurant(Observer<OpenRestaurant> observer) {
        Observable.fromCallable(this::loadOpenRestaurant)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(observer);
    }

    /**
     * The observer receives the Long that restaurantDao().insert returns for the new order item.
     */
    public void addOrderItem(OrderItems cartItem, Observer<Long> observer) {
        Observable.fromCallable(() -> insertOrderItem(cartItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void saveRestaurant(OpenRestaurant openRestaurant) {
        Observable.fromCallable(() -> insertRestaurant(openRestaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Loads the cart through fetchOrderItems, so the printing runs on the main thread after the
     * io-thread read. Errors reach the empty onError and are dropped.
     */
    public void printOrderItems() {
        fetchOrderItems(new Observer<List<OrderItems>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<OrderItems> orderItems) {
                for (OrderItems item :
                        orderItems) {
                    System.out.println("\nDbId " + item.getId() + "ID: " + item.getId() + ", Name: " + item.getItemDetails().getItemName() + ", Count: " + item.getItemDetails().getQuantityCount());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must run before any other method, because every worker dereferences this field.
     */
    public void setDatabase(AppDatabase database) {
        this.database = database;
    }

    public void removeOrderItem(OrderItems cartItem) {
        Observable.fromCallable(() -> deleteOrderItem(cartItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Only the statuses "arrived" and "started" trigger the update, matched ignoring case. A null
     * response, null data or any other status does nothing.
     */
    public void updateTripStatus(TripStatusResponse tripStatus) {
        if (tripStatus != null && tripStatus.getData() != null &&
                ("arrived".equalsIgnoreCase(tripStatus.getData().getStatus()) ||
                        "started".equalsIgnoreCase(tripStatus.getData().getStatus()))) {
            Observable.fromCallable(() -> updateRealPickup(tripStatus))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * The address is read on the calling thread, so place must be non-null. A blank or
     * whitespace-only address skips the save entirely.
     */
    public void savePlace(PlacesResult place) {
        if (org.apache.commons.lang.StringUtils.isNotBlank(place.address)) {
            Observable.fromCallable(() -> insertOrUpdatePlace(place))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * pickup and drop are only read later on the io thread, so a null argument fails there and not
     * at this call.
     */
    public void saveTripDestinations(String tripId, PlacesResult pickup, PlacesResult drop) {
        Observable.fromCallable(() -> saveRecentDestination(tripId, pickup, drop))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe();
    }

    /**
     * The cutoff is one calendar month back, computed in deleteOldRecentDestinations.
     */
    public void deleteOldDestinations() {
        Observable.fromCallable(() -> deleteOldRecentDestinations())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe();
    }

    /**
     * storeOrderItem calls update and not insert, so it only changes an order item row that
     * already exists.
     */
    public void saveOrderItemAsync(OrderItems orderItems) {
        Observable.fromCallable(() -> storeOrderItem(orderItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void clearCartAsync() {
        Observable.fromCallable(this::clearCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Does the same deletions as clearCartAsync, but lets the caller's observer learn when they
     * are done or if they failed.
     */
    public void clearAllCartAsync(Observer<Long> observer) {
        Observable.fromCallable(this::clearAllCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer gets the closest saved place, or the argument itself when none is close enough.
     */
    public void findNearestPlace(PlacesResult place, Observer<PlacesResult> observer) {
        Observable.fromCallable(() -> findNearestSavedPlace(place))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchOrderItems(Observer<List<OrderItems>> observer) {
        Observable.fromCallable(this::loadOrderItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(observer);
    }

    /**
     * With a null pickup nothing is subscribed, so the observer is never called at all.
     */
    public void fetchRealPickup(PlacesResult pickup, Observer<PlacesResult> observer) {
        if (pickup != null) {
            Observable.fromCallable(() -> this.resolveRealPickup(pickup))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * As in fetchRealPickup, a null pickup means the observer receives no callback.
     */
    public void fetchDropSuggestions(PlacesResult pickup, Observer<List<PlacesResult>> observer) {
        if (pickup != null) {
            Observable.fromCallable(() -> findDropSuggestions(pickup))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * With 25 or more stored places the first row in getAll order is deleted before the insert, so
     * a full table of 25 drops to 24 and returns to 25. The returned 0L carries no meaning; the
     * new row id is written onto place instead.
     */
    private Long insertOrUpdatePlace(PlacesResult place) throws Exception {
        List<PlacesResult> placesResults = database.placesDao().getAll();
        // Keep at most 25 saved places by dropping the first one
        if (placesResults != null && placesResults.size() >= 25) {
            database.placesDao().delete(placesResults.get(0));
        }
        // This changes the caller's object, so its weight is one higher after the save.
        place.weight++;
        place.setId(database.placesDao().insert(place));
        return 0L;
    }

    /**
     * Finds the first stored entry whose pickup and drop are both closer than the geocode radius
     * to the new ones. It bumps that entry's count, trip id and createAt, and otherwise inserts a
     * new row with count 1. The returned list is the one read before any write.
     */
    private List saveRecentDestination(String tripId, PlacesResult pickup, PlacesResult drop) throws Exception {
        List<RecentDestination> recentDestinations = database.recentDestinationDao().getAll();
        if (!recentDestinations.isEmpty()) {
            for (RecentDestination recentDestination : recentDestinations) {
                if (recentDestination != null && recentDestination.getDropData() != null && recentDestination.getPickData() != null) {
                    // The radius comes from the stored settings and is re-read on every loop pass.
                    int distance = PreferenceStore.getSettings().getSettings().getGeoCodeRadius();
                    if (ValsatoUtils.distanceBetween(pickup.latitude, pickup.longitude, recentDestination.getPickData().getLat(), recentDestination.getPickData().getLng()) < distance) {
                        if (ValsatoUtils.distanceBetween(drop.latitude, drop.longitude, recentDestination.getDropData().getLat(), recentDestination.getDropData().getLng()) < distance) {
                            int tripCount = recentDestination.getCount();
                            recentDestination.setTripId(tripId);
                            // For example, an entry seen twice before goes from count 2 to 3. The
                            // refreshed createAt also keeps it from being purged by
                            // deleteOldRecentDestinations.
                            recentDestination.setCount(tripCount + 1);
                            recentDestination.setCreateAt(System.currentTimeMillis());
                            database.recentDestinationDao().update(recentDestination);
                            ValsatoUtils.logMessage(TripCacheRepository.class.getSimpleName(), "RecentDestination table : list updated > count: " + (tripCount + 1));
                            // Returning at the first match means at most one row is updated per
                            // trip, even when several stored entries lie within the radius.
                            return recentDestinations;
                        }
                    }
                }
            }
            RecentDestination recentDest = new RecentDestination();
            recentDest.setTripId(tripId);
            recentDest.setPickData(new Coordinates(pickup.latitude, pickup.longitude, pickup.address));
            recentDest.setDropData(new Coordinates(drop.latitude, drop.longitude, drop.address));
            recentDest.setCount(1);
            // The insert result is only checked to decide whether to log; a result of -1 is
            // otherwise ignored.
            if (database.recentDestinationDao().insert(recentDest) != -1) {
                ValsatoUtils.logMessage(TripCacheRepository.class.getSimpleName(), "RecentDestination table : not exist. Added new data");
            }
        } else {
            RecentDestination recentDest = new RecentDestination();
            recentDest.setTripId(tripId);
            recentDest.setPickData(new Coordinates(pickup.latitude, pickup.longitude, pickup.address));
            recentDest.setDropData(new Coordinates(drop.latitude, drop.longitude, drop.address));
            recentDest.setCount(1);
            if (database.recentDestinationDao().insert(recentDest) != -1) {
                ValsatoUtils.logMessage(TripCacheRepository.class.getSimpleName(), "Added first pickup & drop off in RecentDestination table in db");
            }
        }
        return recentDestinations;
    }

    /**
     * Calendar.add steps back one calendar month, not exactly 30 days. When the earlier month is
     * shorter, the day is clamped to that month's last day. The cutoff is passed to
     * deleteOlderThan in epoch milliseconds.
     */
    private Integer deleteOldRecentDestinations() throws Exception {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        final long last30DaysTime = c.getTimeInMillis();
        database.recentDestinationDao().deleteOlderThan(last30DaysTime);
        return 0;
    }

    private Long storeOrderItem(OrderItems orderItem) throws Exception {
        database.restaurantDao().update(orderItem);
        return 0L;
    }

    /**
     * Removes every order item and then every open restaurant row. The returned 0L exists only so
     * the call fits Observable.fromCallable.
     */
    private Long clearCart() throws Exception {
        database.restaurantDao().deleteAll();
        database.restaurantDao().deleteAllOpenRestaurants();
        return 0L;
    }

    private Long clearAllCart() throws Exception {
        database.restaurantDao().deleteAll();
        database.restaurantDao().deleteAllOpenRestaurants();
        return 0L;
    }

    /**
     * Returns the argument unchanged when there are no saved places. Otherwise it keeps the saved
     * place with the smallest distanceBetween value strictly under 200. For distances 150, 80 and
     * 300, the loop takes 150, replaces it with 80 and skips 300, so the 80 place is returned.
     */
    private PlacesResult findNearestSavedPlace(PlacesResult tempPlacesResult) throws Exception {
        PlacesResult foundPlace = null;
        List<PlacesResult> savedPlaces = database.placesDao().getAll();
        if (savedPlaces == null || savedPlaces.size() <= 0) return tempPlacesResult;
        // Pick the closest saved place lying within 200 of the given one
        for (PlacesResult savedPlace : savedPlaces) {
            double distance = ValsatoUtils.distanceBetween(savedPlace.latitude, savedPlace.longitude, tempPlacesResult.latitude, tempPlacesResult.longitude);
            if (distance < 200) {
                // The distance is stored on the loaded object so the next comparison can read it
                // back through getDistance.
                savedPlace.setDistance(distance);
                if (foundPlace == null) {
                    foundPlace = savedPlace;
                } else if (foundPlace.getDistance() > savedPlace.getDistance()) {
                    foundPlace = savedPlace;
                }
            }
        }
        if (foundPlace != null) return foundPlace;
        return tempPlacesResult;
    }

    private List<OrderItems> loadOrderItems() throws Exception {
        return database.restaurantDao().getAllOrderItems();
    }

    /**
     * A stored entry matches when the requested pickup is within the geocode radius of its pickup
     * and within 50 of its real pickup. The loop has no break, so when several match, the last
     * match in getAll order wins. The result is a new PlacesResult built from the real pickup, or
     * the argument when nothing matches.
     */
    private PlacesResult resolveRealPickup(PlacesResult tempPickupPlace) throws Exception {
        PlacesResult pickup = null;
        List<RecentDestination> recentDestinations = database.recentDestinationDao().getAll();
        if (!recentDestinations.isEmpty()) {
            for (RecentDestination recentDestination : recentDestinations) {
                if (recentDestination != null && recentDestination.getPickData() != null) {
                    Coordinates realPickup = recentDestination.getRealPickData();
                    if (realPickup != null) {
                        Coordinates pickupCoordinates = recentDestination.getPickData();
                        int distance = PreferenceStore.getSettings().getSettings().getGeoCodeRadius();
                        if (ValsatoUtils.distanceBetween(tempPickupPlace.latitude, tempPickupPlace.longitude, pickupCoordinates.getLat(), pickupCoordinates.getLng()) < distance) {
                            // Suggest the real pickup point only when it is within 50 of the requested one
                            if (ValsatoUtils.distanceBetween(tempPickupPlace.latitude, tempPickupPlace.longitude, realPickup.getLat(), realPickup.getLng()) < 50.0F) {
                                pickup = new PlacesResult();
                                pickup.latitude = recentDestination.getRealPickData().getLat();
                                pickup.longitude = recentDestination.getRealPickData().getLng();
                                pickup.name = "";
                                pickup.address = recentDestination.getRealPickData().getAddress();
                            }
                        }
                    }
                }
            }
            if (pickup != null) {
                return pickup;
            } else {
                return tempPickupPlace;
            }
        } else {
            return tempPickupPlace;
        }
    }

    /**
     * Collects the drops of grouped entries whose pickup lies within the geocode radius, using
     * each entry's count as the weight. When any are found, they are ordered by
     * PlacesResult.SortOrder and cut to three.
     */
    private List<PlacesResult> findDropSuggestions(PlacesResult pickup) throws Exception {
        List<PlacesResult> dropPlaces = new ArrayList<>();
        List<RecentDestination> recentDestinations = database.recentDestinationDao().getGroupedDestinations();
        if (!recentDestinations.isEmpty()) {
            for (RecentDestination recentDestination : recentDestinations) {
                if (recentDestination != null && recentDestination.getPickData() != null) {
                    if (recentDestination.getDropData() != null) {
                        Coordinates pickData = recentDestination.getPickData();
                        int distance = PreferenceStore.getSettings().getSettings().getGeoCodeRadius();
                        if (ValsatoUtils.distanceBetween(pickup.latitude, pickup.longitude, pickData.getLat(), pickData.getLng()) < distance) {
                            Coordinates dropData = recentDestination.getDropData();
                            PlacesResult place = new PlacesResult();
                            place.latitude = dropData.getLat();
                            place.longitude = dropData.getLng();
                            place.name = "";
                            place.address = dropData.getAddress();
                            // This weight is what PlacesResult.SortOrder sees when the list is
                            // sorted below.
                            place.weight = recentDestination.getCount();
                            dropPlaces.add(place);
                        }
                    }
                }
            }
        }
        // Fallback when nothing is near: every drop from getTopDestinations is taken without a
        // distance check, sort or cap here.
        if (dropPlaces.isEmpty()) {
            List<RecentDestination> last3Dest = database.recentDestinationDao().getTopDestinations();
            for (RecentDestination recentDestination : last3Dest) {
                if (recentDestination.getDropData() != null) {
                    Coordinates dropData = recentDestination.getDropData();
                    PlacesResult place = new PlacesResult();
                    place.latitude = dropData.getLat();
                    place.longitude = dropData.getLng();
                    place.name = "";
                    place.address = dropData.getAddress();
                    place.weight = recentDestination.getCount();
                    dropPlaces.add(place);
                }
            }
        } else {
            Collections.sort(dropPlaces, PlacesResult.SortOrder);
            if (dropPlaces.size() > 3) {
                // subList returns a view backed by the sorted ArrayList, not a separate copy. Five
                // matches become the first three after sorting.
                dropPlaces = dropPlaces.subList(0, 3);
            }
        }
        return dropPlaces;
    }

    /**
     * Reads the restaurant id from item 0 of the cart held in PassengerApp, so that cart must hold
     * at least one item.
     */
    private OpenRestaurant loadOpenRestaurant() throws Exception {
        return database.restaurantDao().getOpenRestaurantById(PassengerApp.getInstance().getOrderItems().get(0).getItemDetails().getRestaurantId());
    }

    /**
     * This is the id that addOrderItem's observer receives.
     */
    private Long insertOrderItem(OrderItems orderItem) throws Exception {
        return database.restaurantDao().insert(orderItem);
    }

    private Long insertRestaurant(OpenRestaurant openRestaurant) throws Exception {
        return database.restaurantDao().insertOpenRestaurant(openRestaurant);
    }

    private Long deleteOrderItem(OrderItems orderItem) throws Exception {
        database.restaurantDao().delete(orderItem);
        return 0L;
    }

    /**
     * Compares the trip's start coordinates with each stored pickup. The first entry within the
     * geocode radius gets its real pickup set to the trip's current position, labeled with the
     * start address. Only that one row is updated because of the break.
     */
    private Integer updateRealPickup(TripStatusResponse tripStatusResponse) throws Exception {
        List<RecentDestination> recentDestinations = database.recentDestinationDao().getAll();
        if (!recentDestinations.isEmpty()) {
            for (RecentDestination recentDestination : recentDestinations) {
                if (recentDestination != null && recentDestination.getPickData() != null) {
                    Coordinates pickData = recentDestination.getPickData();
                    TripDetails tripDetails = tripStatusResponse.getData();
                    // Double.parseDouble throws on a null or non-numeric coordinate string, and
                    // that error ends this call on the io thread.
                    float distance = ValsatoUtils.distanceBetween(Double.parseDouble(tripDetails.getStartLat()), Double.parseDouble(tripDetails.getStartLng()), pickData.getLat(), pickData.getLng());
                    int requiredDistance = PreferenceStore.getSettings().getSettings().getGeoCodeRadius();
                    if (distance < requiredDistance) {
                        recentDestination.setTripId(recentDestination.getTripId());
                        recentDestination.setRealPickData(new Coordinates(Double.parseDouble(tripDetails.getCurrent_lat()), Double.parseDouble(tripDetails.getCurrent_lng()), tripDetails.getStart_address()));
                        database.recentDestinationDao().update(recentDestination);
                        break;
                    }
                }
            }
        }
        // The return value is a placeholder so the method can be passed to fromCallable; callers
        // subscribe without reading it.
        return 0;
    }
}
