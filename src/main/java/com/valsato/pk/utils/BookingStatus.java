package com.valsato.pk.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import hf.o_2;

@StabilityInferred(
        parameters = 1
)
public final class BookingStatus {

    @ej.l_2
    public static final BookingStatus instance;
    public static final int version = 0;

    static {
        BookingStatus bookingStatus = new BookingStatus();
        instance = bookingStatus;
    }

    private BookingStatus() {
    }

    @o_2
    public static final boolean isTrue(@ej.m_2 Boolean $this$isTrue) {
        // Null counts as false.
        return $this$isTrue != null && $this$isTrue;
    }

    @o_2
    public static final boolean isAccepted(@ej.m_2 String $this$isAccepted) {
        return kotlin.text.y_2.c2("accepted", $this$isAccepted, true);
    }

    @o_2
    public static final boolean isArrived(@ej.m_2 String $this$isArrived) {
        return kotlin.text.y_2.c2("arrived", $this$isArrived, true);
    }

    @o_2
    public static final boolean isActiveStatus(@ej.m_2 String $this$isActiveStatus) {
        // Covers open, accepted and arrived, but not started; compare isInProgress.
        return isOpen($this$isActiveStatus) || isAccepted($this$isActiveStatus) || isArrived($this$isActiveStatus);
    }

    @o_2
    public static final boolean isCancelled(@ej.m_2 String $this$isCancelled) {
        return kotlin.text.y_2.c2("cancelled", $this$isCancelled, true);
    }

    @o_2
    public static final boolean isCompleted(@ej.m_2 String $this$isCompleted) {
        return kotlin.text.y_2.c2("completed", $this$isCompleted, true);
    }

    @o_2
    public static final boolean isDone(@ej.m_2 String $this$isDone) {
        // True for finished, feedback or completed.
        return isFinishedOrFeedback($this$isDone) || isCompleted($this$isDone);
    }

    @o_2
    public static final boolean isExpired(@ej.m_2 String $this$isExpired) {
        return kotlin.text.y_2.c2("expired", $this$isExpired, true);
    }

    @o_2
    public static final boolean isFeedbackOrCompleted(@ej.m_2 String $this$isFeedbackOrCompleted) {
        // True for feedback or completed only; finished is excluded, unlike isDone.
        return isFeedback($this$isFeedbackOrCompleted) || isCompleted($this$isFeedbackOrCompleted);
    }

    @o_2
    public static final boolean isFeedback(@ej.m_2 String $this$isFeedback) {
        return kotlin.text.y_2.c2("feedback", $this$isFeedback, true);
    }

    @o_2
    public static final boolean isFinishedOrFeedback(@ej.m_2 String $this$isFinishedOrFeedback) {
        return isFinished($this$isFinishedOrFeedback) || isFeedback($this$isFinishedOrFeedback);
    }

    @o_2
    public static final boolean isFinished(@ej.m_2 String $this$isFinished) {
        return kotlin.text.y_2.c2("finished", $this$isFinished, true);
    }

    @o_2
    public static final boolean isOpen(@ej.m_2 String $this$isOpen) {
        return kotlin.text.y_2.c2("open", $this$isOpen, true);
    }

    @o_2
    public static final boolean isInProgress(@ej.m_2 String $this$isInProgress) {
        // True for accepted, arrived or started; open is excluded, unlike isActiveStatus.
        return isAccepted($this$isInProgress) || isArrived($this$isInProgress) || isStarted($this$isInProgress);
    }

    @o_2
    public static final boolean isScheduledOrAccepted(@ej.m_2 String $this$isScheduledOrAccepted) {
        // Repeats the "accepted" literal instead of calling isAccepted, so both places must change
        // together.
        return kotlin.text.y_2.c2("scheduled", $this$isScheduledOrAccepted, true) || kotlin.text.y_2.c2("accepted", $this$isScheduledOrAccepted, true);
    }

    @o_2
    public static final boolean isSearching(@ej.m_2 String $this$isSearching) {
        return kotlin.text.y_2.c2("searching", $this$isSearching, true);
    }

    @o_2
    public static final boolean isStarted(@ej.m_2 String $this$isStarted) {
        return kotlin.text.y_2.c2("started", $this$isStarted, true);
    }

}
