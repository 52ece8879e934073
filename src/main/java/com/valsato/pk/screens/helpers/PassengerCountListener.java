package com.valsato.pk.screens.helpers;

/**
 * The passenger counts chosen in a passengers dialog.
 */
public interface PassengerCountListener {
    void onPassengerCountSet(int adults, int children, int infants);
}
