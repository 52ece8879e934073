/*
 * Holds string key constants in the nested class PushKeyNames. The outer and nested classes each
 * expose a singleton instance and hide their constructors.
 */
package com.valsato.pk.utils;

public final class PushKeys {

    @org.jetbrains.annotations.NotNull
    public static final PushKeys instance;

    static {
        instance = new PushKeys();
    }

    private PushKeys() {
    }


    /**
     * The keys are compile-time constants, so their literals are inlined into callers, and a
     * changed value takes effect in other classes only after they are recompiled.
     */
    public static final class PushKeyNames {
        @org.jetbrains.annotations.NotNull
        public static final String eventKey = "event";
        @org.jetbrains.annotations.NotNull
        public static final String batchIdKey = "batch_id";
        @org.jetbrains.annotations.NotNull
        public static final String batchNoKey = "batch_no";
        @org.jetbrains.annotations.NotNull
        public static final String bookingIdKey = "booking_id";
        @org.jetbrains.annotations.NotNull
        public static final String bookingNoKey = "booking_no";
        @org.jetbrains.annotations.NotNull
        public static final String messageKey = "message";
        /**
         * Spellings differ in style across the keys, with hyphens, underscores and camel case, so
         * each value must be kept exactly as written.
         */
        @org.jetbrains.annotations.NotNull
        public static final String tellotalkContentAvailableKey = "tellotalk-content-available";
        @org.jetbrains.annotations.NotNull
        public static final String imContentAvailableKey = "content-available-IM";
        @org.jetbrains.annotations.NotNull
        public static final String jobCodeKey = "jobCode";
        @org.jetbrains.annotations.NotNull
        public static final String notificationIdKey = "notificationId";
        @org.jetbrains.annotations.NotNull
        public static final PushKeyNames instance;

        private PushKeyNames() {
        }

        static {
            instance = new PushKeyNames();
        }
    }
}
