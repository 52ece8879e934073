/*
 * Holds the fixed String keys, plus one int default, under which values are put and later read
 * back by exact match. Every key is a literal compile-time constant, and the class has no
 * behaviour or state beyond these fields and its single shared instance.
 */
package com.valsato.pk.constants;

import org.jetbrains.annotations.NotNull;

public final class IntentKeys {
    /**
     * Private, so the INSTANCE field below is the only object ever created. The constants are
     * static and need no instance.
     */
    private IntentKeys(){

    }

    @NotNull
    public static final String EXTRA_VEHICLE_TYPE = "VEHICLE_TYPE";

    @NotNull
    public static final String EXTRA_COD_VALUE = "COD_VALUE";

    @NotNull
    public static final String EXTRA_SELECTED_COUNTRY = "SELECTED_COUNTRY";

    @NotNull
    public static final String EXTRA_IS_DISABLE_COD = "IS_DISABLE_COD";

    @NotNull
    public static final String EXTRA_IS_COD_MANDATORY = "IS_COD_MANDATORY";

    @NotNull
    public static final String EXTRA_SHOW_BATCH_ADD_OPTION = "SHOW_BATCH_ADD_OPTION";

    @NotNull
    public static final String EXTRA_BOOKING_EXPIRED = "BOOKING_EXPIRED";

    @NotNull
    public static final String EXTRA_BOOKING_NO = "BOOKING_NO";

    @NotNull
    public static final String EXTRA_TRIP_DETAILS = "TRIP_DETAILS";

    @NotNull
    public static final String EXTRA_TRIP_STATUS = "TRIP_STATUS";

    @NotNull
    public static final String EXTRA_BID_OFFER_DETAIL = "BID_OFFER_DETAIL";

    @NotNull
    public static final String EXTRA_IS_OFFER_SWIPED = "IS_OFFER_SWIPED";

    @NotNull
    public static final String EXTRA_PHONE_NUMBER = "PHONE_NUMBER";

    @NotNull
    public static final String EXTRA_PHONE_CODE = "PHONE_CODE";

    @NotNull
    public static final String EXTRA_COUNTRY_CODE = "COUNTRY_CODE";

    /**
     * Keys differ in case style: this one is lower snake case while most are upper case. String
     * matching is case-sensitive, so "request_time" and "REQUEST_TIME" would be two different
     * keys, and the writer and reader must use this same constant.
     */
    @NotNull
    public static final String EXTRA_REQUEST_TIME = "request_time";

    @NotNull
    public static final String EXTRA_MISSED_CALL_COUNT = "MISSED_CALL_COUNT";

    @NotNull
    public static final String EXTRA_CALL_COUNT = "CALL_COUNT";

    @NotNull
    public static final String EXTRA_SELECTED_ADDRESS_PAGE = "SELECTED_ADDRESS_PAGE";

    @NotNull
    public static final String EXTRA_TYPE = "TYPE";

    @NotNull
    public static final String EXTRA_RE_ENGAGE_OFFER_CUSTOMER = "RE_ENGAGE_OFFER_CUSTOMER";

    public static final int DEFAULT_VALUE = 0;

    @NotNull
    public static final String EXTRA_BATCH_ID = "batch_id";

    @NotNull
    public static final String EXTRA_NAVIGATE_FOR_LINK_SHARE = "NAVIGATE_FOR_LINK_SHARE";

    @NotNull
    public static final String EXTRA_BOOKING_ID = "booking_id";

    @NotNull
    public static final String EXTRA_BOOKING_CONVERSION = "booking_conversion";

    /**
     * Distinct from EXTRA_BOOKING_NO ("BOOKING_NO") and EXTRA_BOOKING_ID ("booking_id"). The three
     * are separate keys, so a value written under one is not found under another.
     */
    @NotNull
    public static final String EXTRA_BOOKING_NUMBER = "booking_number";

    @NotNull
    public static final String EXTRA_BOOKING_DETAIL = "BOOKING_DETAIL";

    @NotNull
    public static final String EXTRA_PARTNER_INFO = "PARTNER_INFO";

    @NotNull
    public static final String EXTRA_BOOKING_HISTORY = "BOOKING_HISTORY";

    @NotNull
    public static final String EXTRA_BOOKING_HISTORY_IN_PROGRESS = "booking_history_inprogress";

    @NotNull
    public static final String EXTRA_MAP_VIEW_SAVE_STATE = "mapViewSaveState";

    @NotNull
    public static final String EXTRA_ALARM_BOOKING_TYPE = "ALARM_BOOKING_TYPE";

    @NotNull
    public static final String EXTRA_DISCOUNT_AND_REFERRAL_RESULTS = "DISCOUNT_AND_REFERRAL_RESULTS";

    @NotNull
    public static final String EXTRA_IS_PROMO = "IS_PROMO";

    @NotNull
    public static final String EXTRA_SELECTED_VEHICLE_DATA = "SELECTED_VEHICLE_DATA";

    @NotNull
    public static final String EXTRA_STOP_NEAR_BY = "STOP_NEAR_BY";

    @NotNull
    public static final String EXTRA_PLACES_TITLE = "places_title";

    @NotNull
    public static final String EXTRA_SELECTED_ITEM = "SELECTED_ITEM";

    @NotNull
    public static final String EXTRA_FROM = "from";

    @NotNull
    public static final String EXTRA_CALL_FENCE_API = "CALL_FENCE_API";

    @NotNull
    public static final String EXTRA_BOOKING_DATA_FOR_SCREEN_DISPLAY = "BOOKING_DATA_FOR_SCREEN_DISPLAY";

    @NotNull
    public static final String EXTRA_IS_JUST_COME_BOOKING = "IS_JUST_COME_BOOKING";

    @NotNull
    public static final String EXTRA_STATE = "state";

    @NotNull
    public static final String EXTRA_SERVICE_CODE = "SERVICE_CODE";

    @NotNull
    public static final String EXTRA_ADD_OR_EDIT = "ADD_OR_EDIT";

    @NotNull
    public static final String EXTRA_IS_BACK_TO_MAIN = "IS_BACK_TO_MAIN";

    /**
     * Created once when the class initializes. With the constructor private, it is the sole
     * instance, for callers that want an object reference rather than static access.
     */
    @NotNull
    public static final IntentKeys INSTANCE = new IntentKeys();

}
