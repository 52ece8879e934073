/*
 * Collects String field names into public static nested classes, one per group, so code can write
 * ParamKeys.BookingKeys.LAT rather than a bare literal. The groups only scope the names: the same
 * literal, such as "_id" or "token_id", repeats in many of them and is the same value wherever it
 * appears. In the other direction, one constant name can carry different spellings in different
 * groups, so the group chosen must match what the receiving side expects. Nothing is computed or
 * stored; every member is a compile-time String constant inlined into its callers.
 */
package com.valsato.pk.constants;

/**
 * Serves only as a namespace; nothing in it needs an instance, since every field is static.
 */
public class ParamKeys {

    /**
     * REG_ID here is "regId" in camel case, while SignUpKeys uses "reg_id" and DeviceRegisterKeys
     * uses "regid". The three are different strings despite the shared constant name.
     */
    public static final class RegisterKeys {
        public static final String ID = "id";
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String REG_ID = "regId";
        public static final String DEVICE_TYPE = "device_type";
        public static final String DEVICE_VARIANT = "device_variant";
        /**
         * TYPE is the plain "type", the same value as ScheduleKeys.TYPE, PlacesSearchKeys.TYPE and
         * NearbyPlacesKeys.TYPE.
         */
        public static final String TYPE = "type";
    }

    /**
     * Shares its _id, token_id and user_status literals with UserStatusKeys below; this group only
     * adds "trip_id".
     */
    public static final class TripKeys {
        public static final String _ID = "_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TOKEN_ID = "token_id";
        public static final String USER_STATUS = "user_status";
    }

