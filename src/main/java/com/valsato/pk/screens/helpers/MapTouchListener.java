package com.valsato.pk.screens.helpers;

/**
 * A finger went down on the map view, or came up again. A screen overrides the pair it uses:
 * onTouch/onRelease, onTouchDown/onTouchUp, or onTouchLocked/onTouchUnlocked (the map is held
 * while touched).
 */
public interface MapTouchListener {

    default void onTouch() {
    }

    default void onRelease() {
    }

    default void onTouchDown() {
    }

    default void onTouchUp() {
    }

    default void onTouchLocked() {
    }

    default void onTouchUnlocked() {
    }
}
