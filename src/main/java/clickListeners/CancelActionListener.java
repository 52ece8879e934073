package clickListeners;

/**
 * Choices of the three-option cancel dialog, in button order: cancel, keep the ride, rebook.
 */
public interface CancelActionListener {
    void onFirstChoice();

    void onSecondChoice();

    void onThirdChoice();
}
