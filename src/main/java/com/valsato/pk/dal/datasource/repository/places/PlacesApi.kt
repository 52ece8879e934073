package com.valsato.pk.dal.datasource.repository.places

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.auto_complete.AutoCompleteResponse
import com.valsato.pk.dal.dataclass.request.save_address_body.SavePlaceBody
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse
import com.valsato.pk.dal.utils.ApiResult

/** Places calls of the backend; implemented by [PlaceRepositoryImpl], whose parameter names these are. */
interface PlacesApi {

    /** Every value is passed as a string; placeId is sent as "pId", placeID (the user id) as "_id". */
    suspend fun getPlaceDetails(
        prefix: String,
        placeId: String,
        placeID: String,
        token: String,
        deviceType: String
    ): ApiResult<PlaceDetailsResponse>

    /** Deletion takes the place id, the user id and the token together. */
    suspend fun deletePlace(placeId: String, pKId: String, deviceType: String): ApiResult<BaseResponse>

    /** com is the typed text, button the "lat,lng" location, place the user id, pKId the token. */
    suspend fun autoComplete(
        prefix: String,
        com: String,
        button: String,
        place: String,
        pKId: String,
        deviceType: String
    ): ApiResult<AutoCompleteResponse>

    /** Everything to save is sent in SavePlaceBody, and no token parameter is taken here. */
    suspend fun savePlace(body: SavePlaceBody): ApiResult<BaseResponse>

    /** The limits are nullable, so paging may be left unset. */
    suspend fun getSavedAndRecentAddresses(
        token: String,
        deviceType: String,
        savedAddresslimit: Int?,
        recentAddresslimit: Int?
    ): ApiResult<SavedAndRecentAddressResponse>
}
