package network.errors;

/**
 * Result of the check whether the email is updated: onSuccess with the flag (handed on to
 * onResult), or onFailure with the message (handed on to onError).
 */
public interface EmailUpdateCallback2 {

    default void onSuccess(boolean isUpdated) {
        onResult(isUpdated);
    }

    default void onResult(boolean isUpdated) {
    }

    default void onFailure(String message) {
        onError(message);
    }

    default void onError(String message) {
    }
}
