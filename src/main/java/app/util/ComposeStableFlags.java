package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * The class exists only to carry the $stable constant below.
 */
@StabilityInferred(
        parameters = 1
)
public final class ComposeStableFlags {
    public static final int $stable = 0;
}
