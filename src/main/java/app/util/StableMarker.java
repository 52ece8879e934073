package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class StableMarker {
    public static final int VERSION = 0;
    @NotNull
    public static final StableMarker INSTANCE = new StableMarker();

    /**
     * Private constructor, so INSTANCE is the only object this class creates.
     */
    private StableMarker() {
    }
}
