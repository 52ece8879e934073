/*
 * Declares a two-method callback for the positive and negative choices of a dialog.
 */
package com.valsato.pk.utils;

public interface DialogActionListener {
    void onPositive();
    void onNegative();
}
