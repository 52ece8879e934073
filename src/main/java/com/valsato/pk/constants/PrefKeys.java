/*
 * Lists, in one flat class, the String keys under which values are stored and read back. The class
 * holds nothing else: no methods and no state. Keys are plain compile-time literals in mixed
 * styles (upper snake, lower snake, camel case, hyphenated), and because matching is exact, each
 * must be used with precisely the spelling given here. Two keys end in an underscore and suit use
 * as prefixes for a family of keys. Two constants share one value and so address the same entry.
 */
package com.valsato.pk.constants;

/**
 * Only static String constants; no member needs an instance.
 */
public class PrefKeys {
    public static final String  EXECUTIVE_NAME = "executive_name";
    public static final String  EXECUTIVE_ICON = "executive_icon";
    public static final String  SEATER_NAME = "seater_name";
    public static final String  SEATOR_ICON = "seator_icon";
    /**
     * The three RECENT_PLACES keys are distinct strings, so an entry under one of them never
     * replaces an entry under another.
     */
    public static final String RECENT_PLACES_NEW = "RECENT_PLACES_NEW";
    public static final String RECENT_PLACES_DROP_OFF = "RECENT_PLACES_DROP_OFF";
    public static final String RECENT_PLACES_PICK_UP = "RECENT_PLACES_PICK_UP";
    public static final String SAVED_PLACES_NEW = "SAVED_PLACES_NEW";
    public static final String CALLDATA_OBJECT = "CALLDATA_OBJECT";
    public static final String ADVANCE_CALL_DATA_OBJECT = "ADVANCE_CALL_DATA_OBJECT";
    public static final String TRIP_START_TIME = "trip_start_time";
    public static final String TRIP_TOTAL_DISTANCE = "trip_total_distance";
    public static final String INCOMING_CALL = "INCOMING_CALL";
    public static final String CALL_TYPE = "call_type";
    /**
     * The value is camel case "selectedCountry", a different string from
     * IntentKeys.EXTRA_SELECTED_COUNTRY ("SELECTED_COUNTRY"), so the two constants do not address
     * the same key.
     */
    public static final String SELECTED_COUNTRY = "selectedCountry";
    public static final String FROM_SIGNUP = "FROM_SIGNUP";
    public static final String DIALOG_VISIBLE = "dialog_visible";
    public static final String CALL_FOREGROUND = "call_foreground";
    public static final String HOME_FOREGROUND = "home_foreground";
    public static final String FEEDBACK_FOREGROUND = "feedback_foreground";
    public static final String CHAT_FOREGROUND = "chat_foreground";
    public static final String LAST_MESSAGE_ID = "last_message_id";
    /**
     * Time keys come in pairs for region, zone and, further down, zone areas: one LAST_POSTED_TIME
     * and one UPDATE_TIME. Each is its own string, so every timestamp is kept separately.
     */
    public static final String REGION_SERVICE_LAST_POSTED_TIME = "REGION_SERVICE_LAST_POSTED_TIME";
    public static final String REGION_SERVICE_UPDATE_TIME = "REGION_SERVICE_UPDATE_TIME";
    public static final String ZONES_SERVICE_UPDATE_TIME = "ZONES_SERVICE_UPDATE_TIME";
    public static final String ZONE_SERVICE_LAST_POSTED_TIME = "ZONE_SERVICE_LAST_POSTED_TIME";
    public static final String NEAR_BY_REQUEST_CITY = "NEAR_BY_REQUEST_CITY";
    public static final String ARRIVED_PROMPT_SHOWED = "arrived_prompt_showed";
    public static final String TALOS_URL= "TALOS_URL";

