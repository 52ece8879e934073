/*
 * Wraps a value so it is handled once. consume() returns it the first time and null after that,
 * while peekContent and isConsumed read it without marking it. A null content cannot be told apart
 * from an already consumed event.
 */
package com.valsato.pk.viewmodel.common;

import org.jetbrains.annotations.Nullable;

public class ConsumableEvent<T> {
    private final T content;
    private boolean consumed;
    public static final int STABLE_PARAMETERS = 8;

    public ConsumableEvent(T content) {
        this.content = content;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public final T peekContent() {
        return this.content;
    }

    @Nullable
    public final T consume() {
        if (!this.consumed) {
            this.consumed = true;
            return this.content;
        } else {
            return null;
        }
    }
}
