/*
 * Names the cache entries for place data, such as frequent drop-offs, autocomplete, saved, recent
 * and area results. It also names keys for the pickup search selection and the address tiles.
 */
package com.valsato.pk.dal.utils;

import org.jetbrains.annotations.NotNull;

public final class PlacesCacheKeys {

    /**
     * Five keys start with places_ and the last three do not, so a lookup by that prefix would
     * miss the pickup and address tile keys.
     */
    @NotNull
    public static final String FREQUENT_DROPOFF_KEY =
            "places_frequent_dropoff";

    @NotNull
    public static final String AUTOCOMPLETE_KEY =
            "places_autocomplete";

    @NotNull
    public static final String SAVED_KEY =
            "places_saved";

    @NotNull
    public static final String RECENT_KEY =
            "places_recent";

    @NotNull
    public static final String AREA_KEY =
            "places_area";

    @NotNull
    public static final String PICKUP_SEARCH_SELECTION_KEY =
            "pickup_location_search_selection";

    @NotNull
    public static final String ADDRESS_TILE_SAVED_KEY =
            "address_tile_saved";

    @NotNull
    public static final String ADDRESS_TILE_RECENTS_KEY =
            "address_tile_recents";

    /**
     * The single instance; the private constructor stops any other.
     */
    @NotNull
    public static final PlacesCacheKeys INSTANCE = new PlacesCacheKeys();
    private PlacesCacheKeys() { }
}
