/*
 * Stateless singleton offering linear interpolation, its inverse, and a clamped range mapping
 * built from the two.
 */
package interpolation;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Interpolation {
    @NotNull
    public static final Interpolation INSTANCE = new Interpolation();

    private Interpolation() {
    }

    // Maps value from [inStart, inStop] onto [outStart, outStop], clamping the fraction to [0, 1].
    public final float mapRange(float outStart, float outStop, float inStart, float inStop, float value) {
        // For example, mapRange(0, 100, 10, 20, 15) gives fraction 0.5 and returns 50. With value
        // 25 the fraction 1.5 is clamped to 1, returning 100.
        return lerp(outStart, outStop, Math.max(0.0f, Math.min(1.0f, inverseLerp(inStart, inStop, value))));
    }

    public final float lerp(float start, float stop, float fraction) {
        return (stop - start) * fraction + start;
    }

    public final float inverseLerp(float start, float stop, float value) {
        // Equal endpoints return 0 rather than dividing by zero, so mapRange then yields outStart.
        return start == stop ? 0.0f : (value - start) / (stop - start);
    }
}