    public static final String NEAR_BY_REQUEST_PREV_CITY = "NEAR_BY_REQUEST_PREV_CITY";
    public static final String PICK_DROP_NEW_PARTNER_REQUEST = "PICK_DROP_NEW_PARTNER_REQUEST";
    public static final String SOCKET_URL = "SOCKET_URL";
    public static final String LAST_USER_ID = "LAST_USER_ID";
    public static final String USER_SCROLLED_BOOKING_PAGER = "USER_SCROLLED_BOOKING_PAGER";
    public static final String SOCKET_PATH= "SOCKET_PATH";
    public static final String VERSION_CHECK_TIME= "VERSION_CHECK_TIME";
    public static final String MOJOODA_API_STATUS= "MOJOODA_API_STATUS";
    public static final String LAST_SELECTED_MOBILITY= "LAST_SELECTED_MOBILITY";
    public static final String VEHICLE_LIST_DATA= "VEHICLE_LIST_DATA";
    public static final String MOJOODA_ORDER_CANCEL= "MOJOODA_ORDER_CANCEL";
    public static final String IS_AUTO_ACCEPT_ENABLED= "IS_AUTO_ACCEPT_ENABLED";
    public static final String SERVICE_CATEGORIES= "SERVICE_CATEGORIES";
    public static final String MUQARARA_ORDER_CANCELLED= "MUQARARA_ORDER_CANCELLED";
    public static final String POST_ACCEPTED_MSG_SHOWN= "POST_ACCEPTED_MSG_SHOWN";
    public static final String MOBILITY_SERVICE_CATEGORIES= "MOBILITY_SERVICE_CATEGORIES";
    public static final String MUQARARA_ORDER_CONFIRMED= "MUQARARA_ORDER_CONFIRMED";
    public static final String REQUEST_ID= "REQUEST_ID";
    public static final String BBT_SERVICE_CATEGORIES= "BBT_SERVICE_CATEGORIES";
    public static final String MUQARARA_ORDER_COUNT= "MUQARARA_ORDER_COUNT";
    public static final String ALTITUDE = "altitude";
    public static final String MOBILITY_LAST_RIDE = "MOBILITY_LAST_RIDE";
    public static final String BOOKING_ORDER_DETAIL= "BOOKING_ORDER_DETAIL";
    public static final String BBT_LAST_RIDE = "BBT_LAST_RIDE";
    public static final String CITY_WISE_REGION_SERVICE="CITY_WISE_REGION_SERVICE";

    public static final String HOME_SCREEN_SERVICE_CODE="HOME_SCREEN_SERVICE_CODE";
    public static final String CITY_WISE_BANNER_RESPONSE="CITY_WISE_BANNER_RESPONSE";
    public static final String IS_PENDING_API_CALL_REQUIRED="IS_PENDING_API_CALL_REQUIRED";

    public static final String CITY_NAME_FOR_GEO_CODE="CITY_NAME_FOR_GEO_CODE";
    public static final String IS_FROM_PROMO_ACTIVITY="IS_FROM_PROMO_ACTIVITY";
    public static final String CITY_NAME_FOR_SPLASH_GEO_CODE="CITY_NAME_FOR_SPLASH_GEO_CODE";
    public static final String API_KEY_CHECK_TIME="API_KEY_CHECK_TIME";
    /**
     * Ends in an underscore, which suits it as a prefix: appending a type yields a separate key
     * per type. For example, "POI_WITH_TYPE_" + "cafe" gives "POI_WITH_TYPE_cafe".
     */
    public static final String POI_WITH_TYPE_="POI_WITH_TYPE_";
    public static final String SHARED_PREFERENCES_TEST_KEY="SHARED_PREFERENCES_TEST_KEY";
    public static final String RESTAURANT_ITEM_CUSTOMIZATION_PRICE="RESTAURANT_ITEM_CUSTOMIZATION_PRICE";
    public static final String AVAILABLE_CITIES="AVAILABLE_CITIES";
    public static final String RESTAURANT_USER_LOCATION="RESTAURANT_USER_LOCATION";
    public static final String SERVICE_CITIES="SERVICE_CITIES";
    public static final String RESTAURANT_USER_ADDRESS="RESTAURANT_USER_ADDRESS";
    public static final String AVAILABLE_CITIES_API_CALL_TIME="AVAILABLE_CITIES_API_CALL_TIME";

    public static final String LAST_APP_VERSION="LAST_APP_VERSION";

