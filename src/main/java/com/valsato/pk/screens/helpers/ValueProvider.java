package com.valsato.pk.screens.helpers;

/**
 * A trip screen tells which booking it shows. Each screen overrides the form it uses.
 */
public interface ValueProvider {

    default String getValue() {
        return "";
    }

    default String getValue2() {
        return "";
    }

    default String getCurrentTripId() {
        return "";
    }
}
