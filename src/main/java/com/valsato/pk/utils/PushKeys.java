package com.valsato.pk.utils;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class PushKeys {

    @ej.l_2
    public static final PushKeys instance;
    public static final int version = 0;

    static {
        // Eager singleton created at class init; the private constructor blocks any other
        // instance.
        PushKeys pushKeys = new PushKeys();
        instance = pushKeys;
    }

    private PushKeys() {
    }


    @StabilityInferred(
            parameters = 1
    )
    public static final class PushKeyNames {
        @ej.l_2
        public static final String eventKey = "event";
        @ej.l_2
        public static final String batchIdKey = "batch_id";
        @ej.l_2
        public static final String batchNoKey = "batch_no";
        @ej.l_2
        public static final String bookingIdKey = "booking_id";
        @ej.l_2
        public static final String bookingNoKey = "booking_no";
        @ej.l_2
        public static final String messageKey = "message";
        @ej.l_2
        public static final String tellotalkContentAvailableKey = "tellotalk-content-available";
        @ej.l_2
        public static final String imContentAvailableKey = "content-available-IM";
        @ej.l_2
        public static final String jobCodeKey = "jobCode";
        @ej.l_2
        public static final String notificationIdKey = "notificationId";
        public static final int version = 0;
        @ej.l_2
        public static final PushKeyNames instance;

        private PushKeyNames() {
        }

        static {
            PushKeyNames pushKeyNames = new PushKeyNames();
            instance = pushKeyNames;
        }
    }
}
