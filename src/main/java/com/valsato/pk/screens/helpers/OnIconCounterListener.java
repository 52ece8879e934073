package com.valsato.pk.screens.helpers;

/**
 * Told how many icons of a list have finished loading so far, successes and failures alike.
 */
public interface OnIconCounterListener {
    void onIconLoaded(int counterIconsLoaded);
}
