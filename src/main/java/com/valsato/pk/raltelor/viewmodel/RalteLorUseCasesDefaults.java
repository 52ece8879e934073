/*
 * Static bridge for calling getStartingDate with its first argument omitted. Bit 1 of mask swaps
 * in a fixed date-time pattern, and a non-null superCall throws before any delegation. For
 * example, mask 1 uses the pattern, while mask 0 keeps the caller's format.
 */
package com.valsato.pk.raltelor.viewmodel;

public final class RalteLorUseCasesDefaults {
    public static String getStartingDate(RalteLorUseCases $this, String format, String rawDate, String timeZone, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStartingDate");
        }
        if ((mask & 1) != 0) {
            format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        return $this.getStartingDate(format, rawDate, timeZone);
    }
}
