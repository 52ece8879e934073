package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import ej.l_2;

@StabilityInferred(
        parameters = 1
)
public final class StableMarker {
    public static final int VERSION = 0;
    @l_2
    public static final StableMarker INSTANCE = new StableMarker();

    /**
     * Private constructor, so INSTANCE is the only object this class creates.
     */
    private StableMarker() {
    }
}
