package com.valsato.pk.utils;

import kotlin.jvm.JvmStatic;

public final class BookingStatus {

    @org.jetbrains.annotations.NotNull
    public static final BookingStatus instance;

    static {
        instance = new BookingStatus();
    }

    private BookingStatus() {
    }

    @JvmStatic
    public static final boolean isTrue(@org.jetbrains.annotations.Nullable Boolean value) {
        // Null counts as false.
        return value != null && value;
    }

    @JvmStatic
    public static final boolean isAccepted(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("accepted", status, true);
    }

    @JvmStatic
    public static final boolean isArrived(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("arrived", status, true);
    }

    @JvmStatic
    public static final boolean isActiveStatus(@org.jetbrains.annotations.Nullable String status) {
        // Covers open, accepted and arrived, but not started; compare isInProgress.
        return isOpen(status) || isAccepted(status) || isArrived(status);
    }

    @JvmStatic
    public static final boolean isCancelled(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("cancelled", status, true);
    }

    @JvmStatic
    public static final boolean isCompleted(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("completed", status, true);
    }

    @JvmStatic
    public static final boolean isDone(@org.jetbrains.annotations.Nullable String status) {
        // True for finished, feedback or completed.
        return isFinishedOrFeedback(status) || isCompleted(status);
    }

    @JvmStatic
    public static final boolean isExpired(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("expired", status, true);
    }

    @JvmStatic
    public static final boolean isFeedbackOrCompleted(@org.jetbrains.annotations.Nullable String status) {
        // True for feedback or completed only; finished is excluded, unlike isDone.
        return isFeedback(status) || isCompleted(status);
    }

    @JvmStatic
    public static final boolean isFeedback(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("feedback", status, true);
    }

    @JvmStatic
    public static final boolean isFinishedOrFeedback(@org.jetbrains.annotations.Nullable String status) {
        return isFinished(status) || isFeedback(status);
    }

    @JvmStatic
    public static final boolean isFinished(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("finished", status, true);
    }

    @JvmStatic
    public static final boolean isNoPartnerFound(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("no_partner_found", status, true);
    }

    @JvmStatic
    public static final boolean isOpen(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("open", status, true);
    }

    @JvmStatic
    public static final boolean isInProgress(@org.jetbrains.annotations.Nullable String status) {
        // True for accepted, arrived or started; open is excluded, unlike isActiveStatus.
        return isAccepted(status) || isArrived(status) || isStarted(status);
    }

    @JvmStatic
    public static final boolean isScheduledOrAccepted(@org.jetbrains.annotations.Nullable String status) {
        // Repeats the "accepted" literal instead of calling isAccepted, so both places must change
        // together.
        return kotlin.text.StringsKt.equals("scheduled", status, true) || kotlin.text.StringsKt.equals("accepted", status, true);
    }

    @JvmStatic
    public static final boolean isSearching(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("searching", status, true);
    }

    @JvmStatic
    public static final boolean isStarted(@org.jetbrains.annotations.Nullable String status) {
        return kotlin.text.StringsKt.equals("started", status, true);
    }

}