    public static final String VOUCHER="voucher";
    public static final String EMAIL_VERIFIED="EMAIL_VERIFIED";
    public static final String IS_DIRECTIONS_API_KEY_REQUIRED="IS_DIRECTIONS_API_KEY_REQUIRED";
    public static final String USER_EMAIL="USER_EMAIL";
    public static final String API_KEY_CHECK_TIME_DIRECTIONS="API_KEY_CHECK_TIME_DIRECTIONS";
    public static final String ZENDESK_IDENTITY_SETUP_TIME="ZENDESK_IDENTITY_SETUP_TIME";
    public static final String GOOGLE_ADID = "GOOGLE_ADID";
    public static final String ZENDESK_SDK_READY = "zendesk_sdk_ready";
    public static final String VEHICLE_LIST_VERSION = "VEHICLE_LIST_VERSION";
    public static final String AUTO_CANCELLATION_BOOKING_LIST = "AUTO_CANCELLATION_BOOKING_LIST";

    public static final String INSTALL_REFERRER = "INSTALL_REFERRER";
    public static final String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
    public static final String IS_FROM_SPLASH="IS_FROM_SPLASH";

    public static final String SELECTED_PAYMENT_MODE="SELECTED_PAYMENT_MODE";
    public static final String LAST_ONE_SIGNAL_CITY_TAG="LAST_ONE_SIGNAL_CITY_TAG";
    public static final String SELECTED_SERVICE="SELECTED_SERVICE";
    /**
     * LATITUDE and LONGITUDE are lowercase full words, distinct from the ALTITUDE key above and
     * from the short "lat" and "lng" values in ParamKeys.
     */
    public static final String LATITUDE="latitude";
    public static final String ZONE_AREAS_SERVICE_UPDATE_TIME="ZONE_AREAS_SERVICE_UPDATE_TIME";
    public static final String LAST_ONE_SIGNAL_USER_ID_TAG="LAST_ONE_SIGNAL_USER_ID_TAG";
    public static final String SHOW_PHONE_HINT="SHOW_PHONE_HINT";
    public static final String LONGITUDE="longitude";
    /**
     * A prefix like POI_WITH_TYPE_. With "12" appended it becomes
     * "ZONE_AREAS_SERVICE_LAST_POSTED_TIME_12", so each suffix keeps its own time, unlike the
     * single ZONE_AREAS_SERVICE_UPDATE_TIME key.
     */
    public static final String ZONE_AREAS_SERVICE_LAST_POSTED_TIME_PREFIX="ZONE_AREAS_SERVICE_LAST_POSTED_TIME_";
    /**
     * As with every key here, only the literal matters, not the field name, and lookups match it
     * character for character. Editing the literal would leave entries saved under the old string
     * unread.
     */
    public static final String ONE_SIGNAL_PLAYER_ID="ONE_SIGNAL_PALYER_ID";
    public static final String SEEN_VALSATO_CASH_ONBOARDING="SEEN_VALSATO_CASH_ONBOARDING";
    public static final String LOCATION_TIME="LOCATION_TIME";
    public static final String ON_TRIP="on_trip";
    public static final String SETTINGS_VERSION="SETTINGS_VERSION";
    public static final String SHOW_PRE_DEFINED_CHATS="SHOW_PRE_DEFINED_CHATS";
    public static final String DRIVER_PROFILE="DRIVER_PROFILE";
    public static final String PENDING_TRIP="pending_trip";
    public static final String MEALBOX_SETTINGS="MEALBOX_SETTINGS";
    /**
     * Upper case with a hyphen, "CSRF-TOKEN". Like "clear-drop-off" further down, it is one of the
     * few hyphenated keys.
     */
    public static final String CSRF_TOKEN="CSRF-TOKEN";
    public static final String DRIVER_EMAIL="driver_email";
    public static final String ON_ARRIVED_SCREEN="on_arrived_screen";
    public static final String MEALBOX_SETTINGS_VERSION="MEALBOX_SETTINGS_VERSION";
    public static final String DELIVERY_MSG_SHOWN_COUNT="DELIVERY_MSG_SHOWN_COUNT";
    public static final String LOGIN_STATUS="login_status";
    public static final String ON_BEGIN_TRIP_SCREEN="on_begin_trip_screen";
    public static final String APP_VERSION_WHEN_SETTINGS_API_CALLED="APP_VERSION_WHEN_SETTINGS_API_CALLED";
    public static final String BIDDING_EVENT_BUS_MODEL="BIDDING_EVENT_BUS_MODEL";
    public static final String LOCATION_CHANGE_STATUS="LOCATION_CHANGE_STATUS";
    public static final String ON_END_TRIP_SCREEN="on_end_trip_screen";
    public static final String MIX_PANEL_DIST_ID="MIX_PANEL_DIST_ID";
    public static final String BIDS_SHOWN="BIDS_SHOWN";
    public static final String CANCEL_STATUS_ON_CHAT="CANCEL_STATUS_ON_CHAT";
    public static final String PHONE_NUMBER="phoneNumber";
    public static final String PREV_VERSION="prev_version";
    public static final String FARE_ESTIMATION_RESPONSE="FARE_ESTIMATION_RESPONSE";
    public static final String PICK_UP_LOC="PICK_UP_LOC";
    public static final String PHONE_NUMBER_VERIFIED="phoneNumberVerified";
    public static final String STOP_SERVICE="stop_service";
    public static final String FARE_ESTIMATION_TIPPING_DATA="FARE_ESTIMATION_TIPPING_DATA";
    public static final String CURRENT_LAC_GEO_CODE="CURRENT_LAC_GEO_CODE";
    public static final String PEDI_INFO="PEDI_INFO";
    public static final String IN_PROGRESS_TRIP_DATA="IN_PROGRESS_TRIP_DATA";
    public static final String PARTNERS_OFFERS_RECEIVED="PARTNERS_OFFERS_RECEIVED";
    public static final String ON_JOURNEY="on_journey";
    public static final String HORSE_CAB_INFO="HORSE_CAB_INFO";
    public static final String ACTIVE_TRIP_DATA="ACTIVE_TRIP_DATA";
    public static final String FIRST_BOOKING_MESSAGE="FIRST_BOOKING_MESSAGE";

