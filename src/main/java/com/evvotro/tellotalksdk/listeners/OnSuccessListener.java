package com.evvotro.tellotalksdk.listeners;

/**
 * Receives the outcome of an SDK call: a flag, an account, a chat id, or null on failure.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T object);
}
