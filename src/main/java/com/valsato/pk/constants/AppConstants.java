package com.valsato.pk.constants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide constants: notification channels, defaults used until the settings arrive, support
 * ticket fields and the services that a companyapp:// link names.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** The code read from the verification SMS, kept until the code screen shows it. */
    public static String receivedOtpCode = "";

    /** Seconds the missed-call screen waits when the settings give none. */
    public static final long DEFAULT_MISS_CALL_SCREEN_TIMEOUT = 45L;

    /** Milliseconds the missed-call screen waits before checking the call log itself. */
    public static final long MISS_CALL_TIMEOUT = 45_000L;

    /** Padding in pixels around the points a map camera fits. */
    public static final int MAP_PADDING = 100;

    /** English text is set this fraction smaller than the Urdu text of the same view. */
    public static final float ENGLISH_TEXT_SIZE_REDUCTION = 0.1f;

    /** Cash-in-hand choices of mart orders when the settings give none. */
    public static final String[] CIH_RANGE_MART = {"500", "1000", "2000", "3000", "5000"};

    public static final String COURIER = "Courier";

    public static final String DEFAULT_CHANNEL_ID = "valsato_default_channel";
    public static final String SOUND_CHANNEL_ID = "valsato_sound_channel";
    public static final String ALERT_CHANNEL_ID = "valsato_alert_channel";
    public static final String CHANNEL_NAME = "Valsato";
    public static final String TRIP_NOTIFICATION_CHANNEL_ID = "valsato_trip_channel";
    public static final String TRIP_NOTIFICATION_CHANNEL_NAME = "Trip updates";

    /** Support (Zendesk) set-up; the support stand-in takes any values. */
    public static final class ZendeskConfig {
        public static final String ZENDESK_URL = "http://127.0.0.1/";
        public static final String ZENDESK_APP_ID = "passenger";
        public static final String ZENDESK_CLIENT_ID = "passenger";

        private ZendeskConfig() {
        }
    }

    /** Status of a support ticket, as the support service reports it. */
    public static final class TicketStatus {
        public static final String PENDING = "pending";
        public static final String SOLVED = "solved";

        private TicketStatus() {
        }
    }

    /** Ids of the custom fields of a support ticket. */
    public static final class ZendeskFieldIds {
        public static final long ACCOUNT_NAME = 1L;
        public static final long AMOUNT_PAID_BY_PARTNER = 2L;
        public static final long AMOUNT_PAID_BY_YOU = 3L;
        public static final long CANCEL_BY = 4L;
        public static final long CUSTOMER_CANCEL_FEE = 5L;
        public static final long DRIVER_ID = 6L;
        public static final long DRIVER_NAME = 7L;
        public static final long DROPOFF_NOTES = 8L;
        public static final long END_ADDRESS = 9L;
        public static final long ITEM_DESCRIPTION = 10L;
        public static final long KM = 11L;
        public static final long MINUTES = 12L;
        public static final long PARCEL_VALUE = 13L;
        public static final long PARTNER_CANCEL_FEE = 14L;
        public static final long PICKUP_NOTES = 15L;
        public static final long RATING = 16L;
        public static final long RECEIVER_NAME = 17L;
        public static final long RECEIVER_PHONE = 18L;
        public static final long SERVICE_TYPE = 19L;
        public static final long START_ADDRESS = 20L;
        public static final long TRIP_CHARGES = 21L;
        public static final long TRIP_ID = 22L;
        public static final long TRIP_NO = 23L;
        public static final long TRIP_TYPE = 24L;
        public static final long USER_ID = 25L;
        public static final long USER_NAME = 26L;
        public static final long USER_PHONE = 27L;
        public static final long WAIT_MINS = 28L;
        public static final long WALLET_DEDUCTION = 29L;

        private ZendeskFieldIds() {
        }
    }

    /** The service code of the service that a companyapp://service link names. */
    public static final class ServiceIdMap {
        private static final Map<String, Integer> SERVICES = new HashMap<>();

        static {
            SERVICES.put("bike", 23);
            SERVICES.put("ride", 23);
            SERVICES.put("rickshaw", 70);
            SERVICES.put("mini", 44);
            SERVICES.put("ac", 45);
            SERVICES.put("business", 48);
            SERVICES.put("delivery", 21);
            SERVICES.put("cod", 22);
            SERVICES.put("shop", 25);
            SERVICES.put("food", 41);
            SERVICES.put("mobiles", 46);
            SERVICES.put("bookbytime", 50);
            SERVICES.put("pickdrop", 60);
        }

        private ServiceIdMap() {
        }

        /** Null when the link names no known service. */
        public static Integer getServiceId(String path) {
            return path == null ? null : SERVICES.get(path.toLowerCase(Locale.US));
        }
    }
}