    public static final String ACCESS_TOKEN="access_token";
    public static final String GCM_ID="gcmId";
    public static final String IS_PENDING_TRIP_EXISTS="is_pending_trip_exists";

    public static final String DISCOUNT_DIALOG_SHOWN ="DISCOUNT_DIALOG_SHOWN";
    public static final String EST_DISTANCE="est_distance";
    public static final String USER="user";
    /**
     * "cash_in_hand_range" and CIH_RANGE_MART ("CIH_RANGE_MART") are separate entries, so each
     * range is kept on its own.
     */
    public static final String CASH_IN_HAND_RANGE="cash_in_hand_range";
    public static final String DISCOUNT_BANNER_SHOWN="DISCOUNT_BANNER_SHOWN";
    public static final String EST_TIME  ="est_time";
    public static final String SETTINGS="SETTINGS";
    public static final String CIH_RANGE_MART="CIH_RANGE_MART";
    public static final String OFFER_NOTIFICATION_HASH_MAP="OFFER_NOTIFICATION_HASH_MAP";
    public static final String CIRCLE="circle";
    public static final String PASSENGER_SETTINGS="PASSENGER_SETTINGS";
    public static final String IS_SAVED_PLACES_API_CALLED="IS_SAVED_PLACES_API_CALLED";
    /**
     * Mixed case "Chat_Message". Since matching is case-sensitive, it differs from both
     * "CHAT_MESSAGE" and "chat_message".
     */
    public static final String CHAT_MESSAGE="Chat_Message";
    public static final String STATUS="status";
    public static final String JOB_ACCEPT_TIME="JOB_ACCEPT_TIME";
    public static final String GEO_CODER_2_CALL_TIME="GEO_CODER_2_CALL_TIME";

    public static final String USER_ADDRESS_TAB="USER_ADDRESS_TAB";
    public static final String PROFILE_REVISION="profile_revision";
    public static final String TRIP_STATUS="trip_status";
    public static final String TO_FROM_DATA="TO_FROM_DATA";