    public static final class UserStatusKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String USER_STATUS = "user_status";
    }

    public static final class EndTripKeys {
        public static final String TOKEN_ID = "token_id";
        /**
         * TID is "tid", the same value as DeviceKeys.TID. It is a different string from the
         * "trip_id" and "trips_id" keys.
         */
        public static final String TID = "tid";
        public static final String _ID = "_id";
        public static final String END_ADDRESS = "end_address";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
    }

    public static final class CancelKeys {
        public static final String TOKEN_ID = "token_id";
        /**
         * Plural "trips_id", matching RatingKeys.TRIPS_ID but not TripKeys.TRIP_ID ("trip_id"). A
         * value sent under one spelling is not read under the other.
         */
        public static final String TRIPS_ID = "trips_id";
        public static final String _ID = "_id";
        public static final String REASON = "reason";
    }

    public static final class AppInfoKeys {
        public static final String TOKEN_ID = "token_id";
        public static final String _ID = "_id";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String ID = "id";
        /**
         * ID and ID_ALT hold the same literal "id", so either constant yields the identical key,
         * and a map can hold only one entry under it.
         */
        public static final String ID_ALT = "id";
        /**
         * Uses a hyphen, "token-id", unlike the underscore "token_id" in TOKEN_ID above, so the
         * two are never the same key.
         */
        public static final String TOKEN_ID_HEADER = "token-id";
        public static final String LANG = "lang";
        public static final String S_VER = "s_ver";
        public static final String USER_TYPE = "user_type";
    }

    public static final class RatingKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String TRIPS_ID = "trips_id";
        public static final String RATE = "rate";
        public static final String RESTAURANT_RATE = "restaurant_rate";
        public static final String FEEDBACK = "feedback";
        public static final String PASSENGER_ID = "passenger_id";
        public static final String FEEDBACK_MESSAGE = "feedback_message";
        public static final String DRIVER_ID = "driver_id";
    }

    public static final class PayoutKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String USER_TYPE = "user_type";
        public static final String AMOUNT = "amount";
        public static final String BANK_NAME = "bank_name";
        public static final String IBAN_NUMBER = "iban_number";
        public static final String CNIC = "cnic";
        public static final String MOBILE_NUMBER = "mobile_number";
        public static final String ACCOUNT_TITLE = "account_title";
    }

    public static final class DriverLocationKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String DRIVER_ID = "driver_id";
        /**
         * Plural "driver_ids" sits beside singular "driver_id". They are separate keys, and both
         * reappear with the same values in BookingKeys.
         */
        public static final String DRIVER_IDS = "driver_ids";
        public static final String TRIP_ID = "trip_id";
    }

    public static final class BookingKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String VEHICLE_TYPE = "vehicle_type";
        public static final String LAT = "lat";
        /**
         * END_LATITUDE and END_LONGITUDE are single lowercase words ("endlatitude",
         * "endlongitude"), and CUR_LAT and CUR_LNG are camel case ("curLat", "curLng"), while LAT
         * and LNG are "lat" and "lng". Each spelling must be kept exactly, since keys match
         * character for character.
         */
        public static final String END_LATITUDE = "endlatitude";
        public static final String LNG = "lng";
        public static final String END_LONGITUDE = "endlongitude";
        public static final String END_ADDRESS = "end_address";
        public static final String START_ADDRESS = "start_address";
        public static final String DRIVER_IDS = "driver_ids";
        public static final String DRIVER_ID = "driver_id";
        public static final String AMOUNT = "amount";
        public static final String IS_COD = "is_cod";
        public static final String ORDER_NO = "order_no";
        public static final String DETAILS = "details";
        public static final String CUR_LAT = "curLat";
        public static final String CUR_LNG = "curLng";
        public static final String RETURN_RUN = "return_run";
        public static final String REC_NO = "rec_no";
        public static final String SUB_TYPE = "sub_type";
    }

    public static final class VehicleKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String VEHICLE_TYPE = "vehicle_type";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String CITY_ID = "city_id";
        public static final String IS_NEW = "is_new";
        public static final String IS_CHANGED = "is_changed";
        public static final String APP_VERSION = "app_version";
    }

    public static final class CityKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String VEHICLE_TYPE = "vehicle_type";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String CITY = "city";
        public static final String CIH = "cih";
    }

    /**
     * Shares its ORIGINS, DESTINATIONS and KEY values with DistanceKeys below and only adds LANG.
     * LANG has the same "lang" value as AppInfoKeys.LANG.
     */
    public static final class DistanceMatrixKeys {
        public static final String ORIGINS = "origins";
        public static final String DESTINATIONS = "destinations";
        public static final String KEY = "key";
        public static final String LANG = "lang";
    }

    public static final class ScheduleKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String S_LAT = "s_lat";
        public static final String S_LNG = "s_lng";
        public static final String E_LAT = "e_lat";
        public static final String E_LNG = "e_lng";
        public static final String DISTANCE = "distance";
        public static final String TIME = "time";
        public static final String V_TYPE = "v_type";
        public static final String TYPE = "type";
        /**
         * SERVICE_CODE ("service_code") and SERVICE_CODES ("service_codes") differ by one letter
         * and are separate keys.
         */
        public static final String SERVICE_CODE = "service_code";
        public static final String SERVICE_CODES = "service_codes";
        public static final String BOOKING_HOURS = "booking_hours";
        public static final String STOPS = "stops";
        public static final String TRIP_ID = "trip_id";
        public static final String WEEKDAYS = "weekdays";
        public static final String START_DATE = "start_date";
        public static final String BOOKING_TYPE = "booking_type";
        public static final String NO_SEATS = "no_seats";
        public static final String IS_EDITED = "is_edited";
    }

    /**
     * Matches NearbyPlacesKeys in its location, radius, type and key values, and adds PAGE_TOKEN,
     * written as the single word "pagetoken".
     */
    public static final class PlacesSearchKeys {
        public static final String LOCATION = "location";
        public static final String RADIUS = "radius";
        public static final String KEY = "key";
        public static final String TYPE = "type";
        public static final String PAGE_TOKEN = "pagetoken";
    }

    /**
     * From here through DeviceRegisterKeys the nested classes are not declared final, unlike the
     * groups before and after. This makes no difference to reading their static constants.
     */
    public static class ProfileKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String FULL_NAME = "full_name";
        public static final String EMAIL = "email";
        public static final String ADDRESS = "address";
        public static final String FILE = "file";
        public static final String REGION = "region";
    }

    public static class SignUpKeys {
        public static final String PHONE = "phone";
        public static final String FULL_NAME = "full_name";
        public static final String PIN_CODE = "pin_code";
        public static final String DEVICE_TYPE = "device_type";
        public static final String DEVICE_VARIANT = "device_variant";
        public static final String USER_TYPE = "user_type";
        public static final String REG_ID = "reg_id";
        public static final String REF_PROMOCODE = "ref_promocode";
        public static final String EMAIL = "email";
        public static final String I_AGREE = "i_agree";
        public static final String CURRENT_LAT = "current_lat";
        public static final String CURRENT_LNG = "current_lng";
        public static final String CITY_ID = "city_id";
    }

    public static class UserTypeKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String USER_TYPE = "user_type";
    }

    public static class DeviceKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String TID = "tid";
        public static final String UDID = "udid";
    }

    public static class PromoKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
        public static final String PROMOCODE = "promocode";
        public static final String S_TYPE = "sType";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
    }

    public static class IdKeys {
        public static final String _ID = "_id";
        public static final String TOKEN_ID = "token_id";
    }

    public static class PhoneKeys {
        public static final String PHONE = "phone";
        /**
         * Camel case "phoneCode", while the other keys in this group use underscores.
         */
        public static final String PHONE_CODE = "phoneCode";
        public static final String USER_TYPE = "user_type";
        public static final String USER_STATUS = "user_status";
    }

    public static class DeviceRegisterKeys {
        public static final String PHONE = "phone";
        public static final String PINCODE = "pincode";
        /**
         * This group spells multi-word keys without separators ("devicetype", "regid", "pincode").
         * Compare "device_type" in RegisterKeys and SignUpKeys and "pin_code" in SignUpKeys; these
         * are different strings.
         */
        public static final String DEVICE_TYPE = "devicetype";
        public static final String REG_ID = "regid";
        public static final String NOTIFICATION_STATUS = "notification_status";
        public static final String APP_VERSION = "app_version";
        public static final String IMEI_NUMBER = "imei_number";
        public static final String ADVERTISING_ID = "advertising_id";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String ONE_SIGNAL_PLAYER_ID = "one_signal_p_id";
    }

    public static final class DistanceKeys {
        public static final String ORIGINS = "origins";
        public static final String DESTINATIONS = "destinations";
        public static final String KEY = "key";
    }

    public static final class NearbyPlacesKeys {
        public static final String LOCATION = "location";
        public static final String RADIUS = "radius";
        public static final String TYPE = "type";
        public static final String KEY = "key";
    }

    /**
     * ADDRESS here is "address", the same value as ProfileKeys.ADDRESS. DEVICE_VARIANT matches the
     * "device_variant" used in RegisterKeys and SignUpKeys.
     */
    public static final class GeocodeKeys {
        public static final String LAT_LNG = "latlng";
        public static final String RESULT_TYPE = "result_type";
        public static final String KEY = "key";
        /**
         * These two use capitalised, hyphenated names rather than the lower snake case of the
         * other keys in this group.
         */
        public static final String X_ANDROID_CERT = "X-Android-Cert";
        public static final String X_ANDROID_PACKAGE = "X-Android-Package";
        public static final String ADDRESS = "address";
        public static final String DEVICE_VARIANT = "device_variant";
    }
}
