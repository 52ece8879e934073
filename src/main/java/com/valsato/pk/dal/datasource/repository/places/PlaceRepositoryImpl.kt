/*
 * Builds request parameters for place details, autocomplete, saving, deleting and listing saved
 * and recent addresses, then sends each request through the default backend inside safeApiCall,
 * which returns the outcome as an ApiResult. No state is shared: each call builds its own map, and
 * the endpoint-based calls prepend the caller's prefix to the method name.
 */
package com.valsato.pk.dal.datasource.repository.places

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.auto_complete.AutoCompleteResponse
import com.valsato.pk.dal.dataclass.request.save_address_body.SavePlaceBody
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.datasource.remote.Backend
import com.valsato.pk.dal.datasource.remote.NetworkHelper
import com.valsato.pk.dal.utils.ApiResult

/**
 * A helper class for fetching the places data from server using Retrofit
 *
 * implements the [PlacesApi]
 */
class PlaceRepositoryImpl : NetworkHelper(), PlacesApi {

    override suspend fun getPlaceDetails(
        prefix: String,
        placeId: String,
        placeID: String,
        token: String,
        deviceType: String
    ): ApiResult<PlaceDetailsResponse> {
        // The endpoint name is a plain concatenation, so a prefix of "x/" gives "x/getDetail" and
        // any separator must already be part of the prefix.
        val method = "${prefix}getDetail"
        val hashmap = HashMap<String, String>()
        hashmap["token_id"] = token
        // The two similarly named ids go to different keys: placeID becomes "_id" and placeId
        // becomes "pId", so swapping them at the call site sends wrong values without any error.
        hashmap["_id"] = placeID
        hashmap["pId"] = placeId
        hashmap["device_variant"] = deviceType
        return safeApiCall { Backend.getDefaultBackend().getPlaceDetails(method, hashmap) }
    }

    override suspend fun deletePlace(
        placeId: String,
        pKId: String,
        deviceType: String
    ): ApiResult<BaseResponse> {
        val hashmap = HashMap<String, String>()
        // The request carries a single "id" entry.
        hashmap["id"] = placeId
        return safeApiCall { Backend.getDefaultBackend().deleteSavedPlace(hashmap) }
    }

    override suspend fun autoComplete(
        prefix: String,
        com: String,
        button: String,
        place: String,
        pKId: String,
        deviceType: String
    ): ApiResult<AutoCompleteResponse> {
        val method = "${prefix}autoComplete"
        val hashmap = HashMap<String, String>()
        // The keys differ from the parameter names: com is sent as "input", button as "loc", place
        // as "_id" and pKId as "token_id".
        hashmap["input"] = com
        hashmap["loc"] = button
        hashmap["_id"] = place
        hashmap["token_id"] = pKId
        hashmap["device_variant"] = deviceType
        return safeApiCall { Backend.getDefaultBackend().searchPlace(method, hashmap) }
    }

    override suspend fun savePlace(body: SavePlaceBody): ApiResult<BaseResponse> {
        // The body is passed as given, with no parameter map.
        return safeApiCall { Backend.getDefaultBackend().savePlace(body) }
    }

    override suspend fun getSavedAndRecentAddresses(
        token: String,
        deviceType: String,
        savedAddresslimit: Int?,
        recentAddresslimit: Int?
    ): ApiResult<SavedAndRecentAddressResponse> {
        // Both limits fall back to 5 when not given
        val params = HashMap<String, Any>()
        // The map holds Any so the limits go out as numbers; for example, a null recent limit with
        // a saved limit of 10 sends 5 and 10.
        params["recent_address_limit"] = recentAddresslimit ?: 5
        params["saved_address_limit"] = savedAddresslimit ?: 5
        return safeApiCall { Backend.getDefaultBackend().getSavedAndRecentPlaces(params) }
    }


}
