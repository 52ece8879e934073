package listeners;

/**
 * Choices of the cancel confirmation dialog: confirm the cancellation, or continue the ride.
 */
public interface CancelDialogListener {
    void onConfirm();

    void onContinue();
}
