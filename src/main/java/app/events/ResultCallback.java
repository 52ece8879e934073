package app.events;

/**
 * Result of an asynchronous call: success with its value, or a failure with a code and a message.
 * A failure reported through failure() goes on to fail(), then to onError(code, message), then to
 * onError(message): an implementation overrides the one it handles.
 */
public interface ResultCallback<T> {

    void success(T data);

    default void failure(int code, String message) {
        fail(code, message);
    }

    default void fail(int code, String message) {
        onError(code, message);
    }

    default void onError(int code, String message) {
        onError(message);
    }

    default void onError(String message) {
    }

    default void onError(int code) {
    }
}
