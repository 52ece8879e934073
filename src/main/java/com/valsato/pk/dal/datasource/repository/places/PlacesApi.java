/*
 * Coroutine contract for searching places and for managing a user's saved places. It covers
 * autocomplete suggestions, details for one place, and saving, deleting and listing saved and
 * recent addresses. Each method returns either its ApiResult or a suspension marker, and in the
 * second case the final value comes through the trailing continuation.
 */
package com.valsato.pk.dal.datasource.repository.places;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.data.auto_complete.AutoCompleteResponse;
import com.valsato.pk.dal.dataclass.request.save_address_body.SavePlaceBody;
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse;
import com.valsato.pk.dal.dataclass.response.saved_and_recent.SavedAndRecentAddressResponse;
import com.valsato.pk.dal.utils.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PlacesApi {

    /**
     * Every argument is a string, radius included, so the caller must format numbers itself. ids
     * is one string rather than a list.
     */
    @Nullable
    Object getPlaceDetails(
            @NotNull String locale,
            @NotNull String ids,
            @NotNull String kind,
            @NotNull String placeName,
            @NotNull String radius,
            @NotNull Continuation<? super ApiResult<PlaceDetailsResponse>> continuation);

    /**
     * Needs the secure token, an encrypted user id and a requestId; all three are required.
     */
    @Nullable
    Object deletePlace(
            @NotNull String secureToken,
            @NotNull String encryptedUserId,
            @NotNull String requestId,
            @NotNull Continuation<? super ApiResult<BaseResponse>> continuation);

    /**
     * Takes both input and searchText, as well as location and radius, and all of them are
     * strings.
     */
    @Nullable
    Object autoComplete(
            @NotNull String input,
            @NotNull String kind,
            @NotNull String location,
            @NotNull String placeName,
            @NotNull String radius,
            @NotNull String searchText,
            @NotNull Continuation<? super ApiResult<AutoCompleteResponse>> continuation);

    /**
     * Has no separate token argument; everything travels inside SavePlaceBody.
     */
    @Nullable
    Object savePlace(
            @NotNull SavePlaceBody savePlaceBody,
            @NotNull Continuation<? super ApiResult<BaseResponse>> continuation);

    /**
     * limit and offset are nullable boxed Integers, so a caller may leave paging out.
     */
    @Nullable
    Object getSavedAndRecentAddresses(
            @NotNull String secureToken,
            @NotNull String userId,
            @Nullable Integer limit,
            @Nullable Integer offset,
            @NotNull Continuation<? super ApiResult<SavedAndRecentAddressResponse>> continuation);
}
