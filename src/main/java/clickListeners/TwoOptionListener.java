package clickListeners;

/**
 * Choices of the two-option dialog, in button order.
 */
public interface TwoOptionListener {
    void onFirstOption();

    void onSecondOption();
}
