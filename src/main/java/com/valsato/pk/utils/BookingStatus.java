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
    public static final boolean isTrue(@org.jetbrains.annotations.Nullable Boolean $this$isTrue) {
        // Null counts as false.
        return $this$isTrue != null && $this$isTrue;
    }

    @JvmStatic
    public static final boolean isAccepted(@org.jetbrains.annotations.Nullable String $this$isAccepted) {
        return kotlin.text.StringsKt.equals("accepted", $this$isAccepted, true);
    }

    @JvmStatic
    public static final boolean isArrived(@org.jetbrains.annotations.Nullable String $this$isArrived) {
        return kotlin.text.StringsKt.equals("arrived", $this$isArrived, true);
    }

    @JvmStatic
    public static final boolean isActiveStatus(@org.jetbrains.annotations.Nullable String $this$isActiveStatus) {
        // Covers open, accepted and arrived, but not started; compare isInProgress.
        return isOpen($this$isActiveStatus) || isAccepted($this$isActiveStatus) || isArrived($this$isActiveStatus);
    }

    @JvmStatic
    public static final boolean isCancelled(@org.jetbrains.annotations.Nullable String $this$isCancelled) {
        return kotlin.text.StringsKt.equals("cancelled", $this$isCancelled, true);
    }

    @JvmStatic
    public static final boolean isCompleted(@org.jetbrains.annotations.Nullable String $this$isCompleted) {
        return kotlin.text.StringsKt.equals("completed", $this$isCompleted, true);
    }

    @JvmStatic
    public static final boolean isDone(@org.jetbrains.annotations.Nullable String $this$isDone) {
        // True for finished, feedback or completed.
        return isFinishedOrFeedback($this$isDone) || isCompleted($this$isDone);
    }

    @JvmStatic
    public static final boolean isExpired(@org.jetbrains.annotations.Nullable String $this$isExpired) {
        return kotlin.text.StringsKt.equals("expired", $this$isExpired, true);
    }

    @JvmStatic
    public static final boolean isFeedbackOrCompleted(@org.jetbrains.annotations.Nullable String $this$isFeedbackOrCompleted) {
        // True for feedback or completed only; finished is excluded, unlike isDone.
        return isFeedback($this$isFeedbackOrCompleted) || isCompleted($this$isFeedbackOrCompleted);
    }

    @JvmStatic
    public static final boolean isFeedback(@org.jetbrains.annotations.Nullable String $this$isFeedback) {
        return kotlin.text.StringsKt.equals("feedback", $this$isFeedback, true);
    }

    @JvmStatic
    public static final boolean isFinishedOrFeedback(@org.jetbrains.annotations.Nullable String $this$isFinishedOrFeedback) {
        return isFinished($this$isFinishedOrFeedback) || isFeedback($this$isFinishedOrFeedback);
    }

    @JvmStatic
    public static final boolean isFinished(@org.jetbrains.annotations.Nullable String $this$isFinished) {
        return kotlin.text.StringsKt.equals("finished", $this$isFinished, true);
    }

    @JvmStatic
    public static final boolean isNoPartnerFound(@org.jetbrains.annotations.Nullable String $this$isNoPartnerFound) {
        return kotlin.text.StringsKt.equals("no_partner_found", $this$isNoPartnerFound, true);
    }

    @JvmStatic
    public static final boolean isOpen(@org.jetbrains.annotations.Nullable String $this$isOpen) {
        return kotlin.text.StringsKt.equals("open", $this$isOpen, true);
    }

    @JvmStatic
    public static final boolean isInProgress(@org.jetbrains.annotations.Nullable String $this$isInProgress) {
        // True for accepted, arrived or started; open is excluded, unlike isActiveStatus.
        return isAccepted($this$isInProgress) || isArrived($this$isInProgress) || isStarted($this$isInProgress);
    }

    @JvmStatic
    public static final boolean isScheduledOrAccepted(@org.jetbrains.annotations.Nullable String $this$isScheduledOrAccepted) {
        // Repeats the "accepted" literal instead of calling isAccepted, so both places must change
        // together.
        return kotlin.text.StringsKt.equals("scheduled", $this$isScheduledOrAccepted, true) || kotlin.text.StringsKt.equals("accepted", $this$isScheduledOrAccepted, true);
    }

    @JvmStatic
    public static final boolean isSearching(@org.jetbrains.annotations.Nullable String $this$isSearching) {
        return kotlin.text.StringsKt.equals("searching", $this$isSearching, true);
    }

    @JvmStatic
    public static final boolean isStarted(@org.jetbrains.annotations.Nullable String $this$isStarted) {
        return kotlin.text.StringsKt.equals("started", $this$isStarted, true);
    }

}
