package com.valsato.pk.screens.helpers;

/**
 * Reports the index (position, choice or result code) that was selected.
 */
public interface IndexCallback {
    void onIndexSelected(int index);
}
