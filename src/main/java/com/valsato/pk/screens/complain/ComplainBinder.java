/*
 * Static bind methods for submit, cancel and reset, each taking a ComplainListener; their bodies
 * are empty.
 */
package com.valsato.pk.screens.complain;

public final class ComplainBinder {

    public static void bindSubmit(final ComplainListener listener) {

    }

    public static void bindCancel(final ComplainListener listener) {

    }

    public static void bindReset(final ComplainListener listener) {

    }
}
