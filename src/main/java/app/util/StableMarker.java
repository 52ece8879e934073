/*
 * Provides one shared instance; the private constructor prevents creating others.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class StableMarker {
    @NotNull
    public static final StableMarker INSTANCE = new StableMarker();

    private StableMarker() {
    }
}