    public static final String ZONES="ZONES";
    public static final String SERVER_PROFILE_REVISION="server_profile_revision";
    public static final String HOME_ADDRESS="HOME_ADDRESS";
    public static final String TO_FROM_API_TIME="TO_FROM_API_TIME";

    public static final String USER_VEHICLE_SELECTION="USER_VEHICLE_SELECTION";
    /**
     * Holds "settings_revision", the same string as SETTINGS_REVISION_ALT below, so both constants
     * address one entry. It is separate from "server_settings_revision".
     */
    public static final String SETTINGS_REVISION="settings_revision";
    public static final String OFFICE_ADDRESS="OFFICE_ADDRESS";
    /**
     * TRACKING_URL_ORIGINAL and TRACKING_URL_SHORT are separate keys, so both forms can be held at
     * once.
     */
    public static final String TRACKING_URL_ORIGINAL="TRACKING_URL_ORIGINAL";

    public static final String BBT_USER_VEHICLE_SELECTION="BBT_USER_VEHICLE_SELECTION";
    public static final String SERVER_SETTINGS_REVISION="server_settings_revision";
    public static final String ADMIN_MSG="ADMIN_MSG";
    public static final String TRACKING_URL_SHORT="TRACKING_URL_SHORT";

    public static final String IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH="IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH";
    /**
     * Same value as SETTINGS_REVISION, so reading through either constant gives what is stored
     * under "settings_revision", and writing through one replaces what the other reads.
     */
    public static final String SETTINGS_REVISION_ALT="settings_revision";
    public static final String LOCATION_UPDATED="location_updated";
    public static final String BASE_URL_LOCAL="BASE_URL_LOCAL";
    public static final String USER_UUID="USER_UUID";
    public static final String SELECTED_VEHICLE="selected_vehicle";
    public static final String FCM_MSG="FCM_MSG";
    public static final String MULTIPLE_STOP_TOOL_TIP="MULTIPLE_STOP_TOOL_TIP";
    public static final String PD_RENEWAL_BOOKING_PAYLOAD="PD_RENEWAL_BOOKING_PAYLOAD";
    public static final String SELECTED_VEHICLE_TITLE="selected_vehicle_title";
    public static final String CONNECTIVITY_CONNECTED="CONNECTIVITY_CONNECTED";
    public static final String SAVE_USER_ACTION="SAVE_USER_ACTION";
    public static final String IS_USER_CANCELLED_PND_MSG_BAR="IS_USER_CANCELLED_PND_MSG_BAR";
    public static final String SELECTED_VEHICLE_INDEX="SELECTED_VEHICLE_INDEX";
    public static final String LOCATION_UPDATED_GPS_ENABLED="location_updated_gps_enabled";
    public static final String SAVE_TRIP_ACTION="SAVE_TRIP_ACTION";
    public static final String INSURANCE_TOOL_TIP_VIEW_SHOW_COUNT="INSURANCE_TOOL_TIP_VIEW_SHOW_COUNT";
    public static final String EXPRESS_NAME="express_name";
    /**
     * Lowercase with hyphens, "clear-drop-off", unlike the neighbouring keys.
     */
    public static final String CLEAR_DROP_OFF="clear-drop-off";
    public static final String VP_DATA_SET_CHANGED="VP_DATA_SET_CHANGED";
    public static final String SERVICE_MAP_BASE_URL = "SERVICE_MAP_BASE_URL";

    public static final String EXPRESS_ICON="express_icon";

    /**
     * Separate from IS_DIRECTIONS_API_KEY_REQUIRED, just as API_KEY_CHECK_TIME is separate from
     * API_KEY_CHECK_TIME_DIRECTIONS, so the two kinds keep their flags and times apart.
     */
    public static final String IS_API_KEY_REQUIRED = "IS_API_KEY_REQUIRED";
    public static final String IS_APP_OPEN_FIRST_TIME = "IS_APP_OPEN_FIRST_TIME";
    public static final String SERVICES_HASH_MAP = "SERVICES_HASH_MAP";
}
