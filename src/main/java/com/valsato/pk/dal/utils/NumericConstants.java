/*
 * Holds one shared integer limit.
 */
package com.valsato.pk.dal.utils;

public final class NumericConstants {
    /**
     * A compile-time constant that is copied into its use sites, so code that reads it must be
     * recompiled after a change.
     */
    public static final int MAX_ATTEMPTS = 3;
}
