/*
 * Holds one static method that does nothing when called.
 */
package com.valsato.pk.utils;

public final class NoOpHelper {

    public static void noOp() {
        // intentionally empty
    }
}
