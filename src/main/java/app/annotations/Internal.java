/*
 * Declares an empty marker annotation that @Keep protects from removal by code shrinking.
 */
package app.annotations;

import androidx.annotation.Keep;

@Keep
public @interface Internal {
}
