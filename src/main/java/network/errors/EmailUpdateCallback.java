package network.errors;

/**
 * Result of an email update: onSuccess, or onFailure with the message (handed on to onError).
 */
public interface EmailUpdateCallback {

    void onSuccess();

    default void onFailure(String message) {
        onError(message);
    }

    default void onError(String message) {
    }
}
