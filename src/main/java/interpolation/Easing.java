/*
 * Declares a float easing function together with its inverse.
 */
package interpolation;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Easing {
    float applyEasing(float value);

    float applyInverseEasing(float value);
}
