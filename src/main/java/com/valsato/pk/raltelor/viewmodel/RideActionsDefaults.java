/*
 * Default body for setLoading, which ignores its argument and does nothing.
 */
package com.valsato.pk.raltelor.viewmodel;

public final class RideActionsDefaults {
    public static void setLoading(RideActions $this, boolean loading) {
    }
}
