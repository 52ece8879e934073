/*
 * Case-insensitive predicates over booking status strings, plus isTrue for nullable Booleans. Each
 * basic check compares one literal with equalsIgnoreCase called on the literal, so a null or
 * unknown status returns false instead of throwing. Composite checks OR the basic ones, so one
 * status can satisfy several groups: "ARRIVED" is both active and in progress.
 */
package com.valsato.pk.utils;

public final class BookingStatus {

    @org.jetbrains.annotations.NotNull
    public static final BookingStatus instance;

    static {
        instance = new BookingStatus();
    }

    private BookingStatus() {
    }

    /**
     * Null counts as false, so an absent flag is never unboxed into a NullPointerException.
     */
    public static final boolean isTrue(@org.jetbrains.annotations.Nullable Boolean value) {
        return value != null && value;
    }

    public static final boolean isAccepted(@org.jetbrains.annotations.Nullable String status) {
        return "accepted".equalsIgnoreCase(status);
    }

    public static final boolean isArrived(@org.jetbrains.annotations.Nullable String status) {
        return "arrived".equalsIgnoreCase(status);
    }

    /**
     * Covers open, accepted and arrived; started is left out here, although isInProgress includes
     * it.
     */
    public static final boolean isActiveStatus(@org.jetbrains.annotations.Nullable String status) {
        return isOpen(status) || isAccepted(status) || isArrived(status);
    }

    public static final boolean isCancelled(@org.jetbrains.annotations.Nullable String status) {
        return "cancelled".equalsIgnoreCase(status);
    }

    public static final boolean isCompleted(@org.jetbrains.annotations.Nullable String status) {
        return "completed".equalsIgnoreCase(status);
    }

    /**
     * Covers three literals through two helpers: finished and feedback via isFinishedOrFeedback,
     * plus completed.
     */
    public static final boolean isDone(@org.jetbrains.annotations.Nullable String status) {
        return isFinishedOrFeedback(status) || isCompleted(status);
    }

    public static final boolean isExpired(@org.jetbrains.annotations.Nullable String status) {
        return "expired".equalsIgnoreCase(status);
    }

    public static final boolean isFeedbackOrCompleted(@org.jetbrains.annotations.Nullable String status) {
        return isFeedback(status) || isCompleted(status);
    }

    public static final boolean isFeedback(@org.jetbrains.annotations.Nullable String status) {
        return "feedback".equalsIgnoreCase(status);
    }

    public static final boolean isFinishedOrFeedback(@org.jetbrains.annotations.Nullable String status) {
        return isFinished(status) || isFeedback(status);
    }

    public static final boolean isFinished(@org.jetbrains.annotations.Nullable String status) {
        return "finished".equalsIgnoreCase(status);
    }

    public static final boolean isNoPartnerFound(@org.jetbrains.annotations.Nullable String status) {
        return "no_partner_found".equalsIgnoreCase(status);
    }

    public static final boolean isOpen(@org.jetbrains.annotations.Nullable String status) {
        return "open".equalsIgnoreCase(status);
    }

    /**
     * Unlike isActiveStatus, this excludes open and includes started, so "open" is active but not
     * in progress.
     */
    public static final boolean isInProgress(@org.jetbrains.annotations.Nullable String status) {
        return isAccepted(status) || isArrived(status) || isStarted(status);
    }

    /**
     * Compares both literals directly rather than calling isAccepted; scheduled has no standalone
     * check in this class.
     */
    public static final boolean isScheduledOrAccepted(@org.jetbrains.annotations.Nullable String status) {
        return "scheduled".equalsIgnoreCase(status) || "accepted".equalsIgnoreCase(status);
    }

    public static final boolean isSearching(@org.jetbrains.annotations.Nullable String status) {
        return "searching".equalsIgnoreCase(status);
    }

    public static final boolean isStarted(@org.jetbrains.annotations.Nullable String status) {
        return "started".equalsIgnoreCase(status);
    }

}
